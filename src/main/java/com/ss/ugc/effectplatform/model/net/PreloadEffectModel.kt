/*
 * Identifies an effect by id and md5, and two instances are equal only when both strings match.
 */
package com.ss.ugc.effectplatform.model.net

class PreloadEffectModel(
        val effect_id: String,
        val md5: String
) {


    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other == null || PreloadEffectModel::class != other::class) return false

        other as PreloadEffectModel

        if (effect_id != other.effect_id) {
            return false
        }

        if (md5 != other.md5) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {

        var result = effect_id.hashCode()
        // Hashes the same two fields that equals compares, so field hashes 1 and 2 give 31*1+2=33.
        result = 31 * result + md5.hashCode()

        return result
    }
}
