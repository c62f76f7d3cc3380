package com.kakao.beauty.data.api.response.taldanor

/**
 * Only name is required; every product, styler and shop field may be null.
 */
interface CouponTypesApplyRuleDetailResponse {
    val name: String
    // 적용 상품 ID
    val productId: Long?

    // 적용 상품명
    val productName: String?

    // 스타일러 ID
    val stylerId: Long?

    // 스타일러명
    val stylerName: String?

    // 매장 ID (제휴사 쿠폰인 경우에만 내려옴)
    val shopId: Long?
}
