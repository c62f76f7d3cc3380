/*
 * Returns a Long id, a String status and a name, all non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface PostFavoriteLocationResponse {
    val id: Long
    val status: String
    val name: String
}
