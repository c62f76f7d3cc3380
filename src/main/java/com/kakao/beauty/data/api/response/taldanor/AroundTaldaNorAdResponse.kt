/*
 * Ad entry whose shop and advertise parts may each be null independently.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundTaldaNorAdResponse {
    val shop: DorlaVelAdResponse?
    val aroundTaldaNorAdvertiseResponse: AroundTaldaNorAdvertiseResponse?
}
