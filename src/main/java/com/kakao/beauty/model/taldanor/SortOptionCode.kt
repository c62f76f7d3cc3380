/*
 * Lists sort codes as enum constants, the last being UNKNOWN.
 */
package com.kakao.beauty.model.taldanor

enum class SortOptionCode {
    DISTANCE_FROM_USER,
    KHAIR_REVIEW,
    KHAIR_ACCURACY,
    PRICE_DESC,
    PRICE_ASC,
    DISTANCE_ASC,
    UNKNOWN
}
