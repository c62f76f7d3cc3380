/*
 * Exposes one non-null lastMessageId, held as a String.
 */
package com.kakao.beauty.data.api.response.taldanor

interface LastMessageInfoResponse {
    val lastMessageId: String
}
