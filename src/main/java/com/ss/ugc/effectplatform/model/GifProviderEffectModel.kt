/*
 * Pairs nullable search tips with a nullable gif model, both initially null.
 */
package com.ss.ugc.effectplatform.model

open class GifProviderEffectModel(

    open var search_tips: String? = null,
    open var gifs: ProviderEffectModel? = null
)
