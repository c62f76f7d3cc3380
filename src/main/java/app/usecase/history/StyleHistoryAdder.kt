package app.usecase.history

import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.History
import app.api.ConfigApi

/** 스타일 히스토리에 스타일 데이터 추가 */
class StyleHistoryAdder(
    private val remoteConfigRepository: ConfigApi,
    private val preferenceStorage: PreferenceStorage,
) {
    suspend fun addStyleHistory(history: History.Style) {
        // 같은 스타일의 기존 history 제거
        preferenceStorage.styleHistories.find { it.styleId == history.styleId }?.let {
            // Prevents duplicate styleIds, and moves a re-added style back to the front.
            preferenceStorage.styleHistories = preferenceStorage.styleHistories - it
        }

        // 맨 앞에 추가하고 50개를 넘으면 가장 오래된 항목 제거
        val mutableList = (listOf(history) + preferenceStorage.styleHistories).toMutableList()
        // Example: 50 stored plus one new gives 51, so the last, oldest entry is dropped.
        if (mutableList.size > 50)
            mutableList.removeAt(mutableList.size - 1)

        // history 데이터 추가하기
        preferenceStorage.styleHistories = mutableList
    }
}
