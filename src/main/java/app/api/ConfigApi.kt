package app.api

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOptionCode
import kakao.model.PaymentItem
import result.Result2

/**
 * 설정 관련 API
 */
interface ConfigApi {
    /** 결제 정보 조회 */
    suspend fun getPgPaymentsInfoList(): Result2<List<PaymentItem>>
    
    /** 결제 URL 조회 */
    suspend fun getPaymentUrl(host: String, reservationId: String): Result2<String?>
    
    /** 설정 URL 조회 */
    suspend fun getConfigUrl(): Result2<String>
    
    /** 기본 위치 반환 */
    suspend fun getDefaultLocation(): Result2<SimpleLocation?>
    
    /** 성별 조회 */
    suspend fun getDefaultGender(): Gender
    
    /** 이벤트 URL 조회 */
    suspend fun getEventUrl(host: String, eventId: String): Result2<String?>
    
    /** 지역 검색 기본 반경 */
    suspend fun getLocationSearchDefaultRadius(): Result2<Int>
    
    /** 지역 반경 목록 */
    suspend fun getLocationSearchRadiusList(): Result2<List<Int>>
    
    /** 지역 검색 기록 최대 크기 */
    suspend fun getLocationSearchTermHistoryMaxSize(): Int
    
    /** 매거진 URL 조회 */
    suspend fun getMagazineUrl(host: String, magazineId: String): Result2<String?>
    
    /** 매거진 댓글 URL 조회 */
    suspend fun getMagazineCommentListUrl(host: String, magazineId: String): Result2<String?>
    
    /** 매거진 댓글 신고 URL 조회 */
    suspend fun getMagazineCommentReportUrl(host: String, magazineId: String, commentId: String): Result2<String?>
    
    /** 매거진 댓글 답변 신고 URL 조회 */
    suspend fun getMagazineCommentReplyReportUrl(host: String, magazineId: String, commentId: String, replyId: String): Result2<String?>
    
    /** 검색 기록 최대 크기 */
    suspend fun getSearchHistoryMaxSize(): Int
    
    /** 기획전 검색 반경 목록 */
    suspend fun getExhibitionSearchRadiusList(): Result2<List<Int>>
    
    /** 기획전 기본 검색 반경 */
    suspend fun getExhibitionDefaultSearchRadius(): Result2<Int>
    
    /** 기획전 정렬 옵션 코드 목록 */
    suspend fun getExhibitionSortOptionCodes(): Result2<List<SortOptionCode>>
    
    /** 기획전 기본 정렬 옵션 코드 */
    suspend fun getExhibitionDefaultSortOptionCode(): Result2<SortOptionCode?>
    
    /** 무결성 정보 조회 */
    suspend fun getIntegrity(): Result2<List<String>>
    
    /** 공지사항 URL 조회 */
    suspend fun getNoticeUrl(host: String): Result2<String?>
    
    /**
     * Unlike the plain Int and Long getters in this interface, this call can fail and can also
     * succeed with null. Callers must handle both the failure case and the missing-value case.
     */
    suspend fun getErme(): Result2<String?>
    
    /** 리뷰 작성 텍스트 최대 길이 */
    suspend fun getReviewWriteTextMaxLength(): Int
    
    /** 리뷰 작성 사진 최대 개수 */
    suspend fun getReviewWritePhotoMaxSize(): Int
    
    /** 가상 염색 마스크 비율 임계값 */
    suspend fun getVirtualDyeingMaskRatioThreshold(): Result2<Double>
    
    /** 바이너리 경로 조회 */
    suspend fun getBinaryPaths(): Result2<List<String>>
    
    /** 캠페인 만료 시간 */
    suspend fun getCampaignExpirationTimeMs(): Long
    
    /** 공유 URL */
    suspend fun getShareUrl(): Result2<String>
    
    /**
     * Unlike the other URL getters here, this takes no host argument and a successful result
     * carries a non-null String. A success needs no null check, but a failure must still be
     * handled.
     */
    suspend fun getHelpUrl(): Result2<String>
    
    /**
     * Same contract as getHelpUrl: failure comes through Result2, and a successful value is never
     * null.
     */
    suspend fun getSupportUrl(): Result2<String>
}
