/*
 * Two review request kinds share menuId, shopId, a nullable sort and totalCount.
 * PhotoReviewRequest also points at one PhotoReview by index.
 */
package com.kakao.beauty.taldanor.ui.menu.detail

import com.kakao.beauty.model.taldanor.PhotoReview

sealed class MenuReviewRequest {
  class PhotoReviewRequest(
    val menuId: Long,
    val shopId: Long,
    val index: Int,
    val totalCount: Int,
    val photoReview: PhotoReview,
    val sort: String?,
  ) : MenuReviewRequest()

  class ReviewListRequest(
    val menuId: Long,
    val shopId: Long,
    val sort: String?,
    val totalCount: Int,
  ) : MenuReviewRequest()
}
