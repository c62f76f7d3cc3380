/*
 * Builds a paged list of exhibition menu entries for one query at a time and exposes two LiveData
 * streams: results that carry the query and its total count, and load-status events.
 * loadExhibitionMenus creates a data source factory that reports back through onLoaded, which sets
 * the total count and posts an InitialLoaded event. The paged list feeds menuResult, which is
 * combined with totalCount so each emitted result carries the latest count. Boundary callbacks add
 * ItemAtFront, ItemAtEnd and ZeroItems events to the same status stream.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.model2.MenuEntry2
import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.source.ExhibitionMenuPageDataSource
import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.source.LoadedCallback
import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.source.MenuLoadResult
import com.kakao.beauty.model.PagedListLoadedStatus
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOptionCode
import com.kakao.beauty.util.combineLiveData
import kotlinx.coroutines.CoroutineScope
import resources2.Event
import theme.usecase.ExhibitionCollectionPageUseCase

internal class DefaultExhibitionMenuViewModelDelegate(
    private val getExhibitionMenusUseCase: ExhibitionCollectionPageUseCase
) : ExhibitionMenuDelegate, LoadedCallback<MenuEntry2?> {
    /**
     * This delegate passes itself to the data source factory as its LoadedCallback; the count set
     * here is the one that ends up in each emitted MenuLoadResult.
     */
    override fun onLoaded(menu: MenuEntry2?, totalCount: Int) {
        this.totalCount.value = totalCount
        loadStatus.value = Event(PagedListLoadedStatus.InitialLoaded to menu)
    }
    /**
     * Holds the current query's paged list so the next load can detach it from menuResult.
     */
    private var pagedMenus: LiveData<PagedList<MenuEntry2>>? = null

    private val totalCount = MediatorLiveData<Int>()

    private val loadStatus = MutableLiveData<Event<Pair<PagedListLoadedStatus, MenuEntry2?>>>()

    override val loadStatusLiveData: LiveData<Event<Pair<PagedListLoadedStatus, MenuEntry2?>>>
        get() = loadStatus

    private val menuResult = MediatorLiveData<MenuLoadResult<MenuEntry2>>()

    private val exhibitionMenuLoadResult: LiveData<Event<MenuLoadResult<MenuEntry2>>>

    init {
        // Each result is built with totalCount 0; this lambda copies in the latest value of
        // totalCount, so a count of 42 reported through onLoaded is emitted as 42, each time
        // wrapped in a new Event.
        exhibitionMenuLoadResult = menuResult.combineLiveData(totalCount) { result, count ->
            resources2.Event(result.copy(totalCount = count))
        }
    }

    override val menuLoadResults: LiveData<Event<MenuLoadResult<MenuEntry2>>>
        get() = exhibitionMenuLoadResult

    private fun createDataSource(
        exhibitionId: Long,
        collectionId: Long,
        sort: SortOptionCode,
        simpleLocation: SimpleLocation?,
        radius: Int?,
        coroutineScope: CoroutineScope
    ): ExhibitionMenuPageDataSource.ExhibitionMenuPageDataSourceFactory = ExhibitionMenuPageDataSource.ExhibitionMenuPageDataSourceFactory(
        getExhibitionMenusUseCase, exhibitionId, collectionId, sort, simpleLocation, radius, 0, coroutineScope, this
    )

    private fun createPagedListConfig(): PagedList.Config = PagedList.Config.Builder()
        .setPageSize(10).setInitialLoadSizeHint(10).setEnablePlaceholders(false).build()

    private fun createPagedListBuilder(
        exhibitionId: Long,
        collectionId: Long,
        sort: SortOptionCode,
        simpleLocation: SimpleLocation?,
        radius: Int?,
        coroutineScope: CoroutineScope
    ): LivePagedListBuilder<Int, MenuEntry2> {
        return LivePagedListBuilder(createDataSource(exhibitionId, collectionId, sort,
            simpleLocation, radius, coroutineScope), createPagedListConfig())
            .setBoundaryCallback(object : PagedList.BoundaryCallback<MenuEntry2>() {
                override fun onItemAtFrontLoaded(itemAtFront: MenuEntry2) {
                    super.onItemAtFrontLoaded(itemAtFront)
                    loadStatus.value = resources2.Event(PagedListLoadedStatus.ItemAtFront to itemAtFront)
                }
                override fun onItemAtEndLoaded(itemAtEnd: MenuEntry2) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    loadStatus.value = resources2.Event(PagedListLoadedStatus.ItemAtEnd to itemAtEnd)
                }
                // An empty result posts ZeroItems with a null entry, the one boundary case that
                // carries no entry.
                override fun onZeroItemsLoaded() {
                    super.onZeroItemsLoaded()
                    loadStatus.value = resources2.Event(PagedListLoadedStatus.ZeroItems to null)
                }
            })
    }
    override suspend fun loadExhibitionMenus(exhibitionId: Long, collectionId: Long, sort: SortOptionCode,
                                             simpleLocation: SimpleLocation?, radius: Int?, coroutineScope: CoroutineScope) {
        // Each call builds a new paged list for the given query and replaces the previous source
        // of menuResult with it.
        pagedMenus?.let { menuResult.removeSource(it) }
        pagedMenus = createPagedListBuilder(exhibitionId, collectionId, sort, simpleLocation, radius, coroutineScope).build()
        pagedMenus?.let { liveData ->
            menuResult.addSource(liveData) {
                // totalCount is left at 0 because the combine in init fills it in; the query
                // parameters travel with every paged list emitted.
                menuResult.value = MenuLoadResult(it, totalCount = 0, exhibitionId = exhibitionId, collectionId = collectionId, sort = sort, simpleLocation = simpleLocation, radius = radius)
            }
        }
    }

    companion object
}
