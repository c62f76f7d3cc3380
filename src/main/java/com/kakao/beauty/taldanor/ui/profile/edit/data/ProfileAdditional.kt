/*
 * Holds the optional profile extras as one keyword code list and seven hair and scalp code
 * strings, each defaulting to empty.
 */
package com.kakao.beauty.taldanor.ui.profile.edit.data

data class ProfileAdditional(
    val beautyKeywordCodes: List<String> = listOf(),
    val hairAgeCode: String = "",
    val hairCurlyCode: String = "",
    val hairQuantityCode: String = "",
    val hairStatusCode: String = "",
    val hairThicknessCode: String = "",
    val hairVolumeCode: String = "",
    val scalpStatusCode: String = ""
)
