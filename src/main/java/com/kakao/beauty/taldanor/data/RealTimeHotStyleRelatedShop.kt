/*
 * Gson fills this shop record nested in a style entry: id, branch name and name.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class RealTimeHotStyleRelatedShop(
        @SerializedName("id") val id: Long,
        @SerializedName("branchName") val branchName: String,
        @SerializedName("name") val name: String
)
