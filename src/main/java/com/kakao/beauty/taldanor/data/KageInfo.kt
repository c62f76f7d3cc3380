/*
 * Gson-mapped wrapper whose original key holds that file name object.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class KageInfo(
    @SerializedName("original") val original: KageFileInfo
)
