/*
 * Button with a label and a String type; appLinkUrl may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ButtonInformationResponse {
    val label: String
    val type: String
    val appLinkUrl: String?
}
