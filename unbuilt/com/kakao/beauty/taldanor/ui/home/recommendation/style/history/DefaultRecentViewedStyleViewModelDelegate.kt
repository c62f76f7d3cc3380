/*
 * Keeps the recently viewed styles as a list of photos and shows them to the view through one-shot
 * LiveData events, nine styles more per page. Loading gets the stored history IDs and turns them
 * into photos in the shared styles list, which every later page, delete and reload reads. Each
 * page shows every style up to the end of that page. More clicks move forward one page. Deletes
 * change the list and then show the current page again. Photo, style and refresh clicks log an
 * analytics event and then post their own event.
 */
package com.kakao.beauty.taldanor.ui.home.recommendation.style.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.domain.history.style.DeleteAllRecentStylesUseCase
import com.kakao.beauty.domain.history.style.DeleteRecentStyleUseCase
import com.kakao.beauty.domain.history.style.GetRecentStylesUseCase
import com.kakao.beauty.domain.style.StylePhotosUseCase
import com.kakao.beauty.taldanor.analytics.AnalyticsEvents
import com.kakao.beauty.taldanor.analytics.AnalyticsMapper
import com.kakao.beauty.taldanor.analytics.AnalyticsTracker
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.Photo

internal class DefaultRecentViewedStyleViewModelDelegate(
    private val getStylePhotosUseCase: StylePhotosUseCase,
    private val getRecentStylesUseCase: GetRecentStylesUseCase,
    private val deleteRecentStyleUseCase: DeleteRecentStyleUseCase,
    private val deleteAllRecentStylesUseCase: DeleteAllRecentStylesUseCase
) : RecentViewedStyleDelegate {

    private var pageIndex = 0
    private var pageCount = 0
    private val pageSize = 9

    override val recentStylesState: LiveData<Event<Pair<List<RecentStyle>, Boolean>>>
        get() = _recentStyles
    private val _recentStyles = MutableLiveData<Event<Pair<List<RecentStyle>, Boolean>>>()
    override val styleIdEventState: LiveData<Event<Long>>
        get() = _styleIdEvent
    private val _styleIdEvent = MutableLiveData<Event<Long>>()
    override val photoEventState: LiveData<Event<Photo>>
        get() = _photoEvent
    private val _photoEvent = MutableLiveData<Event<Photo>>()
    override val refreshEventState: LiveData<Event<Unit>>
        get() = _refreshEvent
    private val _refreshEvent = MutableLiveData<Event<Unit>>()
    /**
     * Replaced on each load and changed in place by a single delete, so showPage always reads the
     * newest state.
     */
    private var styles = mutableListOf<Photo>()

    private suspend fun initRecentViewedStyles(isFirst: Boolean) {
        val styleHistories = getRecentStylesUseCase.execute()
        this.styles = if (styleHistories.isEmpty()) {
            mutableListOf()
        } else {
            // A failed or null photo result leaves an empty list, the same as having no history.
            val styles = getStylePhotosUseCase.execute(styleHistories.map { it.id })
            when (styles) {
                is Result.Success -> styles.data?.toMutableList() ?: mutableListOf()
                else -> mutableListOf()
            }
        }
        // Divides rounding up, so 20 styles give 2 full pages plus 1 for the 2 left over, making
        // 3.
        pageCount = this.styles.size / pageSize + (if (this.styles.size % pageSize > 0) 1 else 0)
        // A plain reload keeps the page the user has reached, while deleting everything goes back
        // to the first page.
        if (isFirst)
            pageIndex = 0
    }

    private fun showCurrentPage() {
        showPage(pageIndex)
    }

    private fun showNextPage() {
        showPage(++pageIndex)
    }

    private fun showPage(page: Int) {
        // Example with 20 styles: page 1 gives 18, so the 18th is shown as More. Page 2 gives 27,
        // capped to 20, so all are shown as Items.
        var targetEndIdx = (page + 1) * pageSize
        if (targetEndIdx > styles.size)
            targetEndIdx = styles.size
        // When more styles remain, the last shown one becomes a "more" entry.
        val appending = styles.subList(0, targetEndIdx).mapIndexed { idx, it ->
            if (targetEndIdx == styles.size || idx != targetEndIdx - 1) {
                RecentStyle.Item(it)
            } else {
                RecentStyle.More(it)
            }
        }
        // The flag is true for any page after the first.
        _recentStyles.value = Event((appending to (page != 0)))
    }

    override fun onPhotoClick(photo: Photo) {
        AnalyticsTracker.track(AnalyticsEvents.MagazineEvents.clickPhoto())
        _photoEvent.value = Event(photo)
    }

    override fun onMoreClick() {
        AnalyticsTracker.track(AnalyticsEvents.MagazineEvents.clickMore())
        showNextPage()
    }

    override suspend fun deleteRecentViewedStyleInternal(style: Photo) {
        deleteRecentStyleUseCase.execute(style.id)
        // Removes the first entry equal to the given photo, then shows the same page again over
        // the shorter list.
        styles.remove(style)
        showCurrentPage()
    }

    override fun onStyleClick(photo: Photo) {
        AnalyticsTracker.track(AnalyticsEvents.MagazineEvents.clickStyle(), AnalyticsMapper.photoParams(photo))
        _styleIdEvent.value = Event(photo.id)
    }

    override suspend fun loadRecentViewedStylesInternal() {
        initRecentViewedStyles(false)
        showCurrentPage()
    }

    override fun onRefreshClick() {
        AnalyticsTracker.track(AnalyticsEvents.MagazineEvents.clickRefresh())
        _refreshEvent.value = Event(Unit)
    }

    override suspend fun deleteAllRecentViewedStyleInternal() {
        deleteAllRecentStylesUseCase.execute()
        initRecentViewedStyles(true)
        showCurrentPage()
    }
}
