package download.verify

import java.io.File

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * 下载之后校验文件大小
 */
object ContentLengthVerifier : FileVerifier {
    /**
     * Passes only when the file's byte length equals the response's Content-Length header.
     */
    override fun verify(file: File, response: Response<ResponseBody>): Boolean =
        file.length() == response.headers()["Content-Length"]?.toLongOrNull()
}
