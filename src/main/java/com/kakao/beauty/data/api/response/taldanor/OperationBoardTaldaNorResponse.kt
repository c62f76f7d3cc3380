/*
 * Minimal entry holding a Long id, a name and a thumbnail image URL.
 */
package com.kakao.beauty.data.api.response.taldanor

interface OperationBoardTaldaNorResponse {

    val id: Long

    val name: String

    val thumbnailImageUrl: String

}
