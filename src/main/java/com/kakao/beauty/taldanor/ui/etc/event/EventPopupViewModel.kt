/*
 * Holds the event popup shown in a dialog and turns the dialog's actions into LiveData signals.
 * setEventPopup must run first, because opening the link and emitting the selection both read the
 * stored popup. Closing records the popup through EventPopupHistoryRecorder in a coroutine and
 * only then signals dismissal. Each stream is a private MutableLiveData exposed as a read-only
 * LiveData.
 */
package com.kakao.beauty.taldanor.ui.etc.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.EventPopup
import kotlinx.coroutines.launch
import preference.EventPopupHistoryRecorder
import resources2.Event

class EventPopupViewModel(
    private val setClosedEventPopupUseCase: EventPopupHistoryRecorder
) : BaseViewModel() {

  private val eventPopupData = MutableLiveData<EventPopup>()
  private val eventPopupLiveData: LiveData<EventPopup> = eventPopupData
  val eventPopup: LiveData<EventPopup>
    get() = eventPopupLiveData

  private val errorMessageData = MutableLiveData<Event<String>>()
  private val errorMessageLiveData: LiveData<Event<String>> = errorMessageData
  val errorMessage: LiveData<Event<String>>
    get() = errorMessageLiveData

  private val eventPopupSelectedData = MutableLiveData<Event<EventPopup?>>()
  private val eventPopupSelectedLiveData: LiveData<Event<EventPopup?>> = eventPopupSelectedData
  val eventPopupSelected: LiveData<Event<EventPopup?>>
    get() = eventPopupSelectedLiveData

  private val dismissEventData = MutableLiveData<Event<Unit>>()
  private val dismissEventLiveData: LiveData<Event<Unit>> = dismissEventData
  val dismissEvent: LiveData<Event<Unit>>
    get() = dismissEventLiveData

  /**
   * Does nothing if no popup is set yet or if its link is blank.
   */
  fun openEventLink() {
    eventPopupData.value?.let { eventPopup ->
      if (eventPopup.linkUri.isNotBlank()) {
        errorMessageData.value = Event(eventPopup.linkUri)
      }
    }
  }

  fun dismissEvent() {
    dismissEventData.value = Event(Unit)
  }

  /**
   * The dismiss signal is set only after recordClosedPopup returns, so the dialog stays open until
   * the close is recorded. If recording throws, no dismissal is emitted.
   */
  fun closeEventPopup(
      eventPopup: EventPopup,
      currentTimeMs: Long
  ) = viewModelScope.launch {
    setClosedEventPopupUseCase.recordClosedPopup(eventPopup, currentTimeMs)
    dismissEventData.value = Event(Unit)
  }

  fun emitCurrentEventPopup() {
    // Wraps whatever popup is stored, which is null if setEventPopup has not run yet.
    eventPopupSelectedData.value = Event(eventPopupData.value)
  }

  fun setEventPopup(popup: EventPopup) {
    this.eventPopupData.value = popup
  }
}
