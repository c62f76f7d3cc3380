/*
 * Gathers aroundRadius, filterCodes, minMaxPrice, sortTypes and tabs as lists alongside the
 * service type and name, fulfilling AroundTabsResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundTabsResponse

/**
 * Visible only inside this module; color is the only nullable field.
 */
internal data class AroundTabsResponseImpl(
    override val aroundRadius: List<AroundRadiusImpl>,
    override val aroundServiceType: String,
    override val color: String?,
    override val filterCodes: List<FilterCodeImpl>,
    override val minMaxPrice: List<MinMaxPriceImpl>,
    override val name: String,
    override val sortTypes: List<SortTypeImpl>,
    override val tabs: List<TabImpl>
) : AroundTabsResponse
