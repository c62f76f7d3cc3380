/*
 * Runs the account-closing settings screen, where a checkbox state gates the close button and
 * closing is done in two steps. Toggles from the checkbox flow back through its callback into the
 * state. A click while checked emits ShowCloseConfirm, and closeAccount carries out the removal.
 * Events go out through a SharedFlow, kept apart from the StateFlow that holds the checkbox. The
 * follow-up use cases, the message and NavigateAfterClose run only after removeAccount returns
 * Success.
 */
package com.kakao.beauty.taldanor.ui.settings.account

import app.usecase.account.AccountDeleter
import app.usecase.account.FirstLaunchWriter
import com.kakao.beauty.domain.history.search.DeduplicateSearchHistories
import com.kakao.beauty.domain.taldanor.location.FavoriteAddressDeduplicateUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.settings.AccountCloseStrings
import com.kakao.beauty.taldanor.ui.settings.AgreementItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import account.usecase.AccountUnlinkUseCase
import menuhistory.MergeMenuHistoriesUseCase
import preference.EventPopupHistoryMerger
import resources2.Event
import result.Result2
import usecase.ReviewsRefresher
import app.usecase.history.StyleHistoryMerger

internal class AccountCloseViewModel(
    private val closeAccountUseCase: AccountDeleter,
    private val deleteAllRecentStylesUseCase: StyleHistoryMerger,
    private val deleteAllRecentSearchTermsUseCase: DeduplicateSearchHistories,
    private val deleteAllFavoriteLocalAddressUseCase: FavoriteAddressDeduplicateUseCase,
    private val deleteAllClosedEventPopupUseCase: EventPopupHistoryMerger,
    private val clearBlockedReviewAuthorsUseCase: ReviewsRefresher,
    private val deleteAllRecentMenuUseCase: MergeMenuHistoriesUseCase,
    private val setAppFirstLaunchUseCase: FirstLaunchWriter,
    private val logoutKakaoAccountUseCase: AccountUnlinkUseCase
) : BaseViewModel() {

    /**
     * With no replay or buffer, emit waits for active collectors, and an event sent while nothing
     * collects is lost.
     */
    private val eventFlow = MutableSharedFlow<AccountCloseEvent>()
    val events = eventFlow.asSharedFlow()

    /**
     * The callback is a bound reference, so each toggle reported by the UI lands in updateChecked.
     */
    private val mutableState = MutableStateFlow<AgreementItem>(
        AgreementItem.Checkbox(
            onCheckedChanged = ::updateChecked
        )
    )
    val state = mutableState.asStateFlow()

    private fun updateChecked(checked: Boolean) {
        // Builds a new item from the current one rather than mutating it, so StateFlow sees a
        // changed value.
        mutableState.value = state.value.withChecked(checked)
    }

    fun onAccountCloseButtonClicked() {
        scope.launch {
            // When the box is unchecked the click is ignored and no event is emitted.
            if (!state.value.isChecked) {
                return@launch
            }
            eventFlow.emit(AccountCloseEvent.ShowCloseConfirm)
        }
    }

    // On success, local user data is cleared and the user is logged out; a failure is rethrown.
    fun closeAccount() = scope.launch {
        val result = closeAccountUseCase.removeAccount()
        // A result that is neither Success nor Error fails both checks, so nothing is cleaned up
        // and nothing is thrown.
        if (result is Result2.Success) {
            TaldanorAnalytics.logAppExit()
            deleteAllRecentStylesUseCase.mergeStyleHistories()
            deleteAllRecentSearchTermsUseCase.deduplicate()
            deleteAllFavoriteLocalAddressUseCase.deduplicateFavorites()
            deleteAllClosedEventPopupUseCase.mergeEventPopupHistories()
            deleteAllRecentMenuUseCase()
            clearBlockedReviewAuthorsUseCase.refreshReviews()
            // The follow-up calls run one after another in this coroutine, so the logout comes
            // only after all of them have finished.
            setAppFirstLaunchUseCase.setAppFirstLaunch(isFirstLaunch = true)
            logoutKakaoAccountUseCase()
            mutableMessages.value = Event(AccountCloseStrings.accountClosedMessage)
            // Emitted last, after the message is set, so navigation is requested once every step
            // above has finished.
            eventFlow.emit(AccountCloseEvent.NavigateAfterClose)
        }
        if (result is Result2.Error) {
            // The throw fails the launched job, so the scope handles the error instead of the
            // caller.
            throw result.exception
        }
    }
}
