/*
 * Names a screen and gives a non-null list of string ids for it.
 */
package com.kakao.beauty.data.api.response.taldanor

interface TargetPageResponse {
    val screen: String
    val ids: List<String>
}
