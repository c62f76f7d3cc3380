/*
 * Enum of four constants whose ordinals follow the declared order, ALL being zero.
 */
package com.kakao.beauty.data.api.response.taldanor

enum class AroundEstheticTabType {
    ALL, ESTHETIC, WAXING, BROW
}
