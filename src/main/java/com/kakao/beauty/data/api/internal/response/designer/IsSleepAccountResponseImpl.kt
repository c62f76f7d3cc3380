/*
 * Immutable value behind IsSleepAccountResponse, carrying only the non-null sleep flag.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.IsSleepAccountResponse

data class IsSleepAccountResponseImpl(
    override val sleep: Boolean
) : IsSleepAccountResponse
