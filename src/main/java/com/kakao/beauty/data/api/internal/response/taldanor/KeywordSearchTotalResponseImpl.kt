/*
 * Bundles keyword search results into separate nullable lists of shops and stylers for each
 * category, plus a meta object holding their totals, implementing KeywordSearchTotalResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.KeywordSearchTotalResponse

/**
 * Each category list and the meta object is nullable on its own, so callers must null-check each
 * one separately.
 */
internal data class KeywordSearchTotalResponseImpl(
    override val hairShops: List<KeywordSearchShopResponseImpl>?,
    override val meta: KeywordSearchTotalMetaResponseImpl?,
    override val nailShops: List<KeywordSearchShopResponseImpl>?,
    override val estheticShops: List<KeywordSearchShopResponseImpl>?,
    override val stylers: List<KeywordSearchStylerResponseImpl>?,
    override val estheticStylers: List<KeywordSearchStylerResponseImpl>?,
) : KeywordSearchTotalResponse
