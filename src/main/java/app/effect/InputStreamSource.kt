/*
 * Adapts a settable InputStream to ByteSource by forwarding close, read and an availability check
 * to that stream.
 */
package app.effect

import java.io.InputStream

open class InputStreamSource : ByteSource {
    override fun close() {
        inputStream.close()
    }

    open fun available(): Boolean = inputStream.available() != 0

    open fun read(b: ByteArray, offset: Int, length: Int): Int = inputStream.read(b,offset,length)

    /**
     * Must be assigned before any other member is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inputStream: InputStream
}
