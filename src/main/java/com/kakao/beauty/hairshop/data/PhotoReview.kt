/*
 * Gson-mapped photo review that also serves reads through the PhotoReviewInfo interface, so
 * screens can get its text, rating, product, shop and styler details without depending on the JSON
 * model itself.
 */
package com.kakao.beauty.hairshop.data

import com.google.gson.annotations.SerializedName

data class PhotoReview(
    @SerializedName("contents") val contents: String,
    @SerializedName("originalImageUrl") val originalImageUrl: String,
    @SerializedName("resizedPhoto") val resizedPhoto: ResizedPhoto?,
    @SerializedName("productName") val productName: String,
    @SerializedName("reviewId") val reviewId: Long,
    @SerializedName("reviewPhotoId") val reviewPhotoId: Long,
    @SerializedName("shopName") val shopName: String,
    @SerializedName("stylerLevel") val stylerLevel: String?,
    @SerializedName("stylerNickName") val stylerNickName: String?,
    @SerializedName("thumbUrl") val thumbUrl: String,
    @SerializedName("totalPoint") val totalPoint: Float
) : PhotoReviewInfo {
    override fun reviewContents(): String = contents
    override fun originalImageUrl(): String = resizedPhoto?.photoUrl ?: ""
    override fun totalPoint(): Float = totalPoint
    override fun productName(): String = productName
    override fun shopName(): String = shopName
    /**
     * Styler nickname and level are nullable and passed through as they are, so callers must
     * handle reviews that have no styler.
     */
    override fun stylerNickName(): String? = stylerNickName
    override fun stylerLevel(): String? = stylerLevel
}
