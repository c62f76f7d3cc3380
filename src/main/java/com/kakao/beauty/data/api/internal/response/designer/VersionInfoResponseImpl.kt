/*
 * Immutable record implementing VersionInfoResponse that pairs a version string with an update
 * type string.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.VersionInfoResponse

internal data class VersionInfoResponseImpl(
    override val version: String,
    override val updateType: String
) : VersionInfoResponse
