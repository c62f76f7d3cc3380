/*
 * Data-binding adapters that set the text or icon of the filter rows' views from the bound filter
 * values. Enum values go through label resource extensions and Context.getString. Free-text tags
 * and locations show their own name, or a fixed default string when the name is null or blank. The
 * hair length and radius adapters return early on missing values and leave the view's current text
 * as it is.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import com.kakao.beauty.taldanor.ui.style.search.SearchStrings
import com.kakao.beauty.taldanor.ui.util.categoryLabelRes
import com.kakao.beauty.taldanor.ui.util.genderLabelRes
import com.kakao.beauty.taldanor.ui.util.hairLengthLabelRes
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.StyleTagV2

object FilterBindings {
    @JvmStatic
    @BindingAdapter("genderFilterLabel")
    fun bindGenderFilterLabel(button: AppCompatButton, gender: Gender?) {
        button.text = gender
            ?.genderLabelRes
            ?.let(button.context::getString)
            .orEmpty()
    }

    @JvmStatic
    @BindingAdapter(value = ["hairLengthFilterLabel", "gender"], requireAll = true)
    fun bindHairLengthFilterLabel(button: AppCompatButton, hairLength: HairLength?, gender: Gender?) {
        // requireAll makes data binding call this only when the layout sets both attributes. A
        // null value for either one still returns without touching the text.
        if (hairLength == null || gender == null) {
            return
        }
        // ALL uses one shared label whatever the gender. Other lengths get a label chosen by
        // gender, and a null resource id yields empty text.
        val resId: Int? = if (hairLength == HairLength.ALL) {
            SearchStrings.hairLengthAllLabel
        } else {
            hairLength.hairLengthLabelRes(gender)
        }
        button.text = resId?.let(button.context::getString).orEmpty()
    }

    @JvmStatic
    @BindingAdapter("productCategoryFilterLabel")
    fun bindProductCategoryFilterLabel(button: AppCompatButton, category: ProductCategory?) {
        button.text = category
            ?.categoryLabelRes
            ?.let(button.context::getString)
            .orEmpty()
    }

    @JvmStatic
    @BindingAdapter("nailColorFilterLabel")
    fun bindNailColorFilterLabel(button: AppCompatTextView, tag: StyleTagV2.NailColor?) {
        // A null tag and a blank name both lead to the default label.
        button.text = if (tag?.name.isNullOrBlank()) {
            button.context.getString(SearchStrings.nailColorDefaultLabel)
        } else {
            tag?.name
        }
    }

    @JvmStatic
    @BindingAdapter("nailColorFilterIcon")
    fun bindNailColorFilterIcon(imageView: ImageView, rgb: String?) {
        // Clearing the drawable on blank input keeps a reused view from showing an earlier color.
        if (rgb.isNullOrBlank()) {
            imageView.setImageDrawable(null)
        } else {
            imageView.setImageDrawable(
                imageView.context.createColorDrawable(rgb, false)
            )
        }
    }

    @JvmStatic
    @BindingAdapter("nailShapeFilterLabel")
    fun bindNailShapeFilterLabel(button: AppCompatButton, tag: StyleTagV2.NailShape?) {
        button.text = if (tag?.name.isNullOrBlank()) {
            button.context.getString(SearchStrings.nailShapeDefaultLabel)
        } else {
            tag?.name
        }
    }

    @JvmStatic
    @BindingAdapter("locationFilterLabel")
    fun bindLocationFilterLabel(textView: AppCompatTextView, location: String?) {
        textView.text = if (location.isNullOrBlank()) {
            textView.context.getString(SearchStrings.wholeArea)
        } else {
            location
        }
    }

    @JvmStatic
    @BindingAdapter("radiusFilterLabel")
    fun bindRadiusFilterLabel(button: AppCompatButton, radius: Int?) {
        // A null, zero or negative radius leaves the button text unchanged. For a radius of 5, the
        // label is formatDistanceKm filled with 5.
        if (radius == null || radius <= 0) {
            return
        }

        button.text = button.context.getString(SearchStrings.formatDistanceKm, radius)
    }
}
