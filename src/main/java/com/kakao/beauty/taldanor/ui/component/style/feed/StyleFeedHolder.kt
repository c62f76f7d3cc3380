/*
 * Binds hair and nail style items into two RecyclerView holder variants of a style feed, each with
 * a like animation, a bookmark button, an image menu and a collapsible description. bind() stores
 * the item and the expanded flag in a data binding, wires touch and click listeners, and, when
 * collapsed, measures the description once before drawing to decide whether it can be shown in
 * full. Touches on the container move the like animation to the finger, while the bookmark button
 * recentres it before reporting a click. The expanded flag lives in the binding, and the expanded
 * setter writes it back and applies it immediately.
 */
package com.kakao.beauty.taldanor.ui.component.style.feed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.feed.PrimaryStyleBinding
import app.databinding.feed.SecondaryStyleBinding
import app.model2.StyleItem
import com.airbnb.lottie.LottieAnimationView
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.util.getContext
import zoom.StyleImageMenu

/**
 * Sealed, so PrimaryStyleHolder and SecondaryStyleHolder are the only subtypes; both reuse
 * positionLikeLottie from here.
 */
sealed class StyleFeedHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The callback receives true when a collapsed description turns out to fit and the holder
     * expands itself.
     */
    abstract fun bind(
        style: StyleItem,
        isExpanded: Boolean,
        animate: Boolean,
        fragment: Fragment,
        callback: (isEllipsis: Boolean) -> Unit
    )

    /**
     * Backed by the binding's nullable flag, so it reads as false until a flag has been set.
     */
    abstract var expanded: Boolean

    abstract val moreView: View

    // Centres the like animation on the touch point, kept inside the touch tracker view.
    fun positionLikeLottie(
        likeLottie: LottieAnimationView,
        lottieSize: Float,
        event: MotionEvent,
        touchTrackerView: FrameLayout
    ): FrameLayout.LayoutParams = (event.x - lottieSize / 2).toInt().let { x ->
        val lottieRight = (touchTrackerView.width - lottieSize).toInt()
        val lottieLeft = 0

        (event.y - lottieSize / 2).toInt().let { y ->
            val lottieOfTouchBottom = (touchTrackerView.height - lottieSize).toInt()
            val lottieTop = 0

            (likeLottie.layoutParams as FrameLayout.LayoutParams).apply {
                // Clamps each margin into 0..(tracker size − lottie size), so the animation stays
                // inside the tracker. Example: lottieSize 100 and width 300 give lottieRight 200.
                // A touch at x=20 gives -30, clamped to 0; a touch at x=280 gives 230, clamped to
                // 200. The existing params object is changed and returned, and the caller assigns
                // it back.
                leftMargin = when {
                    x > lottieRight -> lottieRight
                    x <= lottieLeft -> lottieLeft
                    else -> x
                }
                topMargin = when {
                    y > lottieOfTouchBottom -> lottieOfTouchBottom
                    y <= lottieTop -> lottieTop
                    else -> y
                }
            }
        }
    }


    class PrimaryStyleHolder(
        private val binding: PrimaryStyleBinding
    ) : StyleFeedHolder(binding.root) {

        override val moreView: View = binding.contents.countText

        @SuppressLint("ClickableViewAccessibility")
        override fun bind(
            style: StyleItem,
            isExpanded: Boolean,
            animate: Boolean,
            fragment: Fragment,
            callback: (isEllipsis: Boolean) -> Unit
        ) {
            // Set first so the layout uses the requested expansion; the pre-draw check below may
            // later overwrite it with true.
            binding.flag = isExpanded

            // Only a HairStyle is stored; for any other StyleItem the binding keeps its previous
            // item, and the favourite state below reads binding.item rather than style.
            if (style is StyleItem.HairStyle)
                binding.item = style

            // getDimension returns pixels as a Float, so the margin arithmetic below mixes Int
            // sizes with Float halves before truncating.
            val lottieSize = getContext().resources.getDimension(R.dimen.feed_lottie_size)
            val lottie = binding.contents.likeAnimation
            val touchTrackerView = binding.contents.container
            val likeButton = binding.contents.bookmarkAnimation
            val imageView = binding.contents.thumbnailImage

            bindFavoriteState(likeButton, binding.item?.favorite, animate)
            FeedLikeAnimations.setFavoriteState(lottie, binding.item?.favorite, animate)

            // Returns false so the event is not consumed and the container's own touch handling
            // still runs. Position changes only while no animation is playing, so a running like
            // is not moved mid-play.
            touchTrackerView.setOnTouchListener { _, event ->
                if (lottie.isAnimating.not()) {
                    lottie.layoutParams =
                        positionLikeLottie(lottie, lottieSize, event, touchTrackerView)
                }

                return@setOnTouchListener false
            }

            // Centres the animation in the container before reporting the click. Width is halved
            // as an Int first: width 301 and size 100 give 150 − 50 = 100.
            likeButton.setOnClickListener { v ->
                val marginParams = (lottie.layoutParams as FrameLayout.LayoutParams).apply {
                    leftMargin = (touchTrackerView.width / 2 - lottieSize / 2).toInt()
                    topMargin = (touchTrackerView.height / 2 - lottieSize / 2).toInt()
                }
                lottie.layoutParams = marginParams

                // Passes false here, while the image menu's expand action passes true; both calls
                // are skipped when the binding has no listener.
                binding.listener?.onStyleClick(style, false)
            }

            StyleImageMenu.Builder(fragment.activity)
                .image(imageView)
                .expand { _ ->
                    binding.listener?.onStyleClick(style, true)
                }
                .show()
            // The name is unique per style id, so a shared-element transition can match this
            // thumbnail.
            ViewCompat.setTransitionName(imageView, "style_image_${style.id}")

            // Only a collapsed item is measured; an expanded one is shown as bound.
            if (isExpanded.not()) {
                binding.contents.nameText
                    .let { textView ->
                        textView.viewTreeObserver.addOnPreDrawListener(
                            object : ViewTreeObserver.OnPreDrawListener {

                                // A description that fits is shown expanded; otherwise only its first line is shown.
                                override fun onPreDraw(): Boolean {
                                    // A null layout counts as not ellipsized. Only the last line
                                    // is checked, and a positive ellipsis count there means the
                                    // text was cut.
                                    val isEllipsis = textView.layout
                                        ?.getEllipsisCount(textView.lineCount - 1).let { count ->
                                            (count ?: 0) > 0
                                        }

                                    // If the text fits, the holder marks itself expanded and
                                    // reports true. Otherwise the text becomes the description up
                                    // to its first newline: "Layered bob\nGood for thin hair"
                                    // shows "Layered bob".
                                    if (isEllipsis.not()) {
                                        binding.flag = true
                                        callback(true)
                                    } else style.description
                                        .split("\n")
                                        .firstOrNull()
                                        ?.run(textView::setText)
                                        ?: textView.setText("")

                                    // Removed after the first pass so the check runs once per bind
                                    // instead of on every frame; returning true lets this frame
                                    // draw.
                                    textView.viewTreeObserver.removeOnPreDrawListener(this)

                                    return true
                                }
                            }
                        )
                    }
            }

            // Applies the changed binding variables now rather than on the next frame, so a
            // recycled view does not briefly show the previous item.
            binding.executePendingBindings()
        }

        /**
         * Lets callers toggle expansion without rebinding; the new value is applied immediately.
         */
        override var expanded: Boolean
            get() = binding.flag ?: false
            set(value) {
                binding.flag = value

                binding.executePendingBindings()
            }
    }


    class SecondaryStyleHolder(
        private val binding: SecondaryStyleBinding
    ) : StyleFeedHolder(binding.root) {

        override val moreView: View = binding.contents.countText

        @SuppressLint("ClickableViewAccessibility")
        override fun bind(
            style: StyleItem,
            isExpanded: Boolean,
            animate: Boolean,
            fragment: Fragment,
            callback: (isEllipsis: Boolean) -> Unit
        ) {
            // Follows PrimaryStyleHolder.bind step for step; only the stored item type and the
            // binding class differ.
            binding.flag = isExpanded

            // Only a NailStyle is stored here; other types leave binding.item unchanged.
            if (style is StyleItem.NailStyle)
                binding.item = style

            val lottieSize = getContext().resources.getDimension(R.dimen.feed_lottie_size)
            val lottie = binding.contents.likeAnimation
            val touchTrackerView = binding.contents.container
            val likeButton = binding.contents.bookmarkAnimation
            val imageView = binding.contents.thumbnailImage

            bindFavoriteState(likeButton, binding.item?.favorite, animate)
            FeedLikeAnimations.setFavoriteState(lottie, binding.item?.favorite, animate)

            // Same touch rule: reposition only when no animation is playing, and never consume the
            // event.
            touchTrackerView.setOnTouchListener { _, event ->
                if (lottie.isAnimating.not()) {
                    lottie.layoutParams =
                        positionLikeLottie(lottie, lottieSize, event, touchTrackerView)
                }

                return@setOnTouchListener false
            }

            // Recentres the animation, then reports the style with false; the image menu below
            // reports it with true.
            likeButton.setOnClickListener { v ->
                val marginParams = (lottie.layoutParams as FrameLayout.LayoutParams).apply {
                    leftMargin = (touchTrackerView.width / 2 - lottieSize / 2).toInt()
                    topMargin = (touchTrackerView.height / 2 - lottieSize / 2).toInt()
                }
                lottie.layoutParams = marginParams

                binding.listener?.onStyleClick(style, false)
            }

            StyleImageMenu.Builder(fragment.activity)
                .image(imageView)
                .expand { _ ->
                    binding.listener?.onStyleClick(style, true)
                }
                .show()
            ViewCompat.setTransitionName(imageView, "style_image_${style.id}")

            // Collapsed items get a one-shot pre-draw check that either expands the holder and
            // reports true or trims the description to its first line.
            if (isExpanded.not()) {
                binding.contents.nameText.let { textView ->
                    textView.viewTreeObserver.addOnPreDrawListener(
                        object : ViewTreeObserver.OnPreDrawListener {

                            // A description that fits is shown expanded; otherwise only its first line is shown.
                            override fun onPreDraw(): Boolean {
                                val isEllipsis = textView.layout
                                    ?.getEllipsisCount(textView.lineCount - 1).let { count ->
                                        (count ?: 0) > 0
                                    }

                                if (isEllipsis.not()) {
                                    binding.flag = true
                                    callback(true)
                                } else style.description
                                    .split("\n")
                                    .firstOrNull()
                                    ?.run(textView::setText)
                                    ?: textView.setText("")

                                textView.viewTreeObserver.removeOnPreDrawListener(this)

                                return true
                            }
                        }
                    )
                }
            }

            // Applied synchronously for the same recycling reason as in PrimaryStyleHolder.
            binding.executePendingBindings()
        }

        /**
         * Same flag-backed state as PrimaryStyleHolder.expanded.
         */
        override var expanded: Boolean
            get() = binding.flag ?: false
            set(value) {
                binding.flag = value

                binding.executePendingBindings()
            }
    }
}
