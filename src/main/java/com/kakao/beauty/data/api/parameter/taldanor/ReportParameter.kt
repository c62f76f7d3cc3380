/*
 * Wraps a single non-null code string, compared by value as a data class.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class ReportParameter(
    val code: String
)
