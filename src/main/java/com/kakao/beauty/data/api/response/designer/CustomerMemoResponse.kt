/*
 * Memo whose text and image list may each be null.
 */
package com.kakao.beauty.data.api.response.designer

interface CustomerMemoResponse {
    val content: String?
    val images: List<String>?
}
