/*
 * Memo value implementing CustomerMemoResponse; both content and the images list may be null.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.CustomerMemoResponse

internal data class CustomerMemoResponseImpl(
    override val content: String?,
    override val images: List<String>?
) : CustomerMemoResponse
