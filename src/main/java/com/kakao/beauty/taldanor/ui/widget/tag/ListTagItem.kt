/*
 * Data for one tag row: text or color image, checked state, position, kind.
 */
package com.kakao.beauty.taldanor.ui.widget.tag

data class ListTagItem(
        val colorImageUrl: String,
        val type: Type,
        val text: String,
        val isChecked: Boolean,
        val index: Int) {

    enum class Type {
        TEXT, COLOR, TOTAL, COLOR_TOTAL
    }
}
