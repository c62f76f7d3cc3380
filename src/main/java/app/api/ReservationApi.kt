package app.api

import com.kakao.beauty.model.taldanor.CashReceipt
import com.kakao.beauty.model.taldanor.RefundRequestStatus
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleReservation
import result.PagedResult
import result.Result2
import app.model2.ReservationCrossCoupon
import app.model2.ReservationDate
import app.model2.ReservationSelection
import app.model2.ReservationTime

/**
 * 예약 관련 API
 */
interface ReservationApi {
    /** 예약 정보 조회 */
    suspend fun getReservations(page: Int, pageSize: Int, canceledItemIncluded: Boolean): Result2<PagedResult<SimpleReservation>>
    
    /** 예약 정보 조회 */
    suspend fun getReservationSummary(reservationId: Long): Result2<SimpleReservation>
    
    /** 캐시 영수증 조회 */
    suspend fun getCashReceipt(reservationId: Long): Result2<CashReceipt>
    
    /** 예약 가격 조회 */
    suspend fun getReservationPrice(reservationId: Long): Result2<ReservationCrossCoupon>
    
    /** 예약 상세 조회 */
    suspend fun getReservationDetail(reservationId: Long): Result2<Reservation>
    
    /** 예약 취소 요청 업데이트 */
    suspend fun updateRefundStatus(reservationId: Long, refundRequestStatus: RefundRequestStatus): Result2<SimpleReservation>
    
    /** 예약 서비스 타입 업데이트 */
    suspend fun updateServiceType(reservationId: Long, serviceType: ServiceType): Result2<Unit>
    
    /** 예약 URL 조회 */
    suspend fun getReservationUrl(): Result2<String>
    
    /** 예약 시간 조회 */
    suspend fun getAvailableSlots(menuId: Long, optionId: Long, date: ReservationDate?): Result2<ReservationSelection>
    
    /** 예약 시간 조회 (다른 버전) */
    suspend fun getReservationSlots(reservationId: Long, date: ReservationDate?): Result2<ReservationSelection>
    
    /** 예약 날짜 및 시간 변경 */
    suspend fun rescheduleReservation(reservationId: Long, date: ReservationDate, time: ReservationTime): Result2<SimpleReservation>
    
    /** 예약 생성 */
    suspend fun createReservation(
        menuId: Long,
        menuOptionId: Long,
        designerId: Long,
        date: ReservationDate,
        time: ReservationTime,
        styleId: Long
    ): Result2<Long>
    
    /** 예약 취소 */
    suspend fun cancelReservation(reservationId: Long): Result2<Unit>
}
