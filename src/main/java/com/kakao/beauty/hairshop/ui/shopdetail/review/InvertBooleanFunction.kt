/*
 * Negates a non-null Boolean for LiveData mapping; null input throws.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.review

import androidx.arch.core.util.Function

object InvertBooleanFunction : Function<Boolean, Boolean> {
    override fun apply(input: Boolean?): Boolean {
        return !input!!
    }
}
