/*
 * Exhibition collection with a Long id and a name that may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ExhibitionCollectionResponse {
    val id: Long

    // 타이틀
    val name: String?
}
