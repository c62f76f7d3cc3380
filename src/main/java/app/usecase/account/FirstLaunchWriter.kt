/*
 * Writes the given flag into PreferenceStorage.appFirstLaunch, the same value FirstLaunchReader
 * exposes.
 */
package app.usecase.account

import com.kakao.beauty.data.local.PreferenceStorage

class FirstLaunchWriter(private val preferenceStorage: PreferenceStorage) {

    fun setAppFirstLaunch(isFirstLaunch: Boolean) {
        preferenceStorage.appFirstLaunch = isFirstLaunch
    }
}
