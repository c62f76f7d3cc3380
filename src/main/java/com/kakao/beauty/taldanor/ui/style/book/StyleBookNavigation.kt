/*
 * Closed set of navigation events for the style book screen, one carrying the Magazine to open.
 */
package com.kakao.beauty.taldanor.ui.style.book

import com.kakao.beauty.model.taldanor.Magazine

internal sealed class StyleBookNavigation {
    object NavigateUp : StyleBookNavigation()
    object NavigateBack : StyleBookNavigation()
    data class NavigateToMagazine(val magazine: Magazine) : StyleBookNavigation()
}
