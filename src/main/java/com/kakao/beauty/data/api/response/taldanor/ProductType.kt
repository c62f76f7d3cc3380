/*
 * Two constants whose ordinals are LEVEL 0 and STYLER 1.
 */
package com.kakao.beauty.data.api.response.taldanor

enum class ProductType {
    LEVEL, STYLER
}
