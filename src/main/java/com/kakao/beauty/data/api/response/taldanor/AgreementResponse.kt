/*
 * One agreement record where type and agreed are always set, but agreedTime may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AgreementResponse {
    val type: String
    val agreedTime: String?
    val agreed: Boolean
}
