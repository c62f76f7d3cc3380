/*
 * Builds a name from shortName and adds the branch in parentheses unless it is null or blank; for
 * example, "A" with "B" gives "A (B)".
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.arch.core.util.Function
import app.model2.ShopDetail

object ShopNameMapper : Function<ShopDetail, String> {
    override fun apply(shopDetail: ShopDetail): String =
        shopDetail.shortName + (if (shopDetail.branchName.isNullOrBlank()) "" else " (${shopDetail.branchName})")
}
