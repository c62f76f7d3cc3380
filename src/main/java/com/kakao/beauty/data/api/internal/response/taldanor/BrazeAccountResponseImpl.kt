/*
 * Internal data class implementing BrazeAccountResponse, pairing a brazeId string with its list of
 * property entries.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.BrazeAccountResponse

internal data class BrazeAccountResponseImpl(
    override val brazeId: String,
    override val brazeProperty: List<BrazePropertyResponseImpl>,
) : BrazeAccountResponse
