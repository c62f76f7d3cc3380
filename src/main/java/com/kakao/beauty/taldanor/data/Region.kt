/*
 * Holds one region record that Gson fills from JSON keys named exactly like its fields.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

/**
 * All six fields are nullable, so a key absent from the JSON comes through as null.
 */
data class Region(
    @SerializedName("mid2")
    val mid2: String?,

    @SerializedName("mname2")
    val mname2: String?,

    @SerializedName("mname3")
    val mname3: String?,

    @SerializedName("mregionId")
    val mregionId: String?,

    @SerializedName("regionId")
    val regionId: String?,

    @SerializedName("regionName")
    val regionName: String?
)
