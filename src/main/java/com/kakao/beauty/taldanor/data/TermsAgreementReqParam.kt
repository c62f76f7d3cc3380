/*
 * Request body that sends terms agreement items as one list.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

/**
 * The list goes out under the JSON key agreements, not under items.
 */
data class TermsAgreementReqParam(
    @SerializedName("agreements")
    val items: List<TermsAgreementReqItem>
)
