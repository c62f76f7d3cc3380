/*
 * Data-binding adapters that turn Int, Float and String values into TextView text. Numbers go
 * through PriceFormatter and the free label comes from a string resource; @JvmStatic lets
 * generated binding code call them statically.
 */
package com.kakao.beauty.taldanor.ui.util

import android.widget.TextView

import androidx.databinding.BindingAdapter

import app.br.StringRes2

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("priceText")
    fun TextView.setPriceText(price: Int) {
        text = PriceFormatter.formatPrice(context, price)
    }

    @JvmStatic
    @BindingAdapter("freePriceText")
    fun TextView.setFreePriceText(price: Int) {
        // Zero and negative prices both show the free label instead of a formatted amount.
        text = if (price > 0) {
            PriceFormatter.formatPrice(context, price)
        } else {
            context.getString(StringRes2.free)
        }
    }

    @JvmStatic
    @BindingAdapter("numberText")
    fun TextView.setNumberText(number: Int) {
        text = PriceFormatter.formatNumber(context, number)
    }

    @JvmStatic
    @BindingAdapter("intPercentText")
    fun TextView.setIntPercentText(percent: Int) {
        text = PriceFormatter.formatPercent(context, percent)
    }

    @JvmStatic
    @BindingAdapter("floatText")
    fun TextView.setFloatText(value: Float) {
        text = value.toString()
    }

    /**
     *  결제방법이 "무료" 인 경우 보여주지를 않는다.
    **/
    @JvmStatic
    @BindingAdapter("paymentMethodText")
    fun TextView.setPaymentMethodText(text: String?) {
        // The value is compared with the localized free label, so the bound text must be in the
        // current language; a null value stays null.
        setText(if (text == context.getString(StringRes2.free)) "" else text)
    }
}
