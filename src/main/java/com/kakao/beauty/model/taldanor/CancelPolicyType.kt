/*
 * Lists the two cancellation policy kinds a model can carry.
 */
package com.kakao.beauty.model.taldanor

enum class CancelPolicyType {
    NORMAL, // 일반
    CONSULTING // 상담
}
