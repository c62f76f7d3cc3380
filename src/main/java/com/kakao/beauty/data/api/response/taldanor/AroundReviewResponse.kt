/*
 * Review summary with a Float average and a Long count, both non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundReviewResponse {
    val average: Float
    val count: Long
}
