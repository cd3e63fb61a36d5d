/*
 * Extension helpers that pass String and ByteArray conversions straight to AsciiCodec's encode and
 * decode.
 */
package app.effect

fun String.fromAscii(): ByteArray {
    return AsciiCodec.encode(this)
}

fun ByteArray.ascii(): String {
    return AsciiCodec.decode(this)
}
