/*
 * A class over PreferenceStorage whose only state is that constructor property.
 */
package settings

import com.kakao.beauty.data.local.PreferenceStorage

class SettingsLoader(private val preferenceStorage: PreferenceStorage)
