/*
 * Shop nested in a recommended item; id, name and branch name are all non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface LanveMexRecommendItemShopResponse {
    val id: Long
    val name: String
    val branchName: String
}
