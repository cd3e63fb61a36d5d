/*
 * Shared compile-time constants: integer status and code values, type and environment strings,
 * file suffixes and preference keys, plus one mutable buffer size.
 */
package app.effect

object EffectConstants {
    /**
     * Status codes come in small runs that share a tens digit, such as 24 and 25 or 51 to 54, and
     * no two STATUS_CODE values are equal.
     */
    const val STATUS_CODE_A: Int = 24
    const val STATUS_CODE_B: Int = 25

    const val STATUS_CODE_C: Int = 30
    const val STATUS_CODE_D: Int = 31

    const val STATUS_CODE_E: Int = 40
    const val STATUS_CODE_F: Int = 41
    const val STATUS_CODE_G: Int = 42

    const val STATUS_CODE_H: Int = 51
    const val STATUS_CODE_I: Int = 52
    const val STATUS_CODE_J: Int = 53
    const val STATUS_CODE_K: Int = 54

    const val STATUS_CODE_L: Int = 60
    const val STATUS_CODE_M: Int = 61
    const val NETWORK_TYPE: String = "NETWORK"
    const val NORMAL_TYPE: String = "NORMAL"
    const val LEVEL_0: Int = 0
    const val LEVEL_1: Int = 1
    const val LEVEL_2: Int = 2
    /**
     * Both suffixes include the leading dot, so a name can be tested with endsWith or built by
     * plain concatenation.
     */
    const val ZIP_SUFFIX: String = ".zip"
    const val GIF_SUFFIX: String = ".gif"
    const val TEST_ENV: String = "test"
    const val LOCAL_TEST_ENV: String = "local_test"

    // 字符串常量
    const val ONLINE_ENV: String = "online"
    const val PLATFORM_ANDROID: String = "android"

    const val CHILDREN_TAG_FILE: String = "effect_platform_children.tag"
    const val CHANNEL_KEY: String = "effectchannel"
    const val INFOSTICKER_KEY: String = "infosticker"
    const val GALLERY_HOT_KEY: String = "effectgalleryhot"
    const val UPDATE_TIME_KEY: String = "updatetime"
    const val EFFECT_VERSION_KEY: String = "effect_version"
    const val CATEGORY_VERSION_KEY: String = "category_version"
    const val PRELOADED_EFFECTS_KEY: String = "preloaded_effects"
    /**
     * CODE_24 and CODE_25 hold the same numbers as STATUS_CODE_A and STATUS_CODE_B, so an integer
     * alone does not show which group it came from.
     */
    const val CODE_20: Int = 20
    const val CODE_21: Int = 21
    const val CODE_22: Int = 22
    const val CODE_23: Int = 23
    const val CODE_24: Int = 24
    const val CODE_25: Int = 25
    const val CODE_26: Int = 26
    const val CODE_27: Int = 27
    const val CODE_13: Int = 13
    const val CODE_14: Int = 14
    const val CODE_15: Int = 15
    const val CODE_16: Int = 16
    const val CODE_17: Int = 17
    const val CODE_18: Int = 18
    const val CODE_19: Int = 19
    /**
     * The B variants repeat the values 20 to 23 exactly, so a comparison with CODE_20B matches the
     * same number as one with CODE_20.
     */
    const val CODE_20B: Int = 20
    const val CODE_21B: Int = 21
    const val CODE_22B: Int = 22
    const val CODE_23B: Int = 23


    /**
     * Unlike every other member this is a mutable var starting at 1024, so any caller can change
     * it and later readers get the new value.
     */
    var bufferSize: Int = 1024
}
