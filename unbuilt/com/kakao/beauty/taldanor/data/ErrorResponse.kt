/*
 * Server error body: Gson fills only message, since transient fields are skipped and keep their
 * defaults.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
        @SerializedName("message") val message: String? = null,
        @Transient var networkError: Boolean = false,
        @Transient var httpStatusCode: Int = 0) {

    /**
     * True only when the status matches SHOW_DIALOG_STATUS and a message exists.
     */
    fun canShowErrorDialog() = httpStatusCode == SHOW_DIALOG_STATUS && !message.isNullOrEmpty()
}
