/*
 * Holds the date list with its optional selected date, and the most recently picked date, each
 * wrapped in an Event. The parent calls updateDates to publish a list for the fragment. The
 * adapter calls onDateSelected, which publishes the picked date on dateEvent.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.date

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import resources2.Event
import app.model2.ReservationDate

class ReservationDateViewModel : BaseViewModel(), ReservationDateEventListener {

  private val _datesWithSelection = MutableLiveData<Event<Pair<List<ReservationDate>, ReservationDate?>>>()
  val datesWithSelection: LiveData<Event<Pair<List<ReservationDate>, ReservationDate?>>>
    get() = _datesWithSelection
  private val _dateEvent = MutableLiveData<Event<ReservationDate>>()

  val dateEvent: LiveData<Event<ReservationDate>>
    get() = _dateEvent

  override fun onDateSelected(date: ReservationDate) {
    _dateEvent.value = Event(date)
  }

  fun updateDates(dates: List<ReservationDate>, selectedDate: ReservationDate? = null) {
    _datesWithSelection.value = Event(dates to selectedDate)
  }
}
