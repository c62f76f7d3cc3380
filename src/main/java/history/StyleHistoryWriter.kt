/*
 * Keeps both a beauty API and the preference storage as private fields; it declares no members.
 */
package history

import app.api.BeautyApi
import com.kakao.beauty.data.local.PreferenceStorage

class StyleHistoryWriter(
    private val repository: BeautyApi,
    private val preferenceStorage: PreferenceStorage
)
