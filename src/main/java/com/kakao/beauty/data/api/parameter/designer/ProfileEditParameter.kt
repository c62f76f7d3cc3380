/*
 * Bundles profile text fields with an Int debutedOn; only kageAccessKey may be null.
 */
package com.kakao.beauty.data.api.parameter.designer

data class ProfileEditParameter(
    val kageAccessKey: String?,
    val nickName: String,
    val displayLevel: String,
    val shortIntro: String,
    val debutedOn: Int,
    val longIntro: String
)
