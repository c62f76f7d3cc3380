/*
 * Maps each AdditionalBenefit value to a background resource and a label string, and a
 * data-binding adapter uses both to style a TextView. The adapter hides the view when no benefit
 * is bound and otherwise sets the label and then the background from these two mappings.
 */
package com.kakao.beauty.taldanor.ui

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.kakao.beauty.model.taldanor.AdditionalBenefit
import app.br.AppResources
import res.StringRes

val AdditionalBenefit.benefitBackgroundRes: Int
    get() {
        return when (this) {
            // TIME_SALE and GIFT share one background, so only COUPON looks different.
            AdditionalBenefit.TIME_SALE, AdditionalBenefit.GIFT -> AppResources.benefitBackground
            AdditionalBenefit.COUPON -> AppResources.couponBackground
        }
    }

val AdditionalBenefit.benefitTextRes: Int
    get() {
        return when (this) {
            AdditionalBenefit.TIME_SALE -> StringRes.timeSaleLabel
            AdditionalBenefit.COUPON -> StringRes.couponLabel
            AdditionalBenefit.GIFT -> StringRes.giftLabel
        }
    }

@BindingAdapter("additionalBenefitLabel")
internal fun bindAdditionalBenefitLabel(textView: TextView, benefit: AdditionalBenefit?) {
    // Visibility is set before the null check, so a recycled view that is bound to null is hidden.
    textView.isVisible = benefit != null
    if (benefit != null) {
        textView.text = textView.context.getString(benefit.benefitTextRes)
        textView.setBackgroundResource(benefit.benefitBackgroundRes)
    }
}
