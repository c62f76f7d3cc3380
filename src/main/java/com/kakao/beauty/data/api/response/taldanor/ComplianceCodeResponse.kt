/*
 * Compliance entry whose fields, including the nested detail link, may all be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ComplianceCodeResponse {
    val code: String?
    val subject: String?
    val detail: String?
    val complianceDetailLink: ComplianceDetailLinkResponse?
}
