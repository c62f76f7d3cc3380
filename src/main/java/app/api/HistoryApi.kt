package app.api

import com.kakao.beauty.model.taldanor.History

/**
 * 기록 관련 API
 */
interface HistoryApi {
    /** 기록 목록 조회 */
    suspend fun getHistories(): List<History.Payment>
    
    /** 기록 삭제 */
    suspend fun deleteHistory(reservationId: Long)
    
    /** 예약 시간 업데이트 */
    suspend fun updateReservationTime(reservationId: Long, startTimeMs: Long)
}
