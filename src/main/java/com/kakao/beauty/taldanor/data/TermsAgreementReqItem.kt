/*
 * Records one terms agreement, pairing a consent flag with its agreement type.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AgreementType
import com.google.gson.annotations.SerializedName

/**
 * Gson writes type under the key type and agreed under the key agreed.
 */
data class TermsAgreementReqItem(
    @SerializedName("agreed")
    val agreed: Boolean,
    @SerializedName("type")
    val type: AgreementType
)
