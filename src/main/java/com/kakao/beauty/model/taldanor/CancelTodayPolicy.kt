package com.kakao.beauty.model.taldanor

/**
 * Whether same-day cancellation or change is permitted.
 */
enum class CancelTodayPolicy {
    ALLOW, // 당일 취소/변경 가능
    DENY   // 당일 취소/변경 불가
}
