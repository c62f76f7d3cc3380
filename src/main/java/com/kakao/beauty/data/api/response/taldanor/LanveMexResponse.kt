/*
 * Minimal style item: numeric id, thumbnail URL and a service type string, all non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface LanveMexResponse {
    val id: Long
    val photoThumbUrl: String
    val serviceType: String
}
