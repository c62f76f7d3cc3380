/*
 * Plays the like-button effect on a LottieAnimationView: it picks the like or unlike Lottie file,
 * then either jumps to the last frame or runs a one-off sequence. In that sequence a view
 * animation pops the view in and makes it visible, the Lottie animation starts 100 ms later, and
 * the view is hidden 100 ms after the Lottie animation ends. setFavoriteState is the only public
 * entry.
 */
package com.kakao.beauty.taldanor.ui.component.style.feed

import android.animation.Animator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import com.airbnb.lottie.LottieAnimationView

object FeedLikeAnimations {
    /** Pops the view in with a scale/rotate animation, starts the Lottie animation and hides the view after it ends. */
    private fun playLikeAnimation(lottieAnimationView: LottieAnimationView) {
        val playRunnable = Runnable { playAnimationIfIdle(lottieAnimationView) }
        val hideRunnable = Runnable { hideView(lottieAnimationView) }

        // The listener removes itself when the animation ends, so listeners from earlier calls do
        // not pile up and each play hides the view once.
        val animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                lottieAnimationView.removeAnimatorListener(this)
                lottieAnimationView.postDelayed(hideRunnable, 100)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
        // Visibility is restored when the pop-in starts because hideView left the view GONE after
        // the previous play.
        val animationListener: Animation.AnimationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                lottieAnimationView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        }

        // Grows from zero to 1.2 times its size around its centre over 400 ms.
        val scaleAnimation = ScaleAnimation(
            0f,
            1.2f,
            0f,
            1.2f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 400
        }

        // Turns from 30 degrees to upright around the centre over 500 ms, running 100 ms past the
        // scale.
        val rotateAnimation = RotateAnimation(
            30f,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 500
        }

        // Passing true makes both child animations share the set's interpolator.
        val animation = AnimationSet(true).apply {
            setAnimationListener(animationListener)
            addAnimation(scaleAnimation)
            addAnimation(rotateAnimation)
        }

        lottieAnimationView.startAnimation(animation)

        with(lottieAnimationView) {
            addAnimatorListener(animatorListener)
            // The delay lets the pop-in begin before Lottie playback; playAnimationIfIdle skips
            // playback if an animation is already running.
            postDelayed(playRunnable, 100)
        }
    }

    private fun playAnimationIfIdle(lottieAnimationView: LottieAnimationView) {
        if (!lottieAnimationView.isAnimating) {
            lottieAnimationView.playAnimation()
        }
    }

    private fun hideView(lottieAnimationView: LottieAnimationView) {
        lottieAnimationView.visibility = View.GONE
    }

    @JvmStatic
    fun setFavoriteState(lottieAnimationView: LottieAnimationView, favorite: Boolean?, animate: Boolean?) {
        lottieAnimationView.setAnimation(
            if (favorite == true) {
                "lottie_common_like_button.json"
            } else {
                "lottie_common_unlike_button.json"
            }
        )
        lottieAnimationView.speed = 1f
        if (animate == true) {
            playLikeAnimation(lottieAnimationView)
        } else {
            // Without animation the visibility is left as it is, and progress 1 shows the chosen
            // file's last frame.
            lottieAnimationView.progress = 1f
        }
    }
}
