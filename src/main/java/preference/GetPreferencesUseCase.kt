/*
 * Keeps a PreferenceStorage reference; the class has no body or methods.
 */
package preference

import com.kakao.beauty.data.local.PreferenceStorage

class GetPreferencesUseCase(private val preferenceStorage: PreferenceStorage)
