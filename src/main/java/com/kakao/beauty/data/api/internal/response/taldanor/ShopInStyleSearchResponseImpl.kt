/*
 * Carries a shop's id, name, branch name and image URL for style search results, implementing
 * ShopInStyleSearchResponse with no logic.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ShopInStyleSearchResponse

data class ShopInStyleSearchResponseImpl(
    override val branchName: String,
    override val id: Long,
    override val imageUrl: String,
    override val name: String
) : ShopInStyleSearchResponse
