package com.kakao.beauty.model.taldanor

import app.model2.ProfileCode

/**
 * The codes of one profile question group.
 */
data class ProfileCodes(
    val group: Group,
    val codes: List<ProfileCode>,
) {
    /**
     * The name is sent to the server as the group of codes to fetch.
     */
    enum class Group {
        Gender,
        ProfileBeautyKeyword,
        ProfileHairAge,
        ProfileHairCurly,
        ProfileHairQuantity,
        ProfileHairStatus,
        ProfileHairThickness,
        ProfileHairVolume,
        ProfileScalpStatus,
    }
}
