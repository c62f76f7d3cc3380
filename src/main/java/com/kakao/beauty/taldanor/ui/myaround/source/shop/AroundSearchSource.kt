package com.kakao.beauty.taldanor.ui.myaround.source.shop

import androidx.paging.PagingData
import app.model2.DesignerSummary
import app.model2.Around
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kakao.model.DataResult
import result.PagedResult
import result.Result2

/**
 * Defaults such as page = 1 and pageSize = 20 are declared here, and overrides cannot redeclare
 * them, so they apply to every call. searchAroundItemInternal publishes its results through the
 * flows above and does not return them. It suspends while its paging flow is collected, so callers
 * usually launch it in its own coroutine.
 */
interface AroundSearchSource {

    /** 내주변 샵 목록 Flow */
    val designerPagingFlow: StateFlow<PagingData<Around.DetailedAround>>

    /** 내주변 디자이너 목록 Flow */
    val shopPagingFlow: StateFlow<PagingData<DesignerSummary.AroundSummary>>

    /** 내주변 아이템 상태 Flow */
    val itemStateFlow: SharedFlow<DataResult<Around.DetailedAround>>

    /** 총 건수 Flow */
    val totalCountFlow: SharedFlow<Int>

    /**
     * 내주변 아이템 가져오기
     *
     * @param aroundServiceType 내주변 서비스 타입
     * @param codes 카테고리 코드
     * @param hasCoupon 쿠폰 여부
     * @param latitude 위도
     * @param longitude 경도
     * @param radius 검색 반경
     * @param page 페이지 번호
     * @param pageSize 페이지 크기
     * @param maxPrice 최대 가격
     * @param minPrice 최소 가격
     * @param priceType 가격 유형
     * @param reservationDateTime 예약 날짜/시간
     * @param sortType 정렬 타입
     * @param regionId 지역 ID
     * @return Result2<PagedResult>
     */
    suspend fun getAroundItemInternal(
        aroundServiceType: String,
        codes: List<String>? = null,
        hasCoupon: Boolean,
        latitude: Double,
        longitude: Double,
        radius: String,
        page: Int = 1,
        pageSize: Int = 20,
        maxPrice: Int? = null,
        minPrice: Int? = null,
        priceType: String? = null,
        reservationDateTime: Long? = null,
        sortType: String,
        regionId: String? = null,
    ): Result2<PagedResult<Around.DetailedAround>>

    /**
     * 내주변 아이템 검색 (Pager 생성 + Flow 수집)
     *
     * @param aroundServiceType 내주변 서비스 타입
     * @param codes 카테고리 코드
     * @param hasCoupon 쿠폰 여부
     * @param latitude 위도
     * @param longitude 경도
     * @param radius 검색 반경
     * @param page 페이지 번호
     * @param pageSize 페이지 크기
     * @param maxPrice 최대 가격
     * @param minPrice 최소 가격
     * @param priceType 가격 유형
     * @param reservationDateTime 예약 날짜/시간
     * @param sortType 정렬 타입
     * @param regionId 지역 ID
     * @param coroutineScope 코루틴 스코프
     */
    suspend fun searchAroundItemInternal(
        aroundServiceType: String,
        codes: List<String>? = null,
        hasCoupon: Boolean,
        latitude: Double,
        longitude: Double,
        radius: String,
        page: Int = 1,
        pageSize: Int = 20,
        maxPrice: Int? = null,
        minPrice: Int? = null,
        priceType: String? = null,
        reservationDateTime: Long? = null,
        sortType: String,
        regionId: String? = null,
        coroutineScope: CoroutineScope,
    )
}
