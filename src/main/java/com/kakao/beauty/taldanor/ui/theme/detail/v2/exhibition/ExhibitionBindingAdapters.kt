/*
 * Data binding adapters that put formatted radius and total-count text and a sort option label
 * into TextViews, using string resources referenced through DataBindingIds.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.model.taldanor.SortOptionCode
import app.model.DataBindingIds

@BindingAdapter("radiusText")
fun bindRadiusText(textView: TextView, radius: Int?) {
    textView.context ?: return
    // A null radius is formatted as 0, so the view still gets text before a value arrives.
    textView.text = textView.context.getString(DataBindingIds.radiusFormat, radius ?: 0)
}

@BindingAdapter("totalCountText")
fun bindTotalCountText(textView: TextView, count: Int?) {
    textView.context ?: return
    textView.text = textView.context.getString(DataBindingIds.totalCountFormat, count ?: 0)
}

@BindingAdapter("sortOptionCodeText")
fun bindSortOptionCodeText(textView: TextView, code: SortOptionCode?) {
    // With a null code the view keeps whatever text it already had.
    code ?: return
    textView.setText(code.sortOptionLabelRes)
}

val SortOptionCode.sortOptionLabelRes: Int
    get() = when (this) {
        SortOptionCode.DISTANCE_ASC -> DataBindingIds.sortDistanceAsc
        SortOptionCode.PRICE_ASC -> DataBindingIds.sortPriceAsc
        SortOptionCode.PRICE_DESC -> DataBindingIds.sortPriceDesc
        else -> DataBindingIds.sortDefault
    }
