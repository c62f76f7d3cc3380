/*
 * Policy text where change and cancel are both non-null Strings.
 */
package com.kakao.beauty.data.api.response.taldanor

interface CancelPolicyResponse {
    val change: String
    val cancel: String
}
