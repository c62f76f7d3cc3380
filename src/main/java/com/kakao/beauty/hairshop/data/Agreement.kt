/*
 * Gson-mapped consent state for one agreement type; agreedTime is nullable, unlike type and
 * agreed.
 */
package com.kakao.beauty.hairshop.data

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Agreement(
    @SerializedName("type") val type: AgreementType,
    @SerializedName("agreed") val agreed: Boolean,
    @SerializedName("agreedTime") val agreedTime: Date?
)
