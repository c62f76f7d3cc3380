/*
 * Names a shop and optional branch for ShopResponse; serviceShopId and branchName may be null.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ShopResponse

data class ShopResponseImpl(
    override val serviceShopId: Long?,
    override val name: String,
    override val branchName: String?,
) : ShopResponse
