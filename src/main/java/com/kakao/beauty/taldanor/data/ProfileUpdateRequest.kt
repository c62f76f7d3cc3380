package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.Gender
import com.kakao.beauty.hairshop.data.HairCondition
import com.google.gson.annotations.SerializedName

/**
 * 생년월일, 성별, 머리 상태를 담아 전송하는 프로필 수정 요청 객체
 * 생년월일과 성별은 null 값이 전달될 수 있다.
 */
data class ProfileUpdateRequest(
        @SerializedName("birthDay") val birthDay: String?,
        @SerializedName("gender") val gender: Gender?,
        @SerializedName("hairConditions") val hairConditions: List<HairCondition>
)
