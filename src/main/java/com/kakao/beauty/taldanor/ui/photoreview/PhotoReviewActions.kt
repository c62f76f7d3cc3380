package com.kakao.beauty.taldanor.ui.photoreview

import kotlinx.coroutines.flow.StateFlow

/**
 * Every value is a StateFlow, so an observer always reads a current value.
 */
interface PhotoReviewActions {

  val comment: StateFlow<String?>

  val totalPoint: StateFlow<Float>

  fun onBack()

  fun onSubmit()

  fun onDelete()

  fun onRetry()

  fun photoCount(): StateFlow<Int>

  fun writerName(): StateFlow<String>

  fun createdAt(): StateFlow<String>

  fun pageIndex(): StateFlow<Int>
}
