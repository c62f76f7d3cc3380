/*
 * Stores a PreferenceStorage privately; the class declares no other members.
 */
package preference

import com.kakao.beauty.data.local.PreferenceStorage

class PreferenceUseCase(private val preferenceStorage: PreferenceStorage)
