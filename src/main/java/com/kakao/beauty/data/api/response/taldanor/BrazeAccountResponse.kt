/*
 * Pairs a brazeId String with a non-null list of BrazePropertyResponse.
 */
package com.kakao.beauty.data.api.response.taldanor

interface BrazeAccountResponse {
    val brazeId: String
    val brazeProperty:List<BrazePropertyResponse>
}
