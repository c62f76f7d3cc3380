/*
 * Review section state: either Empty, or Review carrying a count.
 */
package com.kakao.beauty.taldanor.ui.menu.detail

sealed class MenuDetailReviewState {
    object Empty : MenuDetailReviewState()
    data class Review(val count: Int) : MenuDetailReviewState()
}
