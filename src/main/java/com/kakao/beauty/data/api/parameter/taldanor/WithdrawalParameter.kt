/*
 * Holds two required, non-null strings: the withdrawal reason and a separate etcReason.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class WithdrawalParameter(
    val etcReason: String,
    val withdrawalReason: String
)
