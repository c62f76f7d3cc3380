/*
 * Gson-mapped response pairing an access_key string with a KageInfo object.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class KageResponse(@SerializedName("access_key") val accessKey: String, @SerializedName("info") val info: KageInfo)
