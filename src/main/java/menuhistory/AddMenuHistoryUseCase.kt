/*
 * Records a menu as the most recently viewed one: a stored entry with the same id is removed, the
 * new entry goes first, and a list that reaches 51 entries drops its last item to stay at 50.
 */
package menuhistory

import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.History

class AddMenuHistoryUseCase(
    private val preferenceStorage: PreferenceStorage
) {

    suspend operator fun invoke(history: History.Menu2) {
        preferenceStorage.menuHistories.firstOrNull { it.id == history.id }?.let { menuHistory ->
            preferenceStorage.menuHistories = preferenceStorage.menuHistories - menuHistory
        }

        val latestMenuHistories = (listOf(history) + preferenceStorage.menuHistories).toMutableList()
        if (latestMenuHistories.size > 50) {
            latestMenuHistories.removeAt(latestMenuHistories.size - 1)
        }
        preferenceStorage.menuHistories = latestMenuHistories
    }
}
