package download.verify

import java.io.File

import lq.e0_2

import retrofit2.Response

import zlc.season.rxdownload4.utils.c

/**
 * 下载之后校验文件大小
 */
object ContentLengthVerifier : FileVerifier {
    /**
     * Passes only when the file's byte length equals the value returned by c() on the response.
     */
    override fun verify(file: File, response: Response<e0_2>): Boolean = file.length() == response.c()
}
