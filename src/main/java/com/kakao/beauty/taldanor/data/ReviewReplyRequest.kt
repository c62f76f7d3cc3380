/*
 * Request body that sends one reply comment as JSON under the key comment.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class ReviewReplyRequest(@SerializedName("comment") val comment: String)
