/*
 * Exposes an access_key plus nested info whose original entry gives the source filename.
 */
package com.kakao.beauty.data.api.response

interface KageResponse {
    val access_key: String
    val info: KageInfoResponse
}
