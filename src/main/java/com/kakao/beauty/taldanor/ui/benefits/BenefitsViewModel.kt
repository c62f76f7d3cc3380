/*
 * Loads the benefits once when the view model is created and exposes them, plus an empty-state
 * flag, as state flows. After a successful load, it records the first benefit's id as confirmed.
 * Clicks are passed on as one-time events through a shared flow that the UI collects.
 */
package com.kakao.beauty.taldanor.ui.benefits

import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model2.Benefit
import result.Result2 as Result
import usecase.GetBenefitsUseCase
import usecase.SetConfirmedBenefitsIdUseCase

class BenefitsViewModel(
    private val getBenefitsUseCase: GetBenefitsUseCase,
    private val setConfirmedBenefitsIdUseCase: SetConfirmedBenefitsIdUseCase,
) : BaseViewModel() {

    /**
     * With no replay or buffer, a click emitted while nothing is collecting is lost.
     */
    private val _benefitClicks = MutableSharedFlow<Benefit>()
    val benefitClickEvents: SharedFlow<Benefit> = _benefitClicks.asSharedFlow()

    private val _benefits = MutableStateFlow<List<Benefit>>(emptyList())
    val benefits: StateFlow<List<Benefit>> = _benefits.asStateFlow()

    private val _emptyState = MutableStateFlow(false)
    val emptyState: StateFlow<Boolean> = _emptyState.asStateFlow()

    init {
        scope.launch {
            when (val result = getBenefitsUseCase.invoke()) {
                is Result.Success -> {
                    _benefits.value = result.data
                    // A successful but empty result shows the same empty state as a failure.
                    _emptyState.value = _benefits.value.isEmpty()
                    // This must run after _benefits is set, because it reads the first item from
                    // benefits.value. An empty list confirms nothing.
                    setConfirmedBenefitsIdInternal()
                }

                is Result.Failure -> {
                    _benefits.value = emptyList()
                    _emptyState.value = true
                }

                else -> Unit
            }
        }
    }

    // Marks the newest (first) benefit as confirmed.
    private fun setConfirmedBenefitsIdInternal(): Job = scope.launch {
        benefits.value.firstOrNull()?.id?.let {
            setConfirmedBenefitsIdUseCase.invoke(it)
        }
    }

    fun onBenefitClicked(benefit: Benefit) {
        scope.launch {
            _benefitClicks.emit(benefit)
        }
    }
}
