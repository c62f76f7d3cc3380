/*
 * Holds a PreferenceStorage as its only member, with no methods.
 */
package preferences

import com.kakao.beauty.data.local.PreferenceStorage

class PreferenceRepository(private val preferenceStorage: PreferenceStorage)
