/*
 * Pairs a hash string with an impression id string for feedback logging.
 */
package com.kakao.beauty.data.api.response.taldanor

interface FeedbackLogResponse {
    val hash: String

    val impressionId: String
}
