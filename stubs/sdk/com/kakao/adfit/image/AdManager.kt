// Stand-in for the Kakao AdFit SDK AdManager: the client id and owner state of one ad loader.
package com.kakao.adfit.image

import android.content.Context
import com.kakao.adfit.ads.media.NativeAdVideoPlayPolicy

class AdManager(context: Context) {
    private val context: Context = context.applicationContext
    private val playPolicy = NativeAdVideoPlayPolicy()
    var clientId: String? = null
        private set
    private var startedStateCheck: () -> Boolean = { false }

    fun setClientId(clientId: String) {
        this.clientId = clientId
    }

    fun setStartedStateCheck(check: () -> Boolean) {
        startedStateCheck = check
    }

    fun context(): Context = context

    fun playPolicy(): NativeAdVideoPlayPolicy = playPolicy
}
