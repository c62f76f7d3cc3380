/*
 * Shows a labelled row for one nail filter. Its text can come from the text XML attribute at
 * inflation, and setNailFilter later replaces that label with the filter's name and a colour
 * drawable on the start side.
 */
package com.kakao.beauty.hairshop.ui.stylelist.nail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.kakao.beauty.hairshop.ui.stylelist.R
import com.kakao.beauty.hairshop.ui.stylelist.StyleTagLabels
import com.kakao.beauty.hairshop.ui.stylelist.databinding.NailFilterViewBinding
import com.kakao.beauty.model.taldanor.NailFilter

class NailFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewDataBinding =
        NailFilterViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.NailFilterView).run {
            getString(R.styleable.NailFilterView_text)?.let {
                viewDataBinding.nailFilterTextView.text = it
            }
            // recycle gives the TypedArray back, so it must come after every read from it.
            recycle()
        }
    }

    fun setNailFilter(nailFilter: NailFilter) {
        viewDataBinding.nailFilterTextView.apply {
            text = nailFilter.name
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                nailFilter.color.takeIf { it.isNotBlank() }
                    ?.let { StyleTagLabels.createNailFilterDrawable(context, it) },
                null, null, null
            )
        }
    }
}
