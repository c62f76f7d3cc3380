package com.kakao.beauty.util

/**
 * Runs [block] with both values once both are present; nothing runs while either is null.
 */
object IntPairObserver {
    fun observe(first: Int?, second: Int?, block: (Int, Int) -> Unit) {
        if (first != null && second != null) {
            block(first, second)
        }
    }
}
