/*
 * Hair condition option given as a code string and a name.
 */
package com.kakao.beauty.data.api.response.taldanor

interface HairConditionResponse {
    val code: String
    val name: String
}
