/*
 * Holds one category's popular shops behind PopularShopResponse, with shops typed to the concrete
 * HomeShopResponseImpl; moreUrl and tag may be null, and internal keeps the class inside its
 * module.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.PopularShopResponse

internal data class PopularShopResponseImpl(
    override val category: String,
    override val categoryName: String,
    override val moreUrl: String?,
    override val shops: List<HomeShopResponseImpl>,
    override val tag: String?
) : PopularShopResponse
