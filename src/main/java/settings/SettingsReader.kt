/*
 * Carries a private PreferenceStorage supplied by its constructor; no methods follow.
 */
package settings

import com.kakao.beauty.data.local.PreferenceStorage

class SettingsReader(private val preferenceStorage: PreferenceStorage)
