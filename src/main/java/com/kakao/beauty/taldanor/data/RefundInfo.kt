/*
 * Holds refund data read by Gson, builds the refund page URI from it, and checks its status.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.RefundStatus
import android.net.Uri
import com.google.gson.annotations.SerializedName

data class RefundInfo(
        @SerializedName("checkoutHash") val checkoutHash: String,
        @SerializedName("refundId") val refundId: String,
        @SerializedName("returnUrl") val returnUrl: String,
        @SerializedName("status") val status: RefundStatus?,
        @SerializedName("targetUrl") val targetUrl: String
) {
    /**
     * Keeps targetUrl and any query it already has, then adds refund_id, checkout_hash and
     * return_url as encoded query parameters.
     */
    fun createUri(): Uri {
        return Uri.parse(targetUrl).buildUpon()
                .appendQueryParameter("refund_id", refundId)
                .appendQueryParameter("checkout_hash", checkoutHash)
                .appendQueryParameter("return_url", returnUrl).build()
    }

    /**
     * A null status gives false.
     */
    fun isRefundRequested():Boolean = (status == RefundStatus.REFUND_REQUESTED)
}
