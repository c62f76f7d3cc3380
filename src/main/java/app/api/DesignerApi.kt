package app.api

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.Magazine
import result.PagedResult
import result.Result2
import app.model2.DesignerDetail
import app.model2.DesignerTransferHistory
import app.model2.MenuContents
import app.model2.MenuEntry2
import app.model2.StyleItem
import app.model2.YoutubeChannel

/**
 * 디자이너 관련 API
 */
interface DesignerApi {
    /** 디자이너 ID로 디자이너 (DesignerDetail) 조회 */
    suspend fun getDesignerById(designerId: Long): Result2<DesignerDetail>
    
    /** 상점 ID, 디자이너 ID로 디자이너 스타일 조회 */
    suspend fun getDesignerStyles(shopId: Long, designerId: Long): Result2<List<MenuEntry2>>
    
    /** 상점 ID, 디자이너 ID로 디자이너 아이템 조회 */
    suspend fun getDesignerItems(shopId: Long, designerId: Long): Result2<List<MenuContents>>
    
    /** 상점 ID, 디자이너 ID로 디자이너 매거진 조회 */
    suspend fun getDesignerMagazines(shopId: Long, designerId: Long): Result2<List<Magazine>>
    
    /** 상점 ID, 디자이너 ID로 디자이너 이력 조회 */
    suspend fun getDesignerCertificates(shopId: Long, designerId: Long): Result2<List<DesignerTransferHistory>>
    
    /** 상점 ID, 디자이너 ID로 유튜브 채널 조회 */
    suspend fun getDesignerDetail(shopId: Long, designerId: Long): Result2<YoutubeChannel>
    
    /** 올드 CRM ID로 디자이너 (DesignerDetail) 조회 */
    suspend fun getDesignerByOldCrmId(oldCrmDesignerId: Long): Result2<DesignerDetail>
    
    /** 디자이너 포트폴리오 페이지 조회 */
    suspend fun getPortfolioPage(
        shopId: Long,
        designerId: Long,
        page: Int,
        pageSize: Int,
        gender: Gender?
    ): Result2<PagedResult<StyleItem>>
    
    /** 디자이너 즐겨찾기 */
    suspend fun favoriteDesigner(designerId: Long): Result2<Unit>
    
    /** 디자이너 즐겨찾기 취소 */
    suspend fun unfavoriteDesigner(designerId: Long): Result2<Unit>
}
