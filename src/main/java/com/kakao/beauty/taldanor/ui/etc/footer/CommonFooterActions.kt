/*
 * Callbacks a footer UI invokes for the crawling notice and content links.
 */
package com.kakao.beauty.taldanor.ui.etc.footer

interface CommonFooterActions {

    fun onIllegalCrawlingClicked()

    fun onContentsClicked(appLinkUrl: String)

}
