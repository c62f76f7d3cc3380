/*
 * Keeps a private PreferenceStorage from its constructor and declares no methods.
 */
package storage

import com.kakao.beauty.data.local.PreferenceStorage

class PreferenceDataSource(private val preferenceStorage: PreferenceStorage)
