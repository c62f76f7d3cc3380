package com.kakao.beauty.data.api.response.taldanor

/**
 * ruleDetail is non-null but may be empty; categoryRule depends on exclusiveRuleType.
 */
interface CouponTypesApplyRuleResponse {
    // 그룹핑 타입 (GROUPING_CATEGORY_RULE: 카테고리 별 그룹핑, ALL_RULE_PRODUCT:모든 카테고리 그룹핑, NONE_GROUPING:비그룹핑)
    val exclusiveRuleType: String

    // 그룹핑 카테고리 타이틀 (exclusiveRuleType이 GROUPING_CATEGORY_RULE인 경우 값이 존재)
    val categoryRule: String?

    // 적용 규칙 상세 응답
    val ruleDetail: List<CouponTypesApplyRuleDetailResponse>
}
