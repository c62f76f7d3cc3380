/*
 * Writes the given URL into PreferenceStorage's taldanorApiUrl property without checking it.
 */
package settings

import com.kakao.beauty.data.local.PreferenceStorage

class SetTaldanorApiUrlUseCase(
    private val preferenceStorage: PreferenceStorage
) {

    suspend fun executeOnBackground(url: String) {
        preferenceStorage.taldanorApiUrl = url
    }
}
