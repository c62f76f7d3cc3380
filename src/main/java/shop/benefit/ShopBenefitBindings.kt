/*
 * Binding adapter and helpers that turn a shop benefit into a visible label. The label's text and
 * background come from the two extension lookups.
 */
package shop.benefit

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import app.resourceids.ReviewStringIds
import app.resourceids.ShopDrawables
import com.kakao.beauty.model.taldanor.ShopBenefit

@BindingAdapter("shopBenefitLabel")
fun bindShopBenefitLabel(textView: TextView, benefit: ShopBenefit?) {
    // A null benefit hides the label entirely; any value shows it.
    textView.visibility = benefit?.let {
        View.VISIBLE
    } ?: run {
        View.GONE
    }

    // On null the text and background are not cleared, but the view is gone anyway.
    benefit?.let {
        textView.text = textView.context.getString(benefit.getLabelRes())
        textView.setBackgroundResource(benefit.getBackgroundRes())
    }
}

@StringRes
fun ShopBenefit.getLabelRes(): Int {
    // Exhaustive over the benefit cases, so adding one means updating both lookups.
    return when (this) {
        ShopBenefit.TimeSale -> ReviewStringIds.TIME_SALE_LABEL
        ShopBenefit.Coupon -> ReviewStringIds.COUPON_LABEL
    }
}

@DrawableRes
fun ShopBenefit.getBackgroundRes(): Int {
    // Pairs each benefit with its background drawable, in step with the label text above.
    return when (this) {
        ShopBenefit.TimeSale -> ShopDrawables.TIME_SALE_BACKGROUND
        ShopBenefit.Coupon -> ShopDrawables.COUPON_BACKGROUND
    }
}
