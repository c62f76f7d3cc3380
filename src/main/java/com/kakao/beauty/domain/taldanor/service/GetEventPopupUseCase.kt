/*
 * Fetches the event popup from AppConfigApi and checks it against locally stored popup histories,
 * matched by event id. A missing popup, one without hasPopup, or one whose stored history is not
 * more than a day old becomes a DataNotFoundException failure. Results that are not successes pass
 * through.
 */
package com.kakao.beauty.domain.taldanor.service

import app.api.AppConfigApi
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.exception.DataNotFoundException
import com.kakao.beauty.model.taldanor.EventPopup
import result.Result2

class GetEventPopupUseCase(
    private val repository: AppConfigApi,
    private val preferenceStorage: PreferenceStorage,
) {
    suspend fun getEventPopup(currentTimeMs: Long): Result2<EventPopup?> {
        return when (val result = repository.getEventPopup()) {
            is Result2.Success -> {
                val popup = result.value
                if (popup?.hasPopup != true) {
                    return Result2.Failure(DataNotFoundException())
                }

                // 현재 다른 Event 로 변경된 경우 처리 필요 없음
                // 동일 Event 인 경우에 대해 이전 N 일간 팝업 종료했으면 보이지 않도록 처리
                val eventPopupHistory = preferenceStorage.eventPopupHistories.find { it.eventId == popup.eventId }
                if (eventPopupHistory != null) {
                    // 24시간이 지난 경우에만 보여준다
                    if (eventPopupHistory.time > 0L && currentTimeMs - eventPopupHistory.time > 1000 * 60 * 60 * 24) {
                        result
                    } else {
                        Result2.Failure(DataNotFoundException())
                    }
                } else {
                    result
                }
            }
            else -> result
        }
    }
}
