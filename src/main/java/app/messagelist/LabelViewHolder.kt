/*
 * Holds the label rows. The placeholder holder only flushes bindings. The bold holder binds two
 * strings and, once scheduled, waits one second and then animates its root height down to zero,
 * ending as GONE. resetView restores the visibility and height so that a recycled view can be
 * shown and collapsed again.
 */
package app.messagelist

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShimmerLoadingBindingBase
import app.databinding.TwoStringBinding

/**
 * The private constructor means only the nested holders can extend it.
 */
sealed class LabelViewHolder private constructor(itemView: View): RecyclerView.ViewHolder(itemView) {
    class EmptyLabelViewHolder(private val binding: ShimmerLoadingBindingBase): LabelViewHolder(binding.root) {
        fun refresh() {
            binding.executePendingBindings()
        }
    }

    class BoldLabelViewHolder(private val binding: TwoStringBinding): LabelViewHolder(binding.root) {
        fun bindText(boldText: String, message: String) {
            binding.setFirstValue(boldText)
            binding.setSecondValue(message)
            binding.executePendingBindings()


        }
        fun resetView() {
            binding.root.apply {
                visibility = View.VISIBLE
                // WRAP_CONTENT undoes the fixed pixel height that collapseView writes on each
                // frame.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                clearAnimation()
            }
        }
        fun scheduleCollapse() {
            binding.root.postDelayed({
                collapseView(binding.root, 300L)
            }, 1000) // 1초 후 콜랩스
        }
        private fun collapseView(view: View, duration: Long?) {
            if (view.visibility == View.GONE) return

            // The start height is captured once, and every frame scales down from it.
            val initialHeight: Int = view.measuredHeight
            val collapseAnimation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    // On the final frame the view is hidden rather than left at height zero.
                    if (interpolatedTime == 1f) {
                        view.visibility = View.GONE
                    } else {
                        // For example, with initialHeight 200 and interpolatedTime 0.25, the
                        // height is 200 - 50 = 150 px.
                        view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                        view.requestLayout()
                    }
                }
            }

            // With a null duration, the height in dp is used as milliseconds: 300 px at density 2
            // gives 150 ms.
            collapseAnimation.duration =
                duration ?: (initialHeight / view.context.resources.displayMetrics.density).toLong()
            view.startAnimation(collapseAnimation)
        }
    }
}
