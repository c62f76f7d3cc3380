/*
 * Holds one survey's answers across view rebuilds and turns user actions into LiveData state and
 * events. The dialog must call initSurveys first, since every setter and submit works on that
 * stored result.
 */
package com.kakao.beauty.taldanor.ui.user.surveys

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import resources2.Event

class DesignerSatisfactionSurveysViewModel : BaseViewModel() {
    /**
     * This stays null until initSurveys runs, so any setter or submit called earlier does nothing.
     */
    private var surveysResult: SurveysResult? = null

    private val _navigateUpEvent = MutableLiveData<Event<Unit>>()
    val navigateUpEvent: LiveData<Event<Unit>> get() = _navigateUpEvent

    private val _resultEvent = MutableLiveData<Event<SurveysResult>>()
    val resultEvent: LiveData<Event<SurveysResult>> get() = _resultEvent

    private val _canSubmit = MutableLiveData<Boolean>()
    val canSubmit: LiveData<Boolean> get() = _canSubmit
    private fun updateCanSubmit() {
        // This stays false until both answers are set, and it becomes null if no survey exists
        // yet.
        _canSubmit.value = surveysResult?.isComplete
    }

    fun onBackPressed() {
        _navigateUpEvent.value = Event(Unit)
    }

    fun initSurveys(reservationId: Long, designerId: Long) {
        // An existing result is kept, so a later call with different ids does not replace them.
        surveysResult = surveysResult ?: SurveysResult(reservationId, designerId, null, null)
    }

    fun submit() {
        surveysResult?.let { result ->
            if (result.isComplete) {
                _resultEvent.value = Event(result)
            }
        }
    }

    fun setRecommendation(recommendation: Boolean) {
        surveysResult = surveysResult?.copy(designerRecommendation = recommendation)
        updateCanSubmit()
    }

    fun setSatisfaction(satisfaction: Boolean) {
        surveysResult = surveysResult?.copy(designerSatisfaction = satisfaction)
        updateCanSubmit()
    }
}
