/*
 * Groups Tab, FilterCode, MinMaxPrice, SortType and AroundRadius lists with names; only color may
 * be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundTabsResponse {
    val tabs: List<Tab>
    val filterCodes: List<FilterCode>
    val minMaxPrice: List<MinMaxPrice>
    val aroundServiceType: String
    val name: String
    val color: String?
    val sortTypes: List<SortType>
    val aroundRadius: List<AroundRadius>
}
