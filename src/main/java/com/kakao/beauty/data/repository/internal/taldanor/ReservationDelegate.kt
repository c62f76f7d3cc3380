package com.kakao.beauty.data.repository.internal.taldanor

import app.api.BeautyApi
import app.api.ConfigApi
import app.api.ReservationApi
import app.model2.ReservationCrossCoupon
import app.model2.ReservationDate
import app.model2.ReservationSelection
import app.model2.ReservationTime
import com.kakao.beauty.model.taldanor.CashReceipt
import com.kakao.beauty.model.taldanor.RefundRequestStatus
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleReservation
import result.PagedResult
import result.Result2

/**
 * 예약 관련 API 구현체 Repository의 예약 관련 기능을 분리하여 API 레이어에서 사용할 수 있도록 래핑 BeautyApi 시그니처와 타입을 그대로
 * 사용하여 연결성 유지 Repository 자체에 직접 접근하지 않고 API 레이어 계약을 통해 격리
 *
 * @param repository 기존 Repository 인터페이스를 구현한 객체
 */
internal class ReservationDelegate(
    private val repository: BeautyApi,
    private val remoteConfig: ConfigApi,
) : ReservationApi {
    // 예약 일정 변경
    override suspend fun rescheduleReservation(
        reservationId: Long,
        date: ReservationDate,
        time: ReservationTime,
    ): Result2<SimpleReservation> =
        repository.changeReservationSchedule(reservationId, date, time)

    // 예약 가격 정보 조회
    override suspend fun getReservationPrice(reservationId: Long): Result2<ReservationCrossCoupon> =
        repository.getCrossCoupon(reservationId)

    // 예약 목록 페이지네이션 조회
    override suspend fun getReservations(
        page: Int,
        pageSize: Int,
        canceledItemIncluded: Boolean,
    ): Result2<PagedResult<SimpleReservation>> =
        repository.getReservationPage(page, pageSize, canceledItemIncluded)

    // 예약 요약 정보 조회
    override suspend fun getReservationSummary(reservationId: Long): Result2<SimpleReservation> =
        repository.getReservationSummary(reservationId)

    // 현금 영수증 정보 조회
    override suspend fun getCashReceipt(reservationId: Long): Result2<CashReceipt> =
        repository.getCashReceipt(reservationId)

    // 예약 취소
    override suspend fun cancelReservation(reservationId: Long): Result2<Unit> =
        repository.cancelReservation(reservationId)

    // 예약 가능 시간대 조회 (메뉴, 옵션, 날짜)
    override suspend fun getAvailableSlots(
        menuId: Long,
        optionId: Long,
        date: ReservationDate?,
    ): Result2<ReservationSelection> =
        repository.getReservationOptions(menuId, optionId, date)

    // 예약 타입 업데이트 (서비스 타입)
    override suspend fun updateServiceType(
        reservationId: Long,
        serviceType: ServiceType,
    ): Result2<Unit> = repository.changeReservationServiceType(reservationId, serviceType)

    /**
     * Unlike every other method in this class, this reads from remoteConfig rather than the
     * repository, so it needs no reservation id. The returned URL follows whatever
     * ConfigApi.getConfigUrl provides, including its failure result.
     */
    override suspend fun getReservationUrl(): Result2<String> =
        remoteConfig.getConfigUrl()

    // 예약 생성
    override suspend fun createReservation(
        menuId: Long,
        menuOptionId: Long,
        designerId: Long,
        date: ReservationDate,
        time: ReservationTime,
        styleId: Long,
    ): Result2<Long> =
        repository.createReservation(menuId, menuOptionId, designerId, date, time, styleId)

    // 특정 날짜의 예약 가능 시간대 조회
    override suspend fun getReservationSlots(
        reservationId: Long,
        date: ReservationDate?,
    ): Result2<ReservationSelection> =
        repository.getReservationOptionsForChange(reservationId, date)

    // 예약 환불 상태 요청 업데이트
    override suspend fun updateRefundStatus(
        reservationId: Long,
        refundRequestStatus: RefundRequestStatus,
    ): Result2<SimpleReservation> =
        repository.changeReservationStatus(reservationId, refundRequestStatus)

    // 예약 상세 정보 조회
    override suspend fun getReservationDetail(reservationId: Long): Result2<Reservation> =
        repository.getReservationDetail(reservationId)
}
