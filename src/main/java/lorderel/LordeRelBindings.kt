/*
 * Binds a LordeRel to a label TextView: hidden when null, otherwise shown with the label string
 * and background resource mapped from the value.
 */
package lorderel

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.designer.ui.ColorIds
import app.designer.ui.DesignerStrings
import com.kakao.beauty.model.taldanor.LordeRel

@BindingAdapter("lordeRelLabel")
fun lordeRelLabel(textView: TextView, benefit: LordeRel?) {
    // Visibility is set before the null check, so a null benefit hides a view that an earlier bind
    // made visible.
    textView.visibility = if (benefit == null) View.GONE else View.VISIBLE
    benefit?.let {
        textView.text = textView.context.getString(it.labelResId)
        textView.setBackgroundResource(it.backgroundResId)
    }
}

/**
 * The when has no else, so a new LordeRel case will not compile until it is mapped here.
 */
val LordeRel.labelResId: Int
    get() = when (this) {
        LordeRel.TimeSale -> DesignerStrings.timeSaleLabel
        LordeRel.Coupon -> DesignerStrings.couponLabel
    }

/**
 * Like labelResId, this is exhaustive over LordeRel, so each case must have a background.
 */
val LordeRel.backgroundResId: Int
    get() = when (this) {
        LordeRel.TimeSale -> ColorIds.timeSaleBackground
        LordeRel.Coupon -> ColorIds.couponBackground
    }
