/*
 * Gson model for one agreement policy entry: whether it is required, its title, and an optional
 * link and agreement type.
 */
package com.kakao.beauty.hairshop.data

import com.google.gson.annotations.SerializedName

data class PolicyResponse(
    @SerializedName("required") val required: Boolean,
    @SerializedName("title") val title: String,
    @SerializedName("linkUrl") val linkUrl: String?,
    @SerializedName("type") val type: AgreementType?
)
