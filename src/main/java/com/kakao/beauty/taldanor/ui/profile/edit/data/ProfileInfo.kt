/*
 * Immutable profile record whose string fields all default to empty text and whose birthDay
 * defaults to the pair (0, 0).
 */
package com.kakao.beauty.taldanor.ui.profile.edit.data

data class ProfileInfo(
    val name: String = "",
    val nickName: String = "",
    val profileImageUrl: String = "",
    val phoneNumber: String = "",
    val gender: String = "",
    val birthDay: Pair<Int, Int> = Pair(0, 0),
)
