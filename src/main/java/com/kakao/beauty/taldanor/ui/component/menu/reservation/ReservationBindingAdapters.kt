/*
 * Data binding adapters for the reservation menu's extra-charge options: one animates a view's
 * height open or shut from two bound flags, one formats an option's label, and one fills a
 * RecyclerView with option items tagged by menu id. Expanding measures the view at its parent's
 * width with unbounded height, starts it at height 0 and grows it frame by frame until it ends as
 * WRAP_CONTENT. Collapsing shrinks it from its measured height and then sets it GONE.
 */
package com.kakao.beauty.taldanor.ui.component.menu.reservation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.taldanor.ui.component.menu.reservation.internal.ExtraChargeOptionChoiceAdapter
import com.kakao.beauty.taldanor.ui.component.menu.reservation.internal.ExtraChargeOptionChoiceAdapter.ExtraChargeOptionListener
import com.kakao.beauty.taldanor.ui.component.menu.reservation.internal.ExtraChargeOptionItem
import com.kakao.beauty.model.taldanor.ExtraChargeOption
import x9.ReservationMenuStrings

object ReservationBindingAdapters {

    /**
     * Returns early when the view is already VISIBLE, so binding true again does not restart the
     * growth from zero height.
     */
    private fun expand(view: View, duration: Long?) {
        if (view.visibility == View.VISIBLE) {
            // already visible
            return
        }

        view.startAnimation(createExpandAnimation(view, duration))
    }

    private fun collapse(view: View, duration: Long?) {
        if (view.visibility == View.GONE) {
            return
        }
        val initialHeight = view.measuredHeight

        val createAnimation: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // The last frame sets GONE instead of height 0, so the view takes no space; expand
                // resets the height to 0 before showing it again.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    view.layoutParams.height =
                        initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }
        }

        // With no duration given, one millisecond per dp of height is used: 300 px at density 2.0
        // gives 150 ms.
        createAnimation.duration =
            duration ?: (initialHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(createAnimation)
    }

    private fun createExpandAnimation(view: View, duration: Long?): Animation {
        // Measuring with the parent's exact width and an unspecified height yields the full
        // content height even while the view is GONE; the parent cast requires the view to be
        // attached.
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val initialHeight = view.measuredHeight
        // The height is zeroed before the view becomes VISIBLE so the first frame does not show it
        // at full size.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE

        val createAnimation: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // At a start height of 200 and interpolatedTime 0.5 the height is 100; the final
                // WRAP_CONTENT lets later content changes resize the view instead of keeping a
                // fixed pixel height.
                view.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (initialHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }

        createAnimation.duration =
            duration ?: (initialHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(createAnimation)
        return createAnimation
    }

    @JvmStatic
    @BindingAdapter(
        "expandExtraChargeOptions",
        "hasOptions",
        requireAll = false
    )
    /**
     * Animation runs for 260 ms only when hasOptions is true and expand is non-null; a null flag
     * or hasOptions false hides the view at once without animating.
     */
    fun bindExpandState(view: View, expand: Boolean?, hasOptions: Boolean?) {
        when {
            hasOptions == true && expand == true -> expand(view, 260)
            hasOptions == true && expand == false -> collapse(view, 260)
            else -> view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("extraChargeOptionLabelText")
    fun bindOptionLabel(textView: TextView, extraChargeOption: ExtraChargeOption?) {
        // A null option still formats the label, with an empty name and a price of 0.
        textView.text = textView.context.getString(
            ReservationMenuStrings.extraChargeLabel,
            extraChargeOption?.name ?: "",
            extraChargeOption?.extraPrice ?: 0
        )
    }

    @JvmStatic
    @BindingAdapter(
        "extraChargeOptions",
        "menuId",
        "itemSelectedListener",
        "selectedOption",
        requireAll = false
    )
    fun bindOptions(
        recyclerView: RecyclerView,
        items: List<ExtraChargeOption>?,
        menuId: Long?,
        itemSelectedListener: ExtraChargeOptionListener?,
        selectedOption: ExtraChargeOption?
    ) {
        // If items, listener or menuId is missing, the RecyclerView is left as it was.
        if (items.isNullOrEmpty() || (itemSelectedListener == null) || menuId == null) {
            return
        }
        val selectedItem = selectedOption?.let { ExtraChargeOptionItem(menuId, it) }
        (recyclerView.adapter as? ExtraChargeOptionChoiceAdapter ?: ExtraChargeOptionChoiceAdapter(
            itemSelectedListener
        )).apply {
            // An existing ExtraChargeOptionChoiceAdapter is reused, so rebinding only submits a
            // new list; only the first bind's listener is used, and the selected item carries the
            // same menuId as the list items.
            submitListWithSelection(items.map { ExtraChargeOptionItem(menuId, it) }, selectedItem)
        }.also { recyclerView.adapter = it }
    }
}
