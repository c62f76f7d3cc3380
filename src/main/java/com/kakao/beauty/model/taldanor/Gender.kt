/*
 * Two gender values, MALE and FEMALE, with no extra data.
 */
package com.kakao.beauty.model.taldanor

enum class Gender {
    MALE,
    FEMALE,
}
