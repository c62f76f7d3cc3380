/*
 * Cancel details where every field, including the amounts, is nullable.
 */
package com.kakao.beauty.data.api.response.taldanor

interface CancelInfoResponse {
    val paymentId: Long?
    val created: String?
    val paymentMethod: String?
    val cancelAmount: Int?
    val cancelFee: Int?
    val paymentMethodName: String?
}
