/*
 * Pairs a campaign's group id with its own id, both integers.
 */
package com.kakao.beauty.taldanor.data

data class UsedCampaign(
    val groupId: Int,
    val id: Int
)
