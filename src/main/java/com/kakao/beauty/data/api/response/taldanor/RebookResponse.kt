/*
 * A Long id, product and shop names, and a nullable image URL.
 */
package com.kakao.beauty.data.api.response.taldanor

interface RebookResponse {

    val id: Long
    val productName: String
    val shopName: String
    val imageUrl: String?
}
