/*
 * Holds a keyword, a selected region and a list of same-name regions; every field, including the
 * list, may be null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.MainCallForOnlyKeyword

data class MainCallForOnlyKeywordImpl(
    override val samenameRegions: List<String>?,
    override val selectedRegion: String?,
    override val keyword: String?
) : MainCallForOnlyKeyword
