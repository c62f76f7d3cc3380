/*
 * Holds the label of a more-button row; equality depends only on text.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.common

data class ShopContentsMoreButtonItem(
    val text: String
)
