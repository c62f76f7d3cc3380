/*
 * Holds the selected style tag. Assigning a new non-null tag hides the tag grid, shows loading,
 * and asks the view model to load styles for it.
 */
package com.kakao.beauty.taldanor.ui.style.search

import com.kakao.beauty.model.taldanor.StyleTagV2
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SelectedTagProperty(initialValue: StyleTagV2?, private val fragment: StyleSearchFragment)
    : ObservableProperty<StyleTagV2?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: StyleTagV2?, newValue: StyleTagV2?) {
        // Null and re-assigning the current tag are ignored, so they trigger no reload.
        if (newValue != null && newValue != oldValue) {
            fragment.styleTagGridVisible = false
            fragment.styleLoading = true
            fragment.viewModel.selectStyleTag(newValue)
        }
    }
}
