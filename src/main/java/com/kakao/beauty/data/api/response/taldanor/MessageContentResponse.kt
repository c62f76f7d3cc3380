/*
 * Element type of MessageResponse.additionalContents, holding two non-null strings: linkUrl and
 * url.
 */
package com.kakao.beauty.data.api.response.taldanor

interface MessageContentResponse {

    val linkUrl: String
    val url: String

}
