package com.kakao.beauty.model.taldanor

/**
 * The refund asked for when a reservation is cancelled; the name is sent to the server.
 */
enum class RefundRequestStatus {
    PENALTY_REFUND, // 위약
    ALL_REFUND // 전액취소
}
