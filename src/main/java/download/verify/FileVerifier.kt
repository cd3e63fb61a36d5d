package download.verify

import java.io.File

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * 文件校验接口
 */
interface FileVerifier {

    /**
     * 校验下载好的文件
     *
     * @param file 文件
     * @param response 网络响应
     * @return true 合法文件
     */
    fun verify(file: File, response: Response<ResponseBody>): Boolean
}
