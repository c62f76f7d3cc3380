package com.kakao.beauty.taldanor.ui.designer.detail.common

/**
 * Holds a message text and a Float margin that defaults to zero.
 */
data class DesignerContentsEmptyMessageItem(val message: String, val givenMargin: Float = 0F)
