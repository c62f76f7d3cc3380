/*
 * Both average and count are nullable, so a review summary can lack either value.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundTaldaNorReviewResponse {
    val average:Float?
    val count:Int?
}
