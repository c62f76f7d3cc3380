/*
 * Read-only view of PreferenceStorage.appFirstLaunch; each access reads the stored value anew.
 */
package app.usecase.account

import com.kakao.beauty.data.local.PreferenceStorage

class FirstLaunchReader(private val preferenceStorage: PreferenceStorage) {

    val isAppFirstLaunch: Boolean
        get() = preferenceStorage.appFirstLaunch
}
