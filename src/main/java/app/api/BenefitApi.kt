package app.api

import result.Result2
import app.model2.Benefit as Benefit2
import app.model2.MyHomeInfo

/**
 * 혜택 관련 API
 */
interface BenefitApi {
    /** 혜택 정보 조회 */
    suspend fun getBenefitInfo(): Result2<MyHomeInfo>
    
    /** 혜택 확인 */
    suspend fun hasBenefit(): Result2<Boolean>
    
    /** 혜택 조회 */
    suspend fun getBenefits(): Result2<List<Benefit2>>
    
    /** 혜택 소모 */
    suspend fun consumeBenefit(benefitId: Long)
}
