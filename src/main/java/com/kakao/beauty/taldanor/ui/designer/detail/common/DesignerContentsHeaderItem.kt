package com.kakao.beauty.taldanor.ui.designer.detail.common

/**
 * Header text plus flags for a top and a bottom divider, both off by default.
 */
data class DesignerContentsHeaderItem(val title: String, val useTopDivider: Boolean = false, val useBottomDivider: Boolean = false)
