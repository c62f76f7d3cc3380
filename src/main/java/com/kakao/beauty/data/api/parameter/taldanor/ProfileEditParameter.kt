/*
 * Birth day and gender may be null, but hair conditions is always a non-null list.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class ProfileEditParameter(
        val birthDay: String?,
        val gender: String?,
        val hairConditions: List<String>
)
