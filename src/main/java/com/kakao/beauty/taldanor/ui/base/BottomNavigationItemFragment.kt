package com.kakao.beauty.taldanor.ui.base

/**
 * A page of the main screen's bottom navigation (home, my around, style book, reservation, my).
 *
 * The tabs override the hook they use: refresh (home, my around), refreshMy (my), onSchemeUpdate
 * (reservation), onReload (style book). Each does nothing by default.
 */
open class BottomNavigationItemFragment : BaseNavigationFragment() {

    open fun refresh() {
    }

    open fun refreshMy() {
    }

    open fun onSchemeUpdate() {
    }

    open fun onReload() {
    }

    /**
     * Shows or hides the main screen's bottom navigation, which the tab's parent controls (my around
     * hides it while its app bar is collapsed).
     */
    fun setBottomNavigationVisible(visible: Boolean) {
        (parentFragment as? VisibilityController)?.setVisible(visible, true)
    }

    /**
     * A link from the tab's content: an app scheme or a deep link of the navigation graph opens in
     * the app; any other link opens outside it.
     */
    fun navigateTo(link: String) {
        openLink(link)
    }

    /**
     * A url that the tab's view model sends takes the same route as a link.
     */
    fun navigate(url: String) {
        navigateTo(url)
    }
}
