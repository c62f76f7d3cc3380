/*
 * Describes one header row; both divider flags are false when omitted.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.common

data class ShopContentsHeaderItem(
    val title: String,
    val useTopDivider: Boolean = false,
    val useBottomDivider: Boolean = false
)
