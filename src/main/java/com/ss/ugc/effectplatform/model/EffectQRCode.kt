/*
 * Mutable holder for QR code text, which starts as an empty string.
 */
package com.ss.ugc.effectplatform.model

open class EffectQRCode(

    open var qrCodeText: String = ""

)
