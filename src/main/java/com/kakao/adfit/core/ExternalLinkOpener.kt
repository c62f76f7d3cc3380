/*
 * Decides when a link should leave the WebView for an outside activity, and starts it with an
 * ACTION_VIEW intent. For http links the host's cleartext policy from NetworkSecurityPolicy, plus
 * the error code and message on load failures, selects the external-browser path. The rwb path
 * stores a timestamp in the default SharedPreferences and opens the link in the single resolved
 * browser, then ignores URLs for one day. String entry points go through parseUri and return false
 * when it fails. The same preferences also hold a generated SDK id, and isUnsafeScheme rejects
 * links with no scheme or a javascript, data or file scheme.
 */
package com.kakao.adfit.core

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.preference.PreferenceManager
import android.security.NetworkSecurityPolicy
import com.kakao.adfit.report.ErrorReporter
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

object ExternalLinkOpener {

    /**
     * 최신 rwb 차단 정책이 내려온 시간
     */
    fun getRwbTimestamp(context: Context): Long {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        // Returns 0 when nothing has been stored, so the first handleRwbRedirect call is never
        // inside the one-day window.
        return sp.getLong("adfit-rwbdt", 0)
    }

    /**
     * Returns true only when the URL has rwb=1 and the browser was started; any exception is
     * passed to ErrorReporter and gives false.
     */
    fun handleRwbRedirect(context: Context, url: String): Boolean {
        try {
            val rwbdt = getRwbTimestamp(context)
            // Within a day of the stored time the URL is not read at all: stored at T, a call at
            // T+23h returns false even for rwb=1, while T+25h goes on to parse it.
            if (System.currentTimeMillis() - rwbdt < TimeUnit.DAYS.toMillis(1)) {
                return false
            }
            val uri = Uri.parse(url)
            // The timestamp is written before the launch, so the one-day window starts even when
            // openDefaultBrowser finds no single handler and false is returned.
            if (uri.getQueryParameter("rwb") == "1") {
                // rwb 차단 정책이 내려왔음. 24시간 동안 유지

                PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putLong("adfit-rwbdt", System.currentTimeMillis())
                    .apply()

                // 해당 uri 링크는 기본 브러져저로 직접 열기
                if (openDefaultBrowser(context, uri)) {
                    return true
                }
            }
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
        return false
    }

    /**
     * [url]을 웹뷰에서 열기보다는 외부(외부 Activity에서 새로 열리는 상황 등)에서 열어야 하는지 체크한다.
     *
     * Target SDK 26 이상이고 해당 호스트에 HTTP cleartext 트래픽이 허용되지 않으면 외부에서 열도록 한다.
     */
    fun shouldOpenExternally(context: Context, url: Uri): Boolean {
        // The scheme is compared in lower case, so HTTP and Http count as http; https and every
        // other scheme return false here.
        val scheme = url.scheme?.lowercase(Locale.ROOT)
        if (scheme != "http") {
            return false
        }
        // Both conditions must hold: an app that targets below API 26 keeps http links in the
        // WebView even when the host's policy forbids cleartext.
        return context.applicationInfo.targetSdkVersion >= android.os.Build.VERSION_CODES.O &&
                !isCleartextPermitted(url)
    }

    /**
     * If parseUri cannot parse the string, returns false without opening anything;
     * openInExternalBrowser and openExternallyUrl handle strings the same way.
     */
    fun openOnErrorUrl(context: Context, errorCode: Int, description: String?, url: String): Boolean {
        val uri = parseUri(url) ?: return false
        return openOnError(context, errorCode, description, uri)
    }

    /**
     * 에러를 처리해야 하는 경우 [url]을 외부 브라우저에서 연다.
     *
     * @return 외부 브라우저에서 열었다면 true
     */
    fun openOnError(context: Context, errorCode: Int, description: String?, url: Uri): Boolean {
        if (!shouldHandleError(errorCode, description, url)) {
            return false
        }
        return openExternalBrowser(context, url)
    }

    private fun isCleartextError(errorCode: Int, errorMessage: String?): Boolean {
        return when {
            // Only ERROR_UNKNOWN with a non-null message can match; any other code returns false
            // before the message is examined.
            errorCode != ERROR_UNKNOWN || errorMessage == null -> false
            errorMessage == "ERR_CLEARTEXT_NOT_PERMITTED" -> true
            // Each dot matches any one character, so "Cleartext not permitted" and
            // "net::ERR_CLEARTEXT_NOT_PERMITTED" both match anywhere in the text.
            Regex("cleartext.not.permitted", RegexOption.IGNORE_CASE).containsMatchIn(errorMessage) -> true
            else -> false
        }
    }

    private fun isCleartextPermitted(url: Uri): Boolean {
        val policy = NetworkSecurityPolicy.getInstance()
        // 호스트가 없으면 허용된 것으로 본다.
        val hostname = url.host ?: return true
        return policy.isCleartextTrafficPermitted(hostname)
    }

    /**
     * HTTP URL에서 cleartext 관련 에러가 났거나 cleartext 트래픽이 허용되지 않는지 체크한다.
     */
    fun shouldHandleError(errorCode: Int, description: String?, failingUrl: Uri): Boolean {
        val scheme = failingUrl.scheme?.lowercase(Locale.ROOT)
        if (scheme != "http") {
            return false
        }
        // Either test is enough: code -1 with a cleartext message passes even if the host allows
        // cleartext, and any code passes when the policy forbids the host.
        return isCleartextError(errorCode, description) || !isCleartextPermitted(failingUrl)
    }

    internal const val ERROR_UNKNOWN = -1

    /**
     * Creates a random UUID the first time, and again whenever the stored value is missing or
     * blank, and keeps it under adfit-sdkid. apply writes in the background, but the next read
     * already sees the value.
     */
    fun getSdkId(context: Context): String {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val sdkid = sp.getString("adfit-sdkid", null)
        if (sdkid == null || sdkid.isBlank()) {
            val uuid = UUID.randomUUID().toString()
            sp.edit().putString("adfit-sdkid", uuid).apply()
            return uuid
        }
        return sdkid
    }

    /**
     * [url]의 scheme이 없거나 javascript, data, file 이면 true를 반환한다.
     */
    fun isUnsafeScheme(url: String): Boolean {
        // A string that parseUri cannot handle counts as unsafe.
        val uri = parseUri(url) ?: return true
        // Use regex to remove all whitespaces
        val scheme = uri.scheme?.replace(Regex("\\s+"), "")

        // Whitespace is removed first, so "java script" is still caught. Matching is a
        // case-insensitive prefix test, so "JavaScript" and "datax" both count.
        return scheme.isNullOrEmpty()
                || scheme.startsWith("javascript", true)
                || scheme.startsWith("data", true)
                || scheme.startsWith("file", true)
    }

    private fun parseUri(url: String?): Uri? {
        return try {
            Uri.parse(url)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 기본 브라우저로 [url]을 연다.
     */
    private fun openDefaultBrowser(context: Context, url: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW).setData(url)
        try {
            val resolveInfo = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            // Zero matches or several matches return false and start nothing.
            if (resolveInfo.size == 1) {
                // 기본 브라우저 설정이 있으므로 해당 패키지 목록만 남기고 Intents 실행
                val packageName = resolveInfo.first().activityInfo.packageName
                intent.setPackage(packageName)
                // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a Context
                // that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                AdLog.debug("Start Default Browser: $packageName")
                context.startActivity(intent)
                return true
            }
        } catch (_: Throwable) {
            // 예외가 발생하면 무시한다.
        }
        return false
    }

    /**
     * 외부 브라우저로 [url]을 연다.
     */
    private fun openExternalBrowser(context: Context, url: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW).setData(url)
        try {
            val resolveInfo = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            // Unlike openDefaultBrowser, any number of matches is accepted and no package is
            // pinned, so the system may show a chooser.
            if (resolveInfo.isNotEmpty()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                AdLog.debug("Start External Browser")
                context.startActivity(intent)
                return true
            }
        } catch (_: Throwable) {
            // 예외가 발생하면 무시한다.
        }
        return false
    }

    fun openInExternalBrowser(context: Context, url: String): Boolean {
        val uri = parseUri(url) ?: return false
        return openExternalBrowser(context, uri)
    }

    fun openExternally(context: Context, url: Uri): Boolean {
        // Only the cleartext rule in shouldOpenExternally leads to a launch; https links return
        // false.
        if (shouldOpenExternally(context, url)) {
            return openExternalBrowser(context, url)
        }
        return false
    }

    fun openExternallyUrl(context: Context, url: String): Boolean {
        val uri = parseUri(url) ?: return false
        return openExternally(context, uri)
    }
}
