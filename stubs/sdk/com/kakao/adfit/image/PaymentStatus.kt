// Stand-in for the Kakao AdFit SDK ad requester (named PaymentStatus by its caller): no ad server here, so every request ends with "no ad".
package com.kakao.adfit.image

import android.os.Handler
import android.os.Looper
import com.kakao.adfit.ads.AdError
import com.kakao.adfit.request.DesignerFilterAdapter

class PaymentStatus {
    class Response(private val ads: List<NativeAd>, private val extra: Map<String, Any?>) {
        fun ads(): List<NativeAd> = ads
        fun extra(): Map<String, Any?> = extra
    }

    fun requestAds(
        adManager: AdManager,
        count: Int,
        onRequest: (DesignerFilterAdapter<NativeAd>) -> Unit,
        onResponse: (Response) -> Unit,
        onError: (Int, String, Response?) -> Unit,
    ) {
        onRequest(DesignerFilterAdapter("adfit:native?client=${adManager.clientId}&count=$count"))
        Handler(Looper.getMainLooper()).post {
            onError(AdError.NO_AD.errorCode, "No ad is served", null)
        }
    }
}
