// Stand-in for Kakao SDK v2 ShareClient / WebSharerClient: no KakaoTalk here, so sharing goes to a web URL built from the template.
package com.kakao.sdk.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kakao.sdk.common.KakaoSdk

/**
 * Sharing through KakaoTalk is never available here, and shareCustom always calls back with an
 * IllegalStateException; the Kakao SDK checks for an installed KakaoTalk instead.
 */
class SharingResult(val intent: Intent)

class ShareClient private constructor() {
    fun isKakaoTalkSharingAvailable(context: Context): Boolean = false

    fun shareCustom(
        context: Context,
        templateId: Long,
        templateArgs: Map<String, String>? = null,
        callback: (sharingResult: SharingResult?, error: Throwable?) -> Unit,
    ) {
        callback(null, IllegalStateException("KakaoTalk sharing is not available"))
    }

    companion object {
        val instance: ShareClient by lazy { ShareClient() }
    }
}

class WebSharerClient private constructor() {
    fun makeCustomUrl(templateId: Long, templateArgs: Map<String, String>? = null): Uri {
        val builder = Uri.Builder().scheme("https").authority("sharer.kakao.com").path("picker/link")
            .appendQueryParameter("app_key", KakaoSdk.appKey)
            .appendQueryParameter("template_id", templateId.toString())
        templateArgs?.forEach { (k, v) -> builder.appendQueryParameter("template_args[$k]", v) }
        return builder.build()
    }

    companion object {
        val instance: WebSharerClient by lazy { WebSharerClient() }
    }
}
