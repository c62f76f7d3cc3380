/*
 * Wraps the process-wide WebView CookieManager so that every call runs inside runCatching.
 * Failures of the listed ignorable types are dropped; all others go to ErrorReporter. setCookie
 * skips null or blank cookies, and after storing a cookie it calls flush.
 */
package com.kakao.adfit.core

import android.util.AndroidRuntimeException
import android.webkit.CookieManager
import android.webkit.WebView
import com.kakao.adfit.report.ErrorReporter

object WebCookies {

    fun setCookie(
        url: String,
        cookie: String?
    ) {
        runCatching {
            if (!cookie.isNullOrBlank()) {
                CookieManager.getInstance().setCookie(url, cookie)
                flush()
            }
        }.onFailure { e ->
            if (!e.isIgnorableError()) {
                ErrorReporter.report(e)
            }
        }
    }

    fun getCookie(url: String): String? {
        // Returns null both when the manager has no cookie for the url and when the call fails.
        return runCatching {
            CookieManager.getInstance().getCookie(url)
        }.onFailure { e ->
            if (!e.isIgnorableError()) {
                ErrorReporter.report(e)
            }
        }.getOrNull()
    }

    fun flush() {
        runCatching {
            CookieManager.getInstance().flush()
        }.onFailure { e ->
            if (!e.isIgnorableError()) {
                ErrorReporter.report(e)
            }
        }
    }

    fun enableThirdPartyCookies(webView: WebView) {
        runCatching {
            // Cookies are first accepted globally; the second call then allows third-party cookies
            // for this one WebView.
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }.onFailure { e ->
            if (!e.isIgnorableError()) {
                ErrorReporter.report(e)
            }
        }
    }

    // Failures of these types are swallowed without being reported.
    private fun Throwable.isIgnorableError(): Boolean =
        this is AndroidRuntimeException ||
            this is ClassNotFoundException ||
            this is UnsatisfiedLinkError

}
