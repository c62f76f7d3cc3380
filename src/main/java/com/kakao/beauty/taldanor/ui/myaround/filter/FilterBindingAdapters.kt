/*
 * Data binding adapters that layouts call by attribute name. They turn filter values into button
 * labels and switch filter text, icon, stroke and text colours between active and inactive
 * resources. @JvmStatic is needed so the generated binding code can call them as static methods.
 * Each label adapter falls back to a default string resource when its value is missing.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.br.TextAppearanceRes
import app.model2.ShopDetailCode
import com.google.android.material.button.MaterialButton
import com.kakao.beauty.taldanor.ui.util.categoryLabelRes
import com.kakao.beauty.model.taldanor.AroundServiceTab
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ProductPriceRange
import com.kakao.beauty.model.taldanor.Radius
import com.kakao.beauty.model.taldanor.SortOption

object FilterBindingAdapters {

    @BindingAdapter("aroundServiceTabLabel")
    @JvmStatic
    fun bindAroundServiceTabLabel(button: AppCompatButton, aroundServiceTab: AroundServiceTab?) {
        val text = when {
            // A null tab and a tab whose name is empty or whitespace both show
            // service_tab_default. Any other name is shown as is.
            aroundServiceTab?.name.isNullOrBlank() -> button.context.getString(FilterStringIds.service_tab_default)
            else -> aroundServiceTab?.name
        }
        button.text = text
    }

    @BindingAdapter("radiusLabel")
    @JvmStatic
    fun bindRadiusLabel(button: AppCompatButton, radius: Radius?) {
        val text = when {
            // Same fallback rule as the tab label, applied to the radius label.
            radius?.label.isNullOrBlank() -> button.context.getString(FilterStringIds.radius_default)
            else -> radius?.label
        }
        button.text = text
    }

    @BindingAdapter("productPriceRangeLabel")
    @JvmStatic
    fun bindProductPriceRangeLabel(
        button: AppCompatButton,
        productPriceRange: ProductPriceRange?
    ) {
        val text = when {
            // A missing range and a range whose category is UNKNOWN both show price_range_default,
            // whatever their prices are.
            productPriceRange == null || productPriceRange.category == ProductCategory.UNKNOWN -> {
                button.context.getString(FilterStringIds.price_range_default)
            }
            else -> {
                // If the category is null, the category part of the label becomes an empty string,
                // and min and max are still formatted.
                val categoryRes = productPriceRange.category?.let { it.categoryLabelRes }
                val category = categoryRes?.let { button.context.getString(it) } ?: ""
                // The arguments go in the order category, minPrice, maxPrice, so the placeholders
                // in price_range_format must expect that order.
                button.context.getString(
                    FilterStringIds.price_range_format,
                    category,
                    productPriceRange.minPrice,
                    productPriceRange.maxPrice
                )
            }
        }
        button.text = text
    }

    @JvmStatic
    @BindingAdapter("shopDetailCodesLabel")
    fun bindShopDetailCodesLabel(button: AppCompatButton, shopDetailCodes: List<ShopDetailCode>?) {
        val text = button.context.getString(FilterStringIds.shop_info)
        button.text = when {
            // With three codes the label is the shop_info text, a space, then selected_count
            // formatted with 3. A null or empty list shows only the shop_info text.
            shopDetailCodes.orEmpty().isNotEmpty() -> "$text ${button.context.getString(FilterStringIds.selected_count, shopDetailCodes?.size)}"
            else -> text
        }
    }

    @JvmStatic
    @BindingAdapter("sortOptionLabel")
    fun bindSortOptionLabel(button: AppCompatButton, sortOption: SortOption?) {
        val text = when {
            // Same fallback rule as the tab label: a null option or blank text shows
            // sort_option_default.
            sortOption?.text.isNullOrBlank() -> button.context.getString(FilterStringIds.sort_option_default)
            else -> sortOption?.text
        }
        button.text = text
    }

    @JvmStatic
    @BindingAdapter("filterActiveTextAppearance")
    fun bindFilterActiveTextAppearance(textview: TextView, active: Boolean?) {
        // Null is treated as false, so the inactive appearance is used.
        textview.setTextAppearance(
            if (active == true) TextAppearanceRes.filter_active else TextAppearanceRes.filter_inactive
        )
    }

    @JvmStatic
    @BindingAdapter("filterActiveColor")
    fun bindFilterActiveColor(button: MaterialButton, active: Boolean?) {
        // All three colour choices treat null as inactive, so icon, text and stroke always switch
        // together.
        val iconColor = if (active == true) FilterColorIds.filter_icon_active else FilterColorIds.filter_icon_inactive
        val textColor = if (active == true) FilterColorIds.filter_text_active else FilterColorIds.filter_text_inactive
        val strokeColor = if (active == true) FilterColorIds.filter_stroke_active else FilterColorIds.filter_stroke_inactive

        button.setIconTintResource(iconColor)
        // The icon tint and stroke setters take colour resource ids directly, but setTextColor
        // needs a resolved colour int, so the text colour goes through ContextCompat.getColor
        // first.
        button.setTextColor(ContextCompat.getColor(button.context, textColor))
        button.setStrokeColorResource(strokeColor)
    }
}
