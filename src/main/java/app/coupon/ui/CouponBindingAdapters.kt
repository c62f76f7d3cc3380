/*
 * Data binding adapters that turn a Coupon and related values into view state for the coupon
 * layouts: icons and start-line backgrounds chosen by type and service type, formatted price and
 * count text, deadline text, button elevation, a highlighted description and the enabled state.
 * Status BEFORE_USE is the only state treated as active; any other status, or a null coupon, greys
 * the icon and start line with coupon_disabled and disables the container. Each function is keyed
 * by the XML attribute named in its @BindingAdapter annotation and compiles into the
 * CouponBindingAdapters class.
 */
@file:JvmName("CouponBindingAdapters")

package app.coupon.ui

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.model.taldanor.ServiceType

@BindingAdapter("couponTypeImage")
fun bindCouponTypeImage(view: ImageView, coupon: Coupon?) {
    // Visibility is reset first because a recycled view may still be GONE from an earlier coupon
    // whose service type matched no icon.
    view.visibility = View.VISIBLE
    // The MULTIPLE type takes precedence over the service type when choosing the icon.
    if (coupon?.type == Coupon.Type.MULTIPLE) {
        view.setImageResource(R.drawable.ic_coupon_multiple)
    } else {
        when (coupon?.serviceType){
            ServiceType.HAIR -> view.setImageResource(R.drawable.ic_coupon_hair)
            ServiceType.NAIL -> view.setImageResource(R.drawable.ic_coupon_nail)
            ServiceType.ESTHETIC -> view.setImageResource(R.drawable.ic_coupon_esthetic)
            else -> view.visibility = View.GONE
        }
    }
    // A null coupon also takes the disabled branch, since null is not equal to BEFORE_USE.
    if (coupon?.status != Coupon.Status.BEFORE_USE) {
        view.setColorFilter(ContextCompat.getColor(view.context, R.color.coupon_disabled))
    } else {
        view.clearColorFilter()
    }
}

@BindingAdapter("couponTypeStartLine")
fun bindCouponTypeStartLine(view: ImageView, coupon: Coupon?) {
    if (coupon?.type == Coupon.Type.MULTIPLE) {
        view.setBackgroundResource(R.drawable.bg_coupon_start_line_multiple)
    } else {
        when (coupon?.serviceType){
            ServiceType.HAIR -> view.setBackgroundResource(R.drawable.bg_coupon_start_line_hair)
            ServiceType.NAIL -> view.setBackgroundResource(R.drawable.bg_coupon_start_line_nail)
            ServiceType.ESTHETIC -> view.setBackgroundResource(R.drawable.bg_coupon_start_line_esthetic)
            else -> view.setBackgroundResource(R.drawable.bg_coupon_start_line_default)
        }
    }
    if (coupon?.status != Coupon.Status.BEFORE_USE) {
        // mutate() gives this view its own drawable state so the tint does not spread to other
        // views that share the same background resource.
        view.background?.mutate()?.setColorFilter(ContextCompat.getColor(view.context, R.color.coupon_disabled), PorterDuff.Mode.SRC_ATOP)
    } else {
        view.background?.clearColorFilter()
    }
}

@BindingAdapter("price")
fun bindPrice(view: TextView, price: Int?) {
    view.text = price?.let {
        // %,d groups digits with the default locale's separator, so 12000 becomes "12,000" in an
        // English locale; a null price shows "?".
        String.format("%,d", it)
    }?: "?"
}

@BindingAdapter("deadlineDate")
fun bindDeadline(view: TextView, date: String?) {
   // A null date still produces the suffix, preceded by a single space.
   view.text = ((date ?: "") + " " + view.context.getString(R.string.coupon_deadline_suffix))
}

@BindingAdapter("registerButtonElevation")
fun bindRegisterButtonElevation(button: Button, elevation: Boolean?) {
    // Only an explicit true applies the dimension; both false and null give zero elevation.
    ViewCompat.setElevation(button, if (elevation == true) {
        button.resources.getDimension(R.dimen.register_button_elevation)
    } else {
        0.0f
    })
}

@BindingAdapter("couponCountText")
fun bindCouponCount(view: TextView, count: Int?) {
    // A null count makes the let result null, which clears the text.
    view.text = count?.let {
        String.format(view.context.getString(R.string.format_coupon_count), it)
    }
}
@BindingAdapter("purchaseOverText")
fun bindPurchaseOverText(view: TextView, price: Int?) {
    // A null price clears the text in the same way.
    view.text = price?.let {
        String.format(view.context.getString(R.string.format_purchase_over), it)
    }
}

@BindingAdapter("couponDescriptionText")
fun bindCouponDescription(view: TextView, coupon: Coupon?) {
    val description = coupon?.type?.description
    // The view is hidden when the coupon, its type or its description is null or blank.
    view.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
    if (coupon?.status == Coupon.Status.BEFORE_USE) {
        val typeName = coupon.type!!.label
        // startIndex is the index just past the first case-sensitive match of the label, e.g.
        // label "Free" in "Get Free cut" gives 4 + 4 = 8; a blank label or no match gives null.
        val startIndex = if (typeName.isNotBlank()) description?.indexOf(typeName, 0, false)?.takeIf { it >= 0 }?.plus(typeName.length) else null
        if (startIndex != null) {
            // Emphasize the description up to the end of the type label
            view.text = SpannableString(description).apply {
                // All three spans cover the same range from 0 up to startIndex; the exclusive
                // flags keep them from growing when text is inserted at either edge.
                setSpan(StyleSpan(Typeface.BOLD), 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(UnderlineSpan(), 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.coupon_highlight)), 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }else if (description != null) {
            view.text = description
        }
    }else if (description != null) {
        view.text = description
    }
}

@BindingAdapter("enabled")
fun bindEnabled(view: ConstraintLayout, coupon: Coupon?) {
    // Only BEFORE_USE enables the container; a null coupon or any other status disables it.
    view.isEnabled = coupon?.status == Coupon.Status.BEFORE_USE
}
