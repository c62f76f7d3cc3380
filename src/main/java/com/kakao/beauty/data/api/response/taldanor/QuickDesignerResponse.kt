/*
 * Shop and styler fields are non-null except the two photo URLs, which are nullable.
 */
package com.kakao.beauty.data.api.response.taldanor

interface QuickDesignerResponse {

    val shopId: Long
    val shopPhotoUrl: String?
    val shopName: String
    val stylerLevelName: String
    val stylerId: Long
    val stylerPhotoUrl: String?
    val stylerNickName: String
}
