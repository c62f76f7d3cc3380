/*
 * Only holds a PreferenceStorage; no members are declared besides it.
 */
package preference

import com.kakao.beauty.data.local.PreferenceStorage

class PreferenceReader(private val preferenceStorage: PreferenceStorage)
