/*
 * Immutable snapshot of a view's six absolute and relative padding values.
 */
package com.kakao.beauty.util

data class ViewPaddingState(val left: Int, val top: Int, val right: Int, val bottom: Int, val start: Int, val end: Int)
