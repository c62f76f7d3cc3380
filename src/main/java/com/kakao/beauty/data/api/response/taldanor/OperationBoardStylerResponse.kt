/*
 * All fields are non-null, and careerYears is a String here, unlike the Int? in
 * KeywordSearchStylerResponse.
 */
package com.kakao.beauty.data.api.response.taldanor

interface OperationBoardStylerResponse {

    val id: Long

    val displayLevel: String

    val shopName: String

    val name: String

    val thumbnailImageUrl: String

    val careerYears: String
}
