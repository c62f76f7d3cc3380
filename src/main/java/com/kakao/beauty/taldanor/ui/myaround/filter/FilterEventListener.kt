package com.kakao.beauty.taldanor.ui.myaround.filter

import app.model2.ShopDetailCode
import com.kakao.beauty.model.taldanor.AroundServiceTab
import com.kakao.beauty.model.taldanor.ProductPriceRange
import com.kakao.beauty.model.taldanor.Radius
import com.kakao.beauty.model.taldanor.SortOption

/**
 * Callbacks the filter row bindings call on user choices. FilterAdapter hands one instance to
 * every row binding, so one implementation receives events from all sheets.
 */
interface FilterEventListener {
    /**
     * 필터 초기화
     */
    fun resetFilters()

    /**
     * 서비스 탭 선택 이벤트
     *
     * @param aroundServiceTab 서비스 탭
     */
    fun onServiceTabSelected(aroundServiceTab: AroundServiceTab)

    /**
     * 반경 선택 이벤트
     *
     * @param radius 반경
     */
    fun onRadiusSelected(radius: Radius)

    /**
     * 가격 대역 선택 이벤트
     *
     * @param productPriceFilter 가격 대역
     */
    fun onPriceRangeSelected(productPriceFilter: ProductPriceRange)

    /**
     * 정렬 선택 이벤트
     *
     * @param sortOption 정렬 옵션
     */
    fun onSortOptionSelected(sortOption: SortOption)

    /**
     * 영역 선택 이벤트
     *
     * @param selectedDetailCodes 영역
     */
    fun onDetailCodesSelected(selectedDetailCodes: List<ShopDetailCode>)
}
