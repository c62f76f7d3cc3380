/*
 * Both text and link are nullable Strings.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ComplianceDetailLinkResponse {
    val text: String?
    val link: String?
}
