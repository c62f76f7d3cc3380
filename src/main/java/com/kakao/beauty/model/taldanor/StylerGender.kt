/*
 * Lists the gender choices for a styler, including keeping it private.
 */
package com.kakao.beauty.model.taldanor

enum class StylerGender {
    MALE,
    FEMALE,
    IN_PRIVATE
}
