/*
 * Holds the magazine detail screen's state and one-shot signals as LiveData that the UI observes.
 * loadMagazine fetches the host and then the detail, caches the detail in magazine, and derives a
 * share event and a report target from it. The click handlers read that cached value, so share and
 * report do nothing until a load has succeeded.
 */
package com.kakao.beauty.taldanor.ui.magazine.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import account.usecase.AccountProfileUseCase
import com.kakao.beauty.domain.taldanor.service.GetTaldanorHostUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toMagazineEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import resources2.Event
import kotlinx.coroutines.launch
import magazine.MagazineDetailUseCase
import app.model2.MagazineDetail
import result.Result2
import app.analytics2.NavigationEvents

internal class MagazineDetailViewModel(
    private val getTaldanorHostUseCase: GetTaldanorHostUseCase,
    private val getMagazineDetailUseCase: MagazineDetailUseCase,
    private val getKakaoAccountUseCase: AccountProfileUseCase
) : BaseViewModel() {

    private val mutableCloseEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = mutableCloseEvent

    private val mutableShareEvent = MutableLiveData<Event<MagazineDetail>>()
    val shareEvent: LiveData<Event<MagazineDetail>> = mutableShareEvent

    private val mutableMagazine = MutableLiveData<MagazineDetail>()
    val magazine: LiveData<MagazineDetail> = mutableMagazine

    private val mutableReportTarget = MutableLiveData<Event<Pair<String, String?>>>()
    val reportTarget: LiveData<Event<Pair<String, String?>>> = mutableReportTarget

    private val mutableReport = MutableLiveData<Event<MagazineDetail>>()
    val report: LiveData<Event<MagazineDetail>> = mutableReport

    fun onReportClicked() {
        // Returns with no analytics and no event while no magazine is cached.
        val magazine = mutableMagazine.value ?: return
        TaldanorAnalytics.logClickWithMeta(NavigationEvents.shareNavigationPick, magazine.toMagazineEvent())
        mutableReport.value = Event(magazine)
    }

    // The account lookup runs even when the detail itself is not reloaded.
    fun loadMagazine(magazineId: Long, loadMagazineDetail: Boolean = true) = scope.launch {
        if (loadMagazineDetail) {
            val host = getTaldanorHostUseCase.getHost()
            val magazineResult = getMagazineDetailUseCase.invoke(host, magazineId)
            when (magazineResult) {
                is Result2.Success -> {
                    mutableMagazine.value = magazineResult.data
                    // Every successful load emits a share event without any click.
                    onShareClicked()
                }
                is Result2.Failure -> mutableMagazine.value = null
                // Loading leaves whatever magazine was cached before.
                Result2.Loading -> Unit
            }
        }

        val myAccount = getKakaoAccountUseCase.invoke()
        // With loadMagazineDetail false, this uses the magazine cached by an earlier load. The
        // target is (url, accountId), and the account id is null when no account is returned.
        mutableMagazine.value?.url?.let {
            mutableReportTarget.value = Event(it to myAccount?.accountId)
        }
    }

    fun onCloseClicked() {
        TaldanorAnalytics.logClickWithKindAndFlag(NavigationEvents.homeNavigationPick)
        mutableCloseEvent.value = Event(Unit)
    }

    fun onShareClicked() {
        // Emits the cached detail itself and logs no analytics, unlike onReportClicked.
        val magazine = mutableMagazine.value ?: return
        mutableShareEvent.value = Event(magazine)
    }
}
