/*
 * Carries one styler's nickname, photo URL and display level name, plus the id and name of their
 * shop, behind LoyalStylerResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.LoyalStylerResponse

data class LoyalStylerResponseImpl(
    override val displayLevelName: String,
    override val id: Long,
    override val shopId: Long,
    override val nickName: String,
    override val photoUrl: String,
    override val shopName: String
) : LoyalStylerResponse
