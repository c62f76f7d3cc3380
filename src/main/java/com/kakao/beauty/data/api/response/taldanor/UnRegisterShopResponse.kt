/*
 * Carries one Long count named registerReqCnt.
 */
package com.kakao.beauty.data.api.response.taldanor

interface UnRegisterShopResponse {
    val registerReqCnt: Long
}
