/*
 * Returns PreferenceStorage.styleHistories as stored, with no sorting here; StyleHistoryAdder
 * places the newest entry first.
 */
package app.usecase.history

import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.History

class StyleHistoryReader(private val preferenceStorage: PreferenceStorage) {

    suspend fun getStyleHistories(): List<History.Style> =
        preferenceStorage.styleHistories
}
