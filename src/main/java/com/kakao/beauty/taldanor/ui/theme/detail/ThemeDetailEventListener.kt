/*
 * Callbacks the theme detail bindings raise for retry, location tabs, links and clicks.
 */
package com.kakao.beauty.taldanor.ui.theme.detail

interface ThemeDetailEventListener {
    fun onRetry()
    fun onLocationTabsLoaded()
    fun openUri(uriString: String)
    fun onThemeDetailClick()
}
