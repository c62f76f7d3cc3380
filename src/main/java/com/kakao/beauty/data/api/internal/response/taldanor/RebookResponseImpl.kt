/*
 * Immutable value implementing RebookResponse that carries an id, product name, shop name and
 * optional image URL.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.RebookResponse

data class RebookResponseImpl(
        override val id: Long,
        override val productName: String,
        override val shopName: String,
        override val imageUrl: String?
) : RebookResponse
