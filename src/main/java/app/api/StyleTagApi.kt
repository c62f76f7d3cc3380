package app.api

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.StyleTagV2
import app.model2.StyleItem
import result.PagedResult
import result.Result2

/** 스타일 태그 카테고리 조회 + 필터 기반 스타일 목록 페이징. */
interface StyleTagApi {
    /** 성별별 상품 카테고리 목록 */
    suspend fun getProductCategoriesByGender(gender: Gender): Result2<List<ProductCategory>>
    /** 카테고리 + 성별 + 길이에 대한 스타일 태그 목록 */
    suspend fun getStyleTags(category: ProductCategory, gender: Gender?, hairLength: HairLength?): Result2<List<StyleTagV2>>
    /** 성별 목록 */
    suspend fun getGenders(): Result2<List<Gender>>
    /** 특정 시술소 + 서비스 기준 스타일 목록 */
    suspend fun getStylesByService(shopId: Long, serviceType: com.kakao.beauty.model.taldanor.ServiceType, page: Int, pageSize: Int, gender: Gender?, category: ProductCategory?): Result2<PagedResult<StyleItem>>
    /** 디자이너별 스타일 목록 */
    suspend fun getStylesByDesigner(shopId: Long, designerId: Long, page: Int, pageSize: Int, gender: Gender?): Result2<PagedResult<StyleItem>>
    /** 손발톱 형태 스타일 태그 */
    suspend fun getNailShapeStyleTags(category: ProductCategory): Result2<List<StyleTagV2.NailShape>>
    /** 손발톱 컬러 스타일 태그 */
    suspend fun getNailColorStyleTags(forceUpdate: Boolean = false): Result2<List<StyleTagV2.NailColor>>
    /** 필터 기반 스타일 목록 검색 */
    suspend fun searchStyles(category: ProductCategory, page: Int, pageSize: Int, gender: Gender?, hairLength: HairLength?, nailShapeCode: String?, nailColorCode: String?, tags: List<String>?, simpleLocation: SimpleLocation?, radius: Int?): Result2<PagedResult<StyleItem>>
    /**
     * Takes no arguments and yields Int ids, unlike the Long ids used across these interfaces.
     */
    suspend fun getTagIds(): Result2<List<Int>>
    /** 성별별 머리 길이 목록 */
    suspend fun getHairLengths(gender: Gender): Result2<List<HairLength>>
    /**
     * Takes no category, gender, tag or location argument, so the count is not narrowed by any
     * filter passed here.
     */
    suspend fun getStyleCount(): Result2<Int>
}
