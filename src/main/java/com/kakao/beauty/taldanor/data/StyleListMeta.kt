/*
 * Holds optional style-list criteria: region, tag text, gender and hair length.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.HairLength
import com.kakao.beauty.hairshop.data.Gender
import java.io.Serializable

/**
 * All four fields default to null, so any subset can be given, and Serializable lets instances use
 * Java serialization.
 */
data class StyleListMeta(
        val region: String? = null,
        val tagText: String? = null,
        val gender: Gender? = null,
        val length: HairLength? = null
): Serializable
