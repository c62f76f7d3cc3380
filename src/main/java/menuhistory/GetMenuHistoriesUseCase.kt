/*
 * Returns the menu history list exactly as PreferenceStorage holds it, without filtering or
 * sorting.
 */
package menuhistory

import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.History

class GetMenuHistoriesUseCase(
    private val preferenceStorage: PreferenceStorage
) {

    suspend operator fun invoke(): List<History.Menu2> {
        return preferenceStorage.menuHistories
    }
}
