/*
 * Maps a non-null count to true when it is zero or below.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.review

import androidx.arch.core.util.Function

object ZeroCountFunction : Function<Int, Boolean> {
    override fun apply(input: Int?): Boolean {
        return input!! <= 0
    }
}
