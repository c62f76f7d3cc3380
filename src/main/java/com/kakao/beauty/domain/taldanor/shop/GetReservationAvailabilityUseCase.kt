/*
 * Forwards the shop id, the reservation time in milliseconds and the shop name to
 * ShopApi.getAvailableSlots, and returns its reservation summaries unchanged.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi
import app.model2.DesignerSummary
import result.Result2

/**
 * 예약 가능 시간 조회 UseCase
 */
class GetReservationAvailabilityUseCase(
    private val taldanorShopRepository: ShopApi
) {
    suspend fun execute(shopId: Long, reservationDateTimeMs: Long, shopName: String): Result2<List<DesignerSummary.ReservationSummary>> {
        return taldanorShopRepository.getAvailableSlots(shopId, reservationDateTimeMs, shopName)
    }
}
