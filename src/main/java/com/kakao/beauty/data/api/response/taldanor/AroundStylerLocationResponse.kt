/*
 * Holds only a distance String, which may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundStylerLocationResponse {
    val distance: String?
}
