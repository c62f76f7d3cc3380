/*
 * Holds one account record as an immutable value behind AccountResponse; all fields except id and
 * sleep are nullable, so readers must handle absent values.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AccountResponse

internal data class AccountResponseImpl(
    override val id: Long,
    override val accountId: Long?,
    override val sleep: Boolean,
    override val email: String?,
    override val phoneNumber: String?,
    override val talkUserId: Long?,
    override val birthDay: String?,
    override val gender: String?,
    override val kakaoAccountGender: String?
) : AccountResponse
