package com.kakao.beauty.data.repository.internal.taldanor

import app.api.BeautyApi
import app.api.ThemeApi
import app.model2.Exhibition
import app.model2.MenuEntry2
import app.model2.ShopFilter
import app.model2.ThemeDetail
import app.model2.ThemeShop
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOptionCode
import result.PagedResult
import result.Result2

/**
 * 테마 API 구현체
 * Repository의 헤어 테마 관련 기능을 분리하여 API 레이어에서 사용할 수 있도록 래핑합니다.
 * BeautyApi 시그니처와 타입을 그대로 사용하여 연결성을 유지하며, 계약 기반으로 격리합니다.
 *
 * @param repository 기존 Repository 인터페이스를 구현한 객체
 */
class ThemeDelegate(
    private val repository: BeautyApi,
) : ThemeApi {

    // 테마별 스타일 목록 페이지 조회
    override suspend fun getThemeStyles(
        themeId: Long,
        tag: ShopFilter?,
        page: Int,
        pageSize: Int
    ): Result2<PagedResult<ThemeShop>> =
        repository.getThemeStylePage(themeId, tag, page, pageSize)

    // 전시 정보 조회
    override suspend fun getExhibition(exhibitionId: Long): Result2<Exhibition> =
        repository.getExhibitionDetail(exhibitionId)

    // 위치 기반 테마 태그 조회
    override suspend fun getThemeFilterTags(
        themeId: Long,
        location: SimpleLocation?
    ): Result2<List<ShopFilter>> =
        repository.getTagsByThemeId(themeId, location)

    // 테마 상세 정보 조회
    override suspend fun getThemeDetail(themeId: Long): Result2<ThemeDetail> =
        repository.getThemeDetail(themeId)

    // 전시 컬렉션 항목 목록 조회
    override suspend fun getCollectionShops(
        exhibitionId: Long,
        collectionId: Long,
        page: Int,
        pageSize: Int,
        sort: SortOptionCode,
        latitude: Double?,
        longitude: Double?,
        radius: Int?
    ): Result2<PagedResult<MenuEntry2>> =
        repository.getExhibitionMenus(exhibitionId, collectionId, page, pageSize, sort, latitude, longitude, radius)

    // 테마별 태그 조회
    override suspend fun getThemeTags(
        themeId: Long,
        location: SimpleLocation?
    ): Result2<List<ShopFilter>> =
        repository.getStylesByThemeId(themeId, location)

    // 테마 상세 정보 조회
    override suspend fun getThemeInfo(themeId: Long): Result2<ThemeDetail> =
        repository.getThemeById(themeId)

    // 테마 태그별 스타일 목록 조회
    override suspend fun getThemeStylesByTag(
        themeId: Long,
        tag: ShopFilter?,
        page: Int,
        pageSize: Int
    ): Result2<PagedResult<ThemeShop>> =
        repository.getThemeTagPage(themeId, tag, page, pageSize)
}
