package com.kakao.beauty.taldanor.ui.designer.detail.common

/**
 * Holds only the label shown on the more button.
 */
data class DesignerContentsMoreButtonItem(val text: String)
