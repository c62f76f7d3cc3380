/*
 * One review photo entry: representative flag, kageAccessKey and original file name, under
 * matching Gson keys.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class WriteReviewPhotoReqItem(
    @SerializedName("representative") val representative: Boolean,
    @SerializedName("kageAccessKey") val kageAccessKey: String,
    @SerializedName("originalFileName") val originalFileName: String
)
