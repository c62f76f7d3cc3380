/*
 * Holds the text for a message row; equality and hashCode depend on message alone.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.common

data class ShopContentsEmptyMessageItem(
    val message : String
)
