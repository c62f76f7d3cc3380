/*
 * Hair length categories, with ALL and UNKNOWN beside four concrete lengths.
 */
package com.kakao.beauty.model.taldanor

enum class HairLength {
    ALL, SHORT, BOB, MEDIUM, LONG,
    UNKNOWN
}
