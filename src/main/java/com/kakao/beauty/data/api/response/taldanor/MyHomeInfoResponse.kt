/*
 * Three non-null numbers: lastBenefitId is a Long, and the two counts are Ints.
 */
package com.kakao.beauty.data.api.response.taldanor

interface MyHomeInfoResponse {

    val lastBenefitId: Long
    val numberOfBenefit: Int
    val numberOfCoupon: Int

}
