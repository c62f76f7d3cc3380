/*
 * Path and link events both resolve through the same navigateTo call.
 */
package com.kakao.beauty.taldanor.ui.my

internal fun MyFragment.handlePathEvent(path: String) {
    navigateTo(path)
}

internal fun MyFragment.handleLinkEvent(link: String) {
    navigateTo(link)
}
