/*
 * Same fields as AroundRadius but an unrelated type, so neither substitutes for the other.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundRadiusResponse {
    val text: String
    val radius: String
    val selected: Boolean
}
