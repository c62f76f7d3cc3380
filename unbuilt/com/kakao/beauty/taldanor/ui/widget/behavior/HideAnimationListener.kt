/*
 * Listens to a hide animation and, once it ends, hides the view and tells the scroll behavior it
 * is hidden.
 */
package com.kakao.beauty.taldanor.ui.widget.behavior

import android.view.View
import android.view.animation.Animation

class HideAnimationListener internal constructor(
  private val view: View,
  private val behavior: SlideBottomViewOnScrollBehavior
) : Animation.AnimationListener {

  override fun onAnimationStart(animation: Animation) {
  }

  override fun onAnimationEnd(animation: Animation) {
    // INVISIBLE keeps the view's layout space while it stops being drawn.
    view.visibility = View.INVISIBLE
    behavior.onAnimationHidden(view)
  }

  override fun onAnimationRepeat(animation: Animation) {
  }
}
