/*
 * Immutable value implementing AppInfoResponse; all three String fields are required and non-null.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.AppInfoResponse

internal data class AppInfoResponseImpl(
    override val appType: String,
    override val updateType: String,
    override val version: String
) : AppInfoResponse
