/*
 * Pairs a designer with a checked flag; identity comes from the designer alone, while
 * hasSameCheckedState compares just the flag.
 */
package com.kakao.beauty.taldanor.ui.reservation.quick.dialog

import app.model2.SimpleDesigner

class CheckedDesigner(
    val designer: SimpleDesigner,
    val isChecked: Boolean
) {

    fun hasSameCheckedState(other: CheckedDesigner): Boolean {
        return isChecked == other.isChecked
    }

    override fun equals(other: Any?): Boolean {
        // Two entries are equal when their designers match, whatever isChecked holds.
        return this === other || (other is CheckedDesigner && designer == other.designer)
    }

    override fun hashCode(): Int {
        return designer.hashCode()
    }
}
