package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * Both fields have non-null types, so an access key always arrives paired with its info.
 */
data class KageResponse(@c_2(a = "access_key") val accessKey: String, @c_2(a = "info") val info: KageInfo)
