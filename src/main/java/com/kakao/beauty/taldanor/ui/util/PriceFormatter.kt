/*
 * Formats integer amounts through string resource patterns; formatNumber reuses the price pattern.
 */
package com.kakao.beauty.taldanor.ui.util

import android.content.Context

import app.br.StringRes2

object PriceFormatter {
    fun formatNumber(context: Context, number: Int): String = formatPrice(context, number)

    /**
     * Unlike the others, the argument is applied with Kotlin's String.format to the raw resource
     * text instead of through getString.
     */
    fun formatPercent(context: Context, percent: Int): String = context.getString(StringRes2.format_percent).format(percent)

    fun formatPrice(context: Context, price: Int): String = context.getString(StringRes2.format_price, price)

    fun formatPriceWithCurrency(context: Context, price: Int): String = context.getString(StringRes2.format_price_with_currency, price)

    fun formatPriceAddTilde(context: Context, price: Int): String = context.getString(StringRes2.format_price_with_currency_add_tilde, price)
}
