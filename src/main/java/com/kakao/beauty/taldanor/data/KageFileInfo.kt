/*
 * Gson-mapped JSON object holding a single file's name, under filename.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class KageFileInfo(
    @SerializedName("filename") val filename: String
)
