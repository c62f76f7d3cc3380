/*
 * Loads the style categories for the user's current gender and tells observers through one-shot
 * LiveData events about the loaded list, the chosen category and back presses.
 * loadStyleCategoriesInternal sets currentGender, and selectCategory relies on it, so a selection
 * made before the first load emits nothing.
 */
package com.kakao.beauty.hairshop.ui.style.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.event.AnalyticsEvents
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.StyleCategory
import domain.usecase.style.GetStyleCategoriesUseCase
import domain.usecase.user.GetUserGenderUseCase

class DefaultStyleCategoryViewModelDelegate(
    private val getUserGenderUseCase: GetUserGenderUseCase,
    private val getStyleCategoriesUseCase: GetStyleCategoriesUseCase,
) : StyleCategoryViewModelDelegate {

    /**
     * Stays null until the first load finishes, so the first call always fetches.
     */
    private var currentGender: Gender? = null

    private val styleCategoriesData = MutableLiveData<Event<Pair<Gender, List<StyleCategory>>>>()
    override val styleCategoriesLiveData: LiveData<Event<Pair<Gender, List<StyleCategory>>>>
        get() = styleCategoriesData

    private val selectedCategoryData = MutableLiveData<Event<Pair<Gender, StyleCategory>>>()
    override val selectedCategoryLiveData: LiveData<Event<Pair<Gender, StyleCategory>>>
        get() = selectedCategoryData

    private val backData = MutableLiveData<Event<Unit>>()
    private val backLiveData: LiveData<Event<Unit>>
        get() = backData
    override val backEvent: LiveData<Event<Unit>>
        get() = backLiveData

    override suspend fun loadStyleCategoriesInternal() {
        val gender = getUserGenderUseCase()

        // Categories are only reloaded when the user's gender has changed
        if (currentGender == gender) {
            currentGender = gender
            return
        }

        // A failed result is not reported and counts as an empty list, so observers get the gender
        // paired with an empty list.
        val categories =
            (getStyleCategoriesUseCase(gender) as? Result.Success)?.data ?: emptyList()

        styleCategoriesData.value = Event(gender to categories)
        // Updated only after emitting, so a later call with the same gender returns early without
        // fetching.
        currentGender = gender
    }

    override fun onBackClicked() {
        // The click is tracked before the back event is emitted.
        AnalyticsTracker.trackEvent(AnalyticsEvents.backClick())
        backData.value = Event(Unit)
    }

    override fun selectCategory(category: StyleCategory) {
        currentGender?.let { gender -> selectedCategoryData.value = Event(gender to category) }
    }
}
