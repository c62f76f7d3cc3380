package com.kakao.beauty.taldanor.ui.home.recommendation.style.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.core.domain.usecase.hairshop.user.GetUserGenderUseCase
import app.core.domain.usecase.hairshop.user.HasUserGenderUseCase
import resources2.Event
import com.kakao.beauty.taldanor.analytics.AnalyticsEvents
import com.kakao.beauty.taldanor.analytics.AnalyticsTracker
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.Gender

/**
 * Default implementation of [ProfileUpdateDelegate].
 *
 * This delegate checks whether the user has a gender set, emits profile update
 * requests and signals when the user's gender has changed.
 */
class DefaultProfileUpdateViewModelDelegate(
    private val hasUserGenderUseCase: HasUserGenderUseCase,
    private val getUserGenderUseCase: GetUserGenderUseCase
) : ProfileUpdateDelegate {

    private val mutableGenderChecked = MutableLiveData<Event<Boolean>>()
    override val genderChecked: LiveData<Event<Boolean>> = mutableGenderChecked

    private val genderChangedMediator = MediatorLiveData<Event<Unit>>()
    override val genderChanged: LiveData<Event<Unit>> = genderChangedMediator

    private val mutableProfileUpdateRequested = MutableLiveData<Event<Unit>>()
    override val profileUpdateRequested: LiveData<Event<Unit>> = mutableProfileUpdateRequested

    /**
     * Null until the first check finishes, so the first load never reports a change. If the gender
     * use case later returns null, tracking resets and the next gender does not count as a change.
     */
    private var currentGender: Gender? = null

    override fun onUpdateProfileClicked() {
        // Track profile update request analytics
        AnalyticsTracker.track(
            AnalyticsEvents.MagazineEvents.profileUpdateClick()
        )

        // Each click emits a fresh Event, so repeated clicks each request an update.
        mutableProfileUpdateRequested.value = Event(Unit)
    }

    /**
     * A failed or null gender check counts as no gender. isForced is passed to both use cases
     * alike.
     */
    override suspend fun checkUserGenderInternal(isForced: Boolean) {
        // Check if user has gender set and notify observers
        val hasGender = when (val result = hasUserGenderUseCase.execute(isForced)) {
            is Result.Success -> result.data ?: false
            else -> false
        }

        // Emitted before the change comparison, so genderChecked observers are notified before any
        // genderChanged event from the same call.
        mutableGenderChecked.value = Event(hasGender)

        // Get the current gender and check if it changed
        val newGender = getUserGenderUseCase.execute(isForced)
        // Only notify the gender changed event if we have a current gender and it differs from the new one.
        if (currentGender != null && currentGender != newGender) {
            // Gender has changed, notify observers
            genderChangedMediator.value = Event(Unit)
        }

        // Update the current gender tracker
        currentGender = newGender
    }
}
