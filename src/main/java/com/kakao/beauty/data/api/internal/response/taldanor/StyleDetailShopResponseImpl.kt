/*
 * Immutable holder for the shop on a style detail, behind the StyleDetailShopResponse interface,
 * with every field non-null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StyleDetailShopResponse

internal data class StyleDetailShopResponseImpl(
    override val branchName: String,
    override val fullName: String,
    override val id: Long,
    override val imageUrl: String,
    override val name: String
) : StyleDetailShopResponse
