/*
 * Idle before counts exist, otherwise a photo count paired with its registration limit.
 */
package com.kakao.beauty.taldanor.ui.payment

sealed class PhotoCountState {
  object Idle : PhotoCountState()

  class Counts(
    val photoCount: Int,
    val limitRegisterCount: Int,
  ) : PhotoCountState()
}
