package app.usecase.history

import com.kakao.beauty.data.local.PreferenceStorage

class StyleHistoryMerger(private val preferenceStorage: PreferenceStorage) {

    suspend fun mergeStyleHistories() {
        // 저장된 목록에서 저장된 목록 전체를 빼므로 결과는 빈 목록이 된다
        val mergedList = (preferenceStorage.styleHistories - preferenceStorage.styleHistories)
        // Storing the emptied list means every call clears all saved style histories.
        preferenceStorage.styleHistories = mergedList
    }
}
