/*
 * Refund record in which every property, including refundId and status, is nullable.
 */
package com.kakao.beauty.data.api.response.taldanor

interface RefundInfoResponse {
    val refundId : String?
    val returnUrl: String?
    val status: String?
    val checkoutHash: String?
    val targetUrl: String?
}
