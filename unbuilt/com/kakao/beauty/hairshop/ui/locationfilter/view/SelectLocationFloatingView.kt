/*
 * Wraps a data-bound floating layout that shows a text and a hasText flag, with hasText kept true
 * only for text containing a non-whitespace character.
 */
package com.kakao.beauty.hairshop.ui.locationfilter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.kakao.beauty.hairshop.ui.locationfilter.databinding.ViewSelectLocationFloatingBinding

class SelectLocationFloatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSelectLocationFloatingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Starts in the same empty state that setText("") would produce.
        binding.setHasText(false)
        binding.setText("")
    }

    fun setText(text: String) {
        binding.setText(text)
        // Blank text such as "  " is still stored, but hasText is false.
        binding.setHasText(text.isNotBlank())
    }
}
