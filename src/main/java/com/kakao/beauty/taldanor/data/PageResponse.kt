/*
 * Generic Gson page wrapper; the items come from the JSON key "contents" and may be null.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class PageResponse<T>(
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("hasNext")
    val hasNext: Boolean,
    @SerializedName("contents")
    val content: List<T>?
)
