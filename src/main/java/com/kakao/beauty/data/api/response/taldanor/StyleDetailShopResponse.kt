/*
 * Shop attached to a style detail, holding fullName beside name and branchName; all are non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StyleDetailShopResponse {
    val id: Long
    val name: String
    val branchName: String
    val imageUrl: String
    val fullName: String
}
