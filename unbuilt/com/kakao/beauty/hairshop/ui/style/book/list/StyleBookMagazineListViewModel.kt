/*
 * Loads the magazines for a style book category through GetStyleBookContentsUseCase and publishes
 * each list wrapped in an Event. Magazine clicks are logged to analytics and then published as
 * Events. Each load cancels the one before it. Any result other than a success is published as an
 * empty list.
 */
package com.kakao.beauty.hairshop.ui.style.book.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import beauty.domain.hairshop.style.book.usecase.GetStyleBookContentsUseCase
import resources2.Event
import com.kakao.beauty.hairshop.analytics.AnalyticsMapper
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.events.AnalyticsEvents
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.magazine.list.MagazineListCallbacks
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.Magazine
import app.model2.StyleBookCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@HiltViewModel
class StyleBookMagazineListViewModel @Inject constructor(
    private val getStyleBookContentsUseCase: GetStyleBookContentsUseCase
) : BaseViewModel(), MagazineListCallbacks {

    private val mutableMagazines = MutableLiveData<Event<List<Magazine>>>()
    private val magazines: LiveData<Event<List<Magazine>>> = mutableMagazines

    private var loadJob: Job? = null

    fun getMagazines(): LiveData<Event<List<Magazine>>> {
        return magazines
    }

    private val mutableMagazineClick = MutableLiveData<Event<Magazine>>()
    private val magazineClick: LiveData<Event<Magazine>> = mutableMagazineClick

    /**
     * Called by MagazineAdapter for a tapped item. The analytics call runs before the click is
     * published.
     */
    override fun onMagazineClicked(magazine: Magazine) {
        AnalyticsTracker.track(
            AnalyticsEvents.MAGAZINE_CLICK.eventName, AnalyticsMapper.magazineProperties(magazine)
        )
        mutableMagazineClick.value = Event(magazine)
    }

    fun getMagazineClickLiveData(): LiveData<Event<Magazine>> {
        return magazineClick
    }

    /**
     * viewModelScope.launch returns the Job, and the also block runs once the coroutine has been
     * started. This means the previous load is cancelled only after the new one exists.
     */
    fun loadStyleBookContents(category: StyleBookCategory) = viewModelScope.launch {
        // A blank key is passed as null, so both "" and "  " become null.
        val categorySkey = category.key.takeIf { it.isNotBlank() }
        val result = getStyleBookContentsUseCase.execute(categorySkey)
        // A failure or any other non-success result gives null here, which orEmpty below turns
        // into an empty list.
        val magazines = (result as? Result.Success<List<Magazine>>)?.data
        // A cancelled load comes back as a failed call; its empty list must not replace the later category's.
        ensureActive()
        mutableMagazines.value = Event(magazines.orEmpty())
    }.also { job ->
        loadJob?.cancel()
        // Kept so that the next call can cancel this load.
        loadJob = job
    }
}
