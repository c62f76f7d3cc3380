package com.kakao.beauty.taldanor.compose.behavior

/**
 * Start page of a pager that loops its items over Int.MAX_VALUE pages: the largest multiple of the
 * item count not above half of Int.MAX_VALUE, so the first item shows and the pager can move both
 * ways. With one item or none the pager has a single page, so this is 0.
 */
fun largestMultipleOfSize(items: List<*>): Int {
    if (items.size <= 1) return 0
    val middle = Int.MAX_VALUE / 2
    return middle - middle % items.size
}
