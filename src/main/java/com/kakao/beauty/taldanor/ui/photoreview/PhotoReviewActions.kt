/*
 * Declares the state a photo review screen observes as StateFlows, plus the share, like, report
 * and expand actions it can trigger.
 */
package com.kakao.beauty.taldanor.ui.photoreview

import kotlinx.coroutines.flow.StateFlow

interface PhotoReviewActions {

  val comment: StateFlow<String?>

  val totalPoint: StateFlow<Float>

  fun onShareClick()

  fun onLikeClick()

  fun onReportClick()

  fun toggleExpanded()

  val totalCount: StateFlow<Int>

  val reviewTitle: StateFlow<String>

  val detailInfo: StateFlow<String>

  val pageNumber: StateFlow<Int>
}
