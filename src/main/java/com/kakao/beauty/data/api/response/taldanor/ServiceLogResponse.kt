package com.kakao.beauty.data.api.response.taldanor

/**
 * Holds an impressionId string and a hash string.
 */
interface ServiceLogResponse {
    val impressionId: String
    val hash: String
}
