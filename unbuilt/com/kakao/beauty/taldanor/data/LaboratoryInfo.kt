package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * Only active has a default, which is false. Feature and version may be null.
 */
data class LaboratoryInfo(@c_2(a = "feature") val feature: String?, @c_2(a = "version") val version: String?, @c_2(a = "active") val active: Boolean = false)
