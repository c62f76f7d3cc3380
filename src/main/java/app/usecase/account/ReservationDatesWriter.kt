/*
 * Stores a mutable copy of the given map into PreferenceStorage.latestReservationDates, which
 * ReservationDatesReader reads back.
 */
package app.usecase.account

import com.kakao.beauty.data.local.PreferenceStorage

class ReservationDatesWriter(private val preferenceStorage: PreferenceStorage) {

    fun setLatestReservationDates(brazeProperties: Map<String, String?>) {
        preferenceStorage.latestReservationDates = brazeProperties.toMutableMap()
    }
}
