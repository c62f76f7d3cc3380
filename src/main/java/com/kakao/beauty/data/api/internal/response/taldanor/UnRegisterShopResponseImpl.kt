/*
 * Wraps the single Long registerReqCnt behind the UnRegisterShopResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.UnRegisterShopResponse

data class UnRegisterShopResponseImpl(
    override val registerReqCnt: Long,
) : UnRegisterShopResponse
