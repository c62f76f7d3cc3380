package app.api

import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOptionCode
import app.model2.Exhibition
import app.model2.MenuEntry2
import app.model2.ShopFilter
import app.model2.ThemeDetail
import app.model2.ThemeShop
import result.PagedResult
import result.Result2

/** 기획전/테마/컬렉션 상세 및 필터 탭 목록 조회. */
interface ThemeApi {
    /**
     * A successful result may hold null.
     */
    suspend fun getExhibition(exhibitionId: Long): Result2<Exhibition?>
    /**
     * sort is a typed SortOptionCode here. latitude, longitude and radius are each nullable on
     * their own, so any combination can be passed.
     */
    suspend fun getCollectionShops(exhibitionId: Long, collectionId: Long, page: Int, pageSize: Int, sort: SortOptionCode, latitude: Double?, longitude: Double?, radius: Int?): Result2<PagedResult<MenuEntry2>>
    /**
     * Takes the same argument and result type as getThemeDetail, and both may succeed with null.
     */
    suspend fun getThemeInfo(themeId: Long): Result2<ThemeDetail?>
    /** 테마 ID 기반 상세 조회. */
    suspend fun getThemeDetail(themeId: Long): Result2<ThemeDetail?>
    /** 테마 기반 스타일 카드 목록. */
    suspend fun getThemeStyles(themeId: Long, tag: ShopFilter?, page: Int, pageSize: Int): Result2<PagedResult<ThemeShop>>
    /** 테마 기반 태그 목록. */
    suspend fun getThemeTags(themeId: Long, location: SimpleLocation?): Result2<List<ShopFilter>>
    /**
     * Same signature as getThemeTags, and location may be null.
     */
    suspend fun getThemeFilterTags(themeId: Long, location: SimpleLocation?): Result2<List<ShopFilter>>

    /** 테마 태그별 스타일 카드 목록. */
    suspend fun getThemeStylesByTag(themeId: Long, tag: ShopFilter?, page: Int, pageSize: Int): Result2<PagedResult<ThemeShop>>
}
