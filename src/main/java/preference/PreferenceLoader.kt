/*
 * Wraps a PreferenceStorage in a private field and declares no methods.
 */
package preference

import com.kakao.beauty.data.local.PreferenceStorage

class PreferenceLoader(private val preferenceStorage: PreferenceStorage)
