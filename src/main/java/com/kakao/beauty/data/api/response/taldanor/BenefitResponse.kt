/*
 * Banner record where all five fields, including the date Strings, are non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface BenefitResponse {
    val id: Long
    val imageUrl: String
    val linkUrl: String
    val beginDate: String
    val endDate: String
}
