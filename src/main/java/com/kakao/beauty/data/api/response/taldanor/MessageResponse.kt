/*
 * Both id and publishedDate are Strings; buttonLabel, content and additionalContents may be null,
 * and the last one holds MessageContentResponse items.
 */
package com.kakao.beauty.data.api.response.taldanor

interface MessageResponse {

    val id: String

    val contentType: String

    val ad: Boolean

    val title: String

    val iconUrl: String

    val linkUrl: String

    val buttonLabel: String?

    val content: String?

    val additionalContents: List<MessageContentResponse>?

    val publishedDate: String

}
