/*
 * Clause agreement where agreedAt is nullable, while serviceClauseId, title and mandatory are
 * non-null.
 */
package com.kakao.beauty.data.api.response.designer

interface ServiceClauseAgreementsResponse {
    val agreedAt: String?
    val contentUrl: String?
    val description: String?
    val mandatory: Boolean
    val serviceClauseId: Long
    val title: String
    val type: String?
}
