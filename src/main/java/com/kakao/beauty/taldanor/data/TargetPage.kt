/*
 * Gson-mapped description of a page to open, with its screen and previous page.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

/**
 * The ids list holds Int values, so ids beyond Int range cannot be carried here.
 */
data class TargetPage(
    @SerializedName("ids")
    val ids: List<Int>,
    @SerializedName("page")
    val page: String,
    @SerializedName("screen")
    val screen: String,
    @SerializedName("prevPage")
    val prevPage: String
)
