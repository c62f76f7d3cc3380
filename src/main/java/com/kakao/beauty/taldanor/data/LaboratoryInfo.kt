/*
 * Gson-mapped feature entry; active defaults to false only when Kotlin code omits it.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class LaboratoryInfo(@SerializedName("feature") val feature: String?, @SerializedName("version") val version: String?, @SerializedName("active") val active: Boolean = false)
