/*
 * Data-binding adapters that animate a view open or closed from a nullable Boolean, and that show
 * a report code's description with its target text turned into a tappable highlight. Expanding
 * measures the view's full wrap-content height and grows its layout height from zero. Collapsing
 * shrinks from the current measured height and hides the view on the last frame.
 */
package com.kakao.beauty.taldanor.ui.report

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.kakao.beauty.model.taldanor.ReportCode
import com.kakao.beauty.util.highlight

/**
 * Returns early when the view is already gone, so a repeated false binding does not restart the
 * animation.
 */
private fun collapse(view: View,  duration: Long?) {
    if (view.visibility == GONE) {
        return
    }

    // 기존의 높이 값 취득
    val initialHeight = view.measuredHeight

    val anim = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            if (interpolatedTime == 1f) {
                view.visibility = GONE
            } else {
                // For example, an initialHeight of 200 at interpolatedTime 0.25 gives 200 - 50 =
                // 150.
                val animatingHeight = initialHeight - (initialHeight * interpolatedTime).toInt()
                view.layoutParams.height = animatingHeight
                view.requestLayout()
            }
        }
    }

    // 애니메이션 시간 계산
    anim.duration = duration ?: (initialHeight / view.context.resources.displayMetrics.density).toLong()

    // 시작
    view.startAnimation(anim)
}

private fun expand(view: View, duration: Long?) {
    if (view.visibility == VISIBLE) {
        return
    }
    view.startAnimation(createExpandAnimation(view, duration))
}

/**
 * Measures with the parent's width fixed and the height unspecified, so measuredHeight is the full
 * content height. The height is then set to zero and the view made visible, so the animation grows
 * from nothing.
 */
private fun createExpandAnimation(view: View, duration: Long?): Animation {
    // wrap_content 사용을 위해 지정
    view.measure(
        View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )

    // 뷰의 높이 측정
    val initialHeight = view.measuredHeight
    view.layoutParams.height = 0
    view.visibility = VISIBLE

    val anim = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // The last frame restores WRAP_CONTENT, so the view is not left pinned at the measured
            // pixel height when its content changes.
            view.layoutParams.height = if (interpolatedTime == 1f) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (initialHeight * interpolatedTime).toInt()
            }
            view.requestLayout()
        }
    }

    // 애니메이션 시간 계산
    anim.duration = duration ?: (initialHeight / view.context.resources.displayMetrics.density).toLong()

    view.startAnimation(anim)

    return anim
}

/**
 * 뷰를 펼치거나 접을 때 애니메이션을 넣는다.
 */
@BindingAdapter("expandWithAnimation")
fun setExpandWithAnimation(view: View, expand : Boolean?) {
    val duration : Long? = 260
    // A null value hides the view at once, without animating.
    when (expand) {
        true -> expand(view, duration)
        false -> collapse(view, duration)
        else -> view.visibility = GONE
    }
}

/**
 * 신고 설명을 띄어줄 곳.
 */
@BindingAdapter("reportDescription", "eventListener", requireAll = false)
fun setReportDescription(view: TextView, code : ReportCode?, eventListener: ReportListener?) {
    // The description is always set first, so a code without a target text or link still shows as
    // plain text. A null code clears the text.
    view.text = code?.description
    // 하이라이팅 텍스트가 없는 경우
    if (code == null ||
        code.targetText.isBlank() ||
        code.targetLink.isBlank()
    ) return

    val newText = view.text.highlight(
        code.targetText,
        ContextCompat.getColor(view.context, ResourceColors.colorId),
        true,
        true,
        null
    ) {
        // Tapping hands targetLink to the listener; with no listener the tap does nothing.
        eventListener?.onAppLinkOpened(code.targetLink)
    }
    // LinkMovementMethod lets the clickable highlight receive taps.
    view.movementMethod = LinkMovementMethod.getInstance()
    view.text = newText
}
