/*
 * Serves paged style photos of one designer in three tabs (total, female, male) and tracks which
 * tab is selected. initialize must run first to set the shop and designer ids and the tab types.
 * After that, selectTab picks a position, and reading pagedList returns the list for that
 * position, building it on first access and reusing it afterwards. A boundary callback on each
 * list reports an empty first load through loadStatus.
 */
package com.kakao.beauty.hairshop.ui.designer.style

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import resources2.Event
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.style.photo.paged.LanveMexDataSource
import com.kakao.beauty.hairshop.ui.style.photo.paged.LanveMexPagingConfig
import com.kakao.beauty.model.PagedListLoadedStatus
import com.kakao.beauty.model.taldanor.Gender
import app.model2.LanveMex
import com.kakao.beauty.util.requireValue
import domain.beauty.hairshop.usecase.style.photo.StylePhotosUseCase

class DesignerStyleViewModel(
        private val stylePhotosUseCase: StylePhotosUseCase
) : BaseViewModel(), Refreshable {

    // <editor-fold desc="Fields of designer.">

    private var shopId: Long = -1

    /**
     * Like shopId, this is read only when a tab's paged list is first built, so the ids in effect
     * at that moment stay in the cached list.
     */
    private var designerId: Long = -1

    // </editor-fold>


    // <editor-fold desc="Fields of photoTypes.">

    private val mutablePhotoTypes = MutableLiveData<List<DesignerLanveMexType>>()

    val photoTypes: LiveData<List<DesignerLanveMexType>> = mutablePhotoTypes

    // </editor-fold>


    // <editor-fold desc="Fields of pagedList.">

    // Creates the paged list of a tab position on first access and caches it.
    private val pagedListCache: Map<Int, LiveData<PagedList<LanveMex>>> =
            mutableMapOf<Int, LiveData<PagedList<LanveMex>>>().let { cache ->
                cache.withDefault { selectedPosition ->
                    createPagedList(shopId, designerId, selectedPosition).also {
                        // Storing the created list means the next getValue for this position finds
                        // it instead of building a new one.
                        cache[selectedPosition] = it
                    }
                }
            }

    /**
     * Needs a selected position to be set. For example, after selectTab(1) the first read builds
     * and caches the list for photoTypes[1], and later reads return that same LiveData.
     */
    val pagedList: LiveData<PagedList<LanveMex>>
        get() = pagedListCache.getValue(mutableSelectedTabPosition.requireValue())

    // </editor-fold>


    // <editor-fold desc="Fields of loadStatus.">

    private val mutableLoadStatus = MutableLiveData<Event<PagedListLoadedStatus>>()

    val loadStatus: LiveData<Event<PagedListLoadedStatus>> = mutableLoadStatus

    // </editor-fold>


    // <editor-fold desc="Fields of selectedTabPosition.">

    private val mutableSelectedTabPosition = MutableLiveData<Int>()

    val selectedTabPosition: LiveData<Int> = mutableSelectedTabPosition

    // </editor-fold>


    // <editor-fold desc="Interface of Refreshable.">

    override fun refreshSelectedTab() {
        // Setting the same position again makes observers run again, so they reread pagedList and
        // get the cached list. Position 0 is used if no tab was selected yet.
        mutableSelectedTabPosition.value = selectedTabPosition.value ?: FIRST_TAB_POSITION
    }

    // </editor-fold>


    fun initialize(initShopId: Long, initDesignerId: Long) {
        shopId = initShopId
        designerId = initDesignerId
        mutablePhotoTypes.value = listOf(
                DesignerLanveMexType.TOTAL, DesignerLanveMexType.FEMALE, DesignerLanveMexType.MALE
        )
    }

    fun invalidatePagedList() {
        // Affects only the selected tab's list. The LiveData from LivePagedListBuilder then builds
        // a fresh data source from its factory and emits a new PagedList.
        pagedList.value?.dataSource?.invalidate()
    }

    fun selectTab(position: Int) {
        mutableSelectedTabPosition.value = position
    }

    private fun createPagedList(shopId: Long, designerId: Long, selectedPosition: Int): LiveData<PagedList<LanveMex>> {
        // Maps the tab's type to the nullable gender filter sent to the use case. This requires
        // initialize to have set photoTypes.
        val gender: Gender? = GenderMapper.map(photoTypes.requireValue()[selectedPosition])

        // Each page is loaded by calling the use case with the captured ids and gender and the
        // page and page size that the data source asks for.
        return LivePagedListBuilder(
                LanveMexDataSource.Factory(coroutineScope) { page, pageSize ->
                    stylePhotosUseCase.execute(shopId, designerId, gender, page, pageSize)
                },
                LanveMexPagingConfig.create()
        ).setBoundaryCallback(object : PagedList.BoundaryCallback<LanveMex>() {
            override fun onZeroItemsLoaded() {
                // Emitted as an Event so that observers act on the empty result once.
                mutableLoadStatus.value = Event(PagedListLoadedStatus.ZeroItems)
            }
        }).build()
    }

    companion object {

        // <editor-fold desc="Companion fields.">

        private const val FIRST_TAB_POSITION = 0

        // </editor-fold>
    }
}
