/*
 * Single non-null sleep flag, unlike the nullable sleep in AccountResponse.
 */
package com.kakao.beauty.data.api.response.designer

interface IsSleepAccountResponse {
    val sleep: Boolean
}
