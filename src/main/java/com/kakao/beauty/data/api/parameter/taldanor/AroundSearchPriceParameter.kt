/*
 * Immutable value pairing integer max and min bounds with a type string; nothing here checks that
 * min is below max.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class AroundSearchPriceParameter(
    val max: Int,
    val min: Int,
    val type: String
)
