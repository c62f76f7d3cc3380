package app.api

import com.kakao.beauty.model.taldanor.ReportCode
import result.Result2

/**
 * 신고 관련 API
 */
interface ReportApi {
    /** 신고 코드 목록 */
    suspend fun getReportReasons(): Result2<List<ReportCode>>
    
    /** 신고 코드 목록 */
    suspend fun getReportCodes(): Result2<List<ReportCode>>
    
    /** 상점 신고 */
    suspend fun reportShop(shopId: Long, code: String): Result2<Unit>
    
    /** 메뉴 신고 */
    suspend fun reportMenu(menuId: Long, code: String): Result2<Unit>
    
    /** 스타일 신고 */
    suspend fun reportStyle(styleId: Long, code: String): Result2<Unit>
    
    /** 디자이너 신고 */
    suspend fun reportDesigner(designerId: Long, code: String): Result2<Unit>
    
    /** 리뷰 신고 */
    suspend fun reportReview(reviewId: Long, code: String): Result2<Unit>
    
    /** 리뷰 답변 신고 */
    suspend fun reportReviewReply(reviewId: Long, reviewReplyId: Long, code: String): Result2<Unit>
    
    /** 매거진 댓글 신고 */
    suspend fun reportMagazineComment(magazineId: Long, commentId: Long, code: String): Result2<Unit>
}
