/*
 * Pairs an agreement type string with a flag for whether it was agreed.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class AgreementParameter(
    val type: String,
    val agreed: Boolean
)
