/*
 * Data-binding adapters for price filter rows: one switches a TextView between the checked and
 * unchecked text appearances, and the other sets a product category's label text.
 */
@file:JvmName("PriceFilterBindingAdapters")

package com.kakao.beauty.taldanor.ui.myaround.filter.dialog

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.util.categoryLabelRes
import com.kakao.beauty.model.taldanor.ProductCategory
import app.br.TextAppearanceRes

@BindingAdapter("priceCategoryTextAppearance")
fun setPriceCategoryTextAppearance(textview: TextView, checked: Boolean?) {
    textview.setTextAppearance(
        if (checked == true) {
            TextAppearanceRes.priceCategoryChecked
        } else {
            TextAppearanceRes.priceCategoryUnchecked
        }
    )
}

@BindingAdapter("productCategoryLabel")
fun setProductCategoryLabel(textview: TextView, category: ProductCategory?) {
    val label = category?.let { it.categoryLabelRes }
    // With a null category or no label resource, the text is left as it was.
    if (label != null) {
        textview.setText(textview.context.getString(label))
    }
}
