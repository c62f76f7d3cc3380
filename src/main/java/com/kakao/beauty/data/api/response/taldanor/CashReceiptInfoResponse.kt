/*
 * Cash receipt details; every field, including the amount and the wholeCanceled flag, may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface CashReceiptInfoResponse {
    val amount: Int?
    val issuerBusinessNumber: String?
    val issuerName: String?
    val issueNumber: String?
    val paidAt: String?
    val type: String?
    val wholeCanceled: Boolean?
}
