/*
 * Request body holding a push token, serialized by Gson under the key pushToken.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class UpdatePushTokenParam(
        @SerializedName("pushToken") val pushToken: String
)
