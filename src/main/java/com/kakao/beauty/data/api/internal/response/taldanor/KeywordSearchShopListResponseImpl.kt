/*
 * Carries one page of keyword search shop results, with hasNext and totalCount; all three fields
 * are nullable.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.KeywordSearchShopListResponse

internal data class KeywordSearchShopListResponseImpl(
    override val contents: List<KeywordSearchShopResponseImpl>?,
    override val hasNext: Boolean?,
    override val totalCount: Int?
): KeywordSearchShopListResponse
