/*
 * Holds the profile being entered as mutable properties that start blank, zero or false so input
 * steps can fill them one at a time, then builds a Profile from their current values.
 */
package com.kakao.beauty.taldanor.ui.profile.input

import app.model2.Profile2 as Profile

data class MutableProfile(
    var name: String = "",
    var mobile: String = "",
    var bornMonth: Int = 0,
    var bornYear: Int = 0,
    var gender: String = "",
    var sharingPossible: Boolean = false,
    var beautyKeywordCodes: List<String> = emptyList(),
    var hairAgeCode: String = "",
    var hairCurlyCode: String = "",
    var hairQuantityCode: String = "",
    var hairStatusCode: String = "",
    var hairThicknessCode: String = "",
    var hairVolumeCode: String = "",
    var scalpStatusCode: String = ""
) {
    /**
     * Passes all fourteen fields by position, so this order must match the Profile constructor;
     * swapping two same-typed parameters there, such as the code strings, would still compile but
     * mix up values.
     */
    fun toEntity(): Profile =
        Profile(
            name,
            mobile,
            bornMonth,
            bornYear,
            gender,
            sharingPossible,
            beautyKeywordCodes,
            hairAgeCode,
            hairCurlyCode,
            hairQuantityCode,
            hairStatusCode,
            hairThicknessCode,
            hairVolumeCode,
            scalpStatusCode
        )

    /**
     * Empty companion object, which gives MutableProfile.Companion as a receiver for extension
     * members.
     */
    companion object
}
