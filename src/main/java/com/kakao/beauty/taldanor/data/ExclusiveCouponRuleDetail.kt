/*
 * Ties a product to its shop: the JSON key name fills shopName, and productName may be null.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class ExclusiveCouponRuleDetail(
    @SerializedName("name") val shopName: String,
    @SerializedName("productId") val productId: Long,
    @SerializedName("productName") val productName: String?,
    @SerializedName("shopId") val shopId: Long
)
