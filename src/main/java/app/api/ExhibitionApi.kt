package app.api

import result.Result2
import app.model2.CampaignFeedback
import app.model2.ThemeItem

/**
 * 기획전 관련 API
 */
interface ExhibitionApi {
    /** 기획전 컨테이너 조회 */
    suspend fun getContainer(containerId: String): Result2<ThemeItem.Container>
    
    /** 기획전 화면 메타 조회 */
    suspend fun getScreenMetas(screenId: String, metaId: String?): Result2<List<ThemeItem>>
    
    /** 기획전 목록 조회 */
    suspend fun getOpenCampaigns(forceUpdate: Boolean): Result2<List<ThemeItem>>
    
    /** 기획전 상세 조회 */
    suspend fun getExhibition(groupId: Long, campaignId: Long): Result2<ThemeItem>
    
    /** URL에서 기획전 데이터 조회 */
    suspend fun fetchFromUrl(apiUrl: String): Result2<CampaignFeedback>
}
