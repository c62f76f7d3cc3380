/*
 * Clause with a nullable contentUrl beside a separate non-null hasContentUrl flag.
 */
package com.kakao.beauty.data.api.response.designer

interface ServiceClausesResponse {
    val contentUrl: String?
    val description: String?
    val hasContentUrl: Boolean
    val id: Long
    val mandatory: Boolean?
    val title: String
    val type: String
}
