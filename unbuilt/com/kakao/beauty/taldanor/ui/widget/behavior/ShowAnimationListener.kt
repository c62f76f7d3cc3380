/*
 * Listens to a show animation and, as it starts, makes the view visible and tells the scroll
 * behavior it is shown.
 */
package com.kakao.beauty.taldanor.ui.widget.behavior

import android.view.View
import android.view.animation.Animation

class ShowAnimationListener internal constructor(
  private val view: View,
  private val behavior: SlideBottomViewOnScrollBehavior
) : Animation.AnimationListener {

  override fun onAnimationStart(animation: Animation) {
    // Visibility is set at the start so the view is drawn throughout the animation.
    view.visibility = View.VISIBLE
    behavior.onAnimationShown(view)
  }

  override fun onAnimationEnd(animation: Animation) {
  }

  override fun onAnimationRepeat(animation: Animation) {
  }
}
