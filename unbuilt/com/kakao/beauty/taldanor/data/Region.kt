package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * All fields are nullable, so callers must handle any absent value.
 */
data class Region(
    @c_2(a = "mid2")
    val mid2: String?,

    @c_2(a = "mname2")
    val mname2: String?,

    @c_2(a = "mname3")
    val mname3: String?,

    @c_2(a = "mregionId")
    val mregionId: String?,

    @c_2(a = "regionId")
    val regionId: String?,

    @c_2(a = "regionName")
    val regionName: String?
)
