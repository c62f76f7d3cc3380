/*
 * Holds a shop's id, name, full name, branch name and image URL, each read by Gson from the JSON
 * key of the same name.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class ShopInStyle(
    @SerializedName("branchName")
    val branchName: String,

    @SerializedName("fullName")
    val fullName: String,

    @SerializedName("id")
    val id: Long,

    @SerializedName("imageUrl")
    val imageUrl: String,

    @SerializedName("name")
    val name: String
)
