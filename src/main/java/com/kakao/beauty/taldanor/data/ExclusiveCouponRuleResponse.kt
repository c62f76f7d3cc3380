/*
 * Holds one Gson-parsed exclusive-coupon rule: a category rule string, a rule type enum from the
 * hairshop data package and its list of rule details.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.ExclusiveRuleType
import com.google.gson.annotations.SerializedName

data class ExclusiveCouponRuleResponse(
    @SerializedName("categoryRule") val categoryRule: String,
    @SerializedName("exclusiveRuleType") val exclusiveRuleType: ExclusiveRuleType,
    @SerializedName("ruleDetail") val ruleDetail: List<ExclusiveCouponRuleDetail>
)
