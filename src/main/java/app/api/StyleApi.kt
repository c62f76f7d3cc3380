package app.api

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import app.model2.SimpleLanveMex
import app.model2.StyleItem
import result.Result2
import kotlin.Unit

/** 스타일 조회 API. */
interface StyleApi {

    /**
     * A successful result may hold null.
     */
    suspend fun getStyleDetail(styleId: Long): Result2<StyleItem?>

    /**
     * likeStyle and hideStyle take only the style id and yield Unit.
     */
    suspend fun likeStyle(styleId: Long): Result2<Unit>

    suspend fun hideStyle(styleId: Long): Result2<Unit>

    /** 여러 스타일 조회 */
    suspend fun getStylesByIds(styleIds: List<Long>): Result2<List<SimpleLanveMex>>

    /** 복수 메뉴 id 일괄 조회 */
    suspend fun getMenusByIds(menuIds: List<Long>): Result2<List<app.model2.RecentViewedMenu>>

    /** 성별에 따른 상품 카테고리 목록 */
    suspend fun getStyleCategories(gender: Gender): Result2<List<ProductCategory>>
}
