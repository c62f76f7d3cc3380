/*
 * One menu-detail info entry: HTML title, HTML content and a caption.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.info

data class MenuDetailInfoItem(
    val titleHtml: String,
    val contentHtml: String,
    val caption: String
)
