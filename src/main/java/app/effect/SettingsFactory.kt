package app.effect

import android.content.Context

object SettingsFactory {
    /**
     * Only a Context is accepted; any other value, null included, throws IllegalArgumentException,
     * so callers must always pass one.
     */
    fun create(name: String, any: Any? = null): Settings2 {
        if (any !is Context) {
            // 如果 `any` 不是 `Context` 类型，则抛出 IllegalArgumentException
            throw IllegalArgumentException("must parse context arguement in Settings!")
        }

        // 当 `any` 是 `Context` 时，创建并返回一个 PreferenceSettings 对象
        return PreferenceSettings(any, name)
    }

}
