/*
 * Named nail filter with display text, an rgb string and one of four kinds.
 */
package com.kakao.beauty.model.taldanor

data class NailFilter(
        val name: String,
        val text: String,
        val rgb: String,
        val type: Type
) {
    enum class Type {
        SHAPE_TOTAL, SHAPE, COLOR, COLOR_TOTAL
    }
}
