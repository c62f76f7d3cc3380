/*
 * Holds a photo's URL and pixel size as parsed from JSON, and tells whether the photo is square.
 */
package com.kakao.beauty.hairshop.data

import com.google.gson.annotations.SerializedName

data class ResizedPhoto(
        @SerializedName("photoHeight")
        val photoHeight: Int,
        @SerializedName("photoUrl")
        val photoUrl: String,
        @SerializedName("photoWidth")
        val photoWidth: Int
) {
    /**
     * A zero width gives Infinity or NaN, so the result is false.
     */
    val isSquare: Boolean
        get() = photoHeight.toFloat() / photoWidth == 1f
}
