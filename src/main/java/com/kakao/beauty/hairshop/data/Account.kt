/*
 * Gson-mapped user account record. Each field is bound to its JSON key through SerializedName, so
 * renaming a Kotlin property leaves the wire format unchanged.
 */
package com.kakao.beauty.hairshop.data

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * nickName and thumbnailImage are the only mutable fields. email, thumbnailImage and
 * kakaoAccountGender are the only nullable ones.
 */
data class Account(
    @SerializedName("accountId") val accountId: Long,
    @SerializedName("email") val email: String?,
    @SerializedName("id") val id: Long,
    @SerializedName("nickName") var nickName: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("talkUserId") val talkUserId: Long,
    @SerializedName("thumbnailImage") var thumbnailImage: String?,
    @SerializedName("hairConditions") val hairConditions: List<HairCondition>,
    @SerializedName("birthDay") val birthDay: Date,
    @SerializedName("gender") val gender: Gender,
    @SerializedName("kakaoAccountGender") val kakaoAccountGender: Gender?,
    @SerializedName("sleep") val sleep: Boolean
)
