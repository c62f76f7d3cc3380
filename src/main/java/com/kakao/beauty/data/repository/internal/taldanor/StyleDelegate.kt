package com.kakao.beauty.data.repository.internal.taldanor

import app.api.BeautyApi
import app.api.StyleApi
import app.model2.RecentViewedMenu
import app.model2.SimpleLanveMex
import app.model2.StyleItem
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import result.Result2

/**
 * 스타일링 관련 API 구현체 Repository의 스타일링 관련 기능을 분리하여 API 레이어에서 사용할 수 있도록 래핑 BeautyApi 시그니처와 타입을 그대로
 * 사용하여 연결성 유지 Repository 자체에 직접 접근하지 않고 API 레이어 계약을 통해 격리
 *
 * @param repository 기존 Repository 인터페이스를 구현한 객체
 */
internal class StyleDelegate(
    private val repository: BeautyApi,
) : StyleApi {
    // 현재 어디에서도 사용되지 않음
    private var styleCache: List<Any> = emptyList()

    // 스타일 상세 정보 조회
    override suspend fun getStyleDetail(styleId: Long): Result2<StyleItem> =
        repository.getStyleDetail(styleId)

    // 스타일 ID 목록으로 스타일 조회
    override suspend fun getStylesByIds(
        styleIds: List<Long>,
    ): Result2<List<SimpleLanveMex>> = repository.getStylesByIds(styleIds)

    // 스타일 숨기기
    override suspend fun hideStyle(styleId: Long): Result2<Unit> = repository.unlikeStyle(styleId)

    // 메뉴 ID 목록으로 메뉴 조회
    override suspend fun getMenusByIds(
        menuIds: List<Long>,
    ): Result2<List<RecentViewedMenu>> = repository.getRecentViewedMenus(menuIds)

    // 상품 카테고리 정보 조회
    override suspend fun getStyleCategories(
        gender: Gender,
    ): Result2<List<ProductCategory>> = repository.getProductCategories(gender)

    // 스타일 좋아요
    override suspend fun likeStyle(styleId: Long): Result2<Unit> = repository.likeStyle(styleId)
}
