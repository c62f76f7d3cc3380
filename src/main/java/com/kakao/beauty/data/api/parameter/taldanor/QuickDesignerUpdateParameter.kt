/*
 * Wraps a list of styler ids in a reassignable var property.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class QuickDesignerUpdateParameter(
    var stylerIds: List<Long>
)
