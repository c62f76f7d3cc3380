package com.kakao.beauty.data.repository.internal.taldanor

import app.api.HistoryApi
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.History

/**
 * 결제 내역 저장소 구현체. 로컬 저장소를 사용하여 결제 내역 데이터를 관리합니다.
 *
 * @property preferenceStorage 로컬 설정값 저장을 위한 인터페이스
 */
internal class PaymentHistoryStore(
    private val preferenceStorage: PreferenceStorage,
) : HistoryApi {
    /**
     * Entries come back in stored order, newest first, because updateReservationTime prepends.
     */
    override suspend fun getHistories(): List<History.Payment> =
        preferenceStorage.paymentHistories

    override suspend fun updateReservationTime(
        reservationId: Long,
        startTimeMs: Long,
    ) {
        // An existing entry with the same reservationId is replaced, so each reservation is
        // stored once.
        val payment = History.Payment(reservationId, startTimeMs)
        // 새 항목을 목록 맨 앞에 추가
        preferenceStorage.paymentHistories =
            listOf(payment) + preferenceStorage.paymentHistories.filter { it.reservationId != reservationId }
    }

    override suspend fun deleteHistory(reservationId: Long) {
        // Only the first match is removed. If nothing matches, nothing changes.
        preferenceStorage.paymentHistories.firstOrNull { it.reservationId == reservationId }?.let { payment ->
            preferenceStorage.paymentHistories -= payment
        }
    }
}
