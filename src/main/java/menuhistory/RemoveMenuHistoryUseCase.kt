/*
 * Deletes the first stored menu history whose id matches menuId and writes the shortened list
 * back; an unknown id leaves storage untouched.
 */
package menuhistory

import com.kakao.beauty.data.local.PreferenceStorage

/**
 * 최근 본 메뉴에서 해당 메뉴를 삭제.
 */
class RemoveMenuHistoryUseCase(
    private val preferenceStorage: PreferenceStorage
) {

    suspend operator fun invoke(menuId: Long) {
        preferenceStorage.menuHistories.firstOrNull { it.id == menuId }?.let { menuHistory ->
            preferenceStorage.menuHistories = preferenceStorage.menuHistories - menuHistory
        }
    }
}
