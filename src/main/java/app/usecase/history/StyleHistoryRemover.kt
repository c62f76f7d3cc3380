/*
 * Drops the first stored history with the given styleId and writes the list back; if none matches,
 * nothing is written.
 */
package app.usecase.history

import com.kakao.beauty.data.local.PreferenceStorage

//특정 스타일 히스토리 제거
class StyleHistoryRemover(private val preferenceStorage: PreferenceStorage) {
    suspend fun removeStyleHistory(styleId: Long) {
        preferenceStorage.styleHistories.find { it.styleId == styleId }?.let {
            preferenceStorage.styleHistories = preferenceStorage.styleHistories - it
        }
    }
}
