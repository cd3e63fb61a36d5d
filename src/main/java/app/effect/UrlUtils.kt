/*
 * Provides helpers for URL-encoding a string and for resolving a URL's host to a numeric address
 * string.
 */
package app.effect

import java.net.InetAddress
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException

object UrlUtils {
    fun encode(url: String): String {
        return URLEncoder.encode(url) ?: ""
    }

    fun resolveHostAddress(hostUrl: String): String? {
        try {
            val address = InetAddress.getByName(URL(hostUrl).host)
            return address?.hostAddress ?: ""
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        // Returns null when the URL cannot be parsed or its host cannot be resolved; callers can
        // tell failure from success by this.
        return null
    }
}
