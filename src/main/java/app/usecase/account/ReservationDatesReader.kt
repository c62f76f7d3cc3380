/*
 * Returns the map held in PreferenceStorage.latestReservationDates; its values may be null.
 */
package app.usecase.account

import com.kakao.beauty.data.local.PreferenceStorage

class ReservationDatesReader(private val preferenceStorage: PreferenceStorage) {

    fun getLatestReservationDates(): Map<String, String?> =
        preferenceStorage.latestReservationDates
}
