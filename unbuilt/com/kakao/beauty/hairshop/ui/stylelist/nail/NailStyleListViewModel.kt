/*
 * Drives a nail style list screen. loadNailStyleList fetches style tags, then shape filters, then
 * color filters, and merges them into one immutable Meta that it publishes to _meta. Every public
 * LiveData except the loading flags, region text and paged results is derived from that Meta, so
 * it all recomputes when _meta changes. The user actions replace _meta with a modified copy and
 * need a completed load before they run. loadPagedList turns a given Meta into a paged search
 * result.
 */
package com.kakao.beauty.hairshop.ui.stylelist.nail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import resources2.Event
import com.kakao.beauty.hairshop.analytics.AnalyticsEvents.AnalyticsEvent
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.toParams
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.style.photo.paged.LanveMexDataSource.LanveMexDataSourceFactory
import com.kakao.beauty.hairshop.ui.style.photo.paged.LanveMexPagingConfig
import com.kakao.beauty.hairshop.ui.stylelist.allTag
import com.kakao.beauty.hairshop.ui.stylelist.handleRegionResult
import com.kakao.beauty.hairshop.ui.stylelist.resolveCategory
import com.kakao.beauty.hairshop.ui.stylelist.tagsFor
import com.kakao.beauty.hairshop.ui.stylelist.toListTagItems
import com.kakao.beauty.hairshop.ui.widget.tag.ListTagItem
import com.kakao.beauty.model.PagedListLoadedStatus
import result.Result2 as Result
import com.kakao.beauty.model.flatMap
import com.kakao.beauty.model.taldanor.NailFilter
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.StyleCategory
import app.model2.LanveMex
import com.kakao.beauty.model.taldanor.LanveMexSearchRequest
import com.kakao.beauty.model.taldanor.StyleTag
import com.kakao.beauty.util.requireValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import domain.usecase.app.beauty.hairshop.style.GetAllNailStyleTagsUseCase
import domain.usecase.app.beauty.hairshop.style.GetNailColorFiltersUseCase
import domain.usecase.app.beauty.hairshop.style.GetNailShapeFilterUseCase
import domain.usecase.app.beauty.hairshop.style.GetStyleRegionsUseCase
import domain.usecase.app.beauty.hairshop.style.SearchNailStylePhotoUseCase

class NailStyleListViewModel(
    private val getNailShapeFilterUseCase: GetNailShapeFilterUseCase,
    private val getNailColorFiltersUseCase: GetNailColorFiltersUseCase,
    private val getAllNailStyleTagsUseCase: GetAllNailStyleTagsUseCase,
    private val searchNailLanveMexUseCase: SearchNailStylePhotoUseCase,
    private val getStyleRegionsUseCase: GetStyleRegionsUseCase
) : BaseViewModel() {

    /**
     * Single source of truth for the screen's query and filter state; every change publishes a
     * whole new copy rather than mutating fields.
     */
    private val _meta = MutableLiveData<Meta>()
    private val meta: LiveData<Meta> get() = _meta

    // Wraps each distinct meta value in a new event
    private val _metaResult = MediatorLiveData<Event<Meta>>().apply {
        addSource(meta) {
            // Meta is a data class, so this compares by field values. Re-selecting the already
            // chosen filter produces an equal copy and emits no new Event.
            if (value?.peekContent() != it) {
                value = Event(it)
            }
        }
    }
    val metaResult: LiveData<Event<Meta>> get() = _metaResult

    private val _filterLayoutVisible = MutableLiveData<Boolean>()
    /**
     * Stays unset until _filterLayoutVisible first gets a value, and then always holds its
     * negation.
     */
    private val _filterLayoutHidden = Transformations.map(_filterLayoutVisible) { !it }
    val filterLayoutVisible: LiveData<Boolean> get() = _filterLayoutVisible
    val filterLayoutHidden: LiveData<Boolean> get() = _filterLayoutHidden

    val category: LiveData<ProductCategory> = Transformations.map(meta, Meta::category)
    /**
     * Recomputed on every meta change. It falls back to the first entry, the prepended total
     * filter, when nailShape matches no id.
     */
    val nailShapeFilter: LiveData<NailFilter> = Transformations.map(meta, Meta::nailShapeFiltersBy)
    val nailColorFilter: LiveData<NailFilter> = Transformations.map(meta, Meta::nailColorFiltersBy)

    private val _styleTags = MediatorLiveData<List<StyleTag>>().apply {
        addSource(meta) {
            // getAllStyleTags builds a fresh list on each call. The equality check means observers
            // hear only about real content changes, such as a new category, and not about filter
            // or location edits.
            if (value != it.getAllStyleTags()) {
                value = it.getAllStyleTags()
            }
        }
    }
    val styleTags: LiveData<List<StyleTag>> get() = _styleTags
    val listTagItems: LiveData<List<ListTagItem>> = Transformations.map(styleTags, List<StyleTag>::toListTagItems)

    /**
     * Holds the selected index together with the full list, so a picker can open with the current
     * choice highlighted. The Event wrapper lets each showShapeFilters call be consumed once.
     */
    private val _shapeFilterSelection = MutableLiveData<Event<Pair<Int, List<NailFilter>>>>()

    val shapeFilterSelection: LiveData<Event<Pair<Int, List<NailFilter>>>> get() = _shapeFilterSelection

    private val _colorFilterSelection = MutableLiveData<Event<Pair<Int, List<NailFilter>>>>()
    val colorFilterSelection: LiveData<Event<Pair<Int, List<NailFilter>>>> get() = _colorFilterSelection

    private val _tagListExpanded = MutableLiveData<Boolean>()
    val tagListExpanded: LiveData<Boolean> get() = _tagListExpanded

    /**
     * Mirrors _tagListExpanded value for value.
     */
    val moreTagImageVisible: LiveData<Boolean> = Transformations.map(_tagListExpanded) { it }

    private val _selectedTagIndex = MediatorLiveData<Int>().apply {
        addSource(meta) {
            // Same change-only guard as _styleTags, so the index is re-emitted only when the
            // resolved position actually moves.
            if (value != it.getSelectedTagIndex()) {
                value = it.getSelectedTagIndex()
            }
        }
    }
    val selectedTagIndex: LiveData<Int> get() = _selectedTagIndex

    private val _loadState = MutableLiveData<Event<PagedListLoadedStatus>>()
    val loadState: LiveData<Event<PagedListLoadedStatus>> get() = _loadState

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _refreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> get() = _refreshing

    private val _regionText = MutableLiveData<String?>()
    val regionText: LiveData<String?> get() = _regionText

    private val _locationFilter = MutableLiveData<Event<Pair<String?, String?>>>()
    val locationFilter: LiveData<Event<Pair<String?, String?>>> get() = _locationFilter

    fun loadNailStyleList(
        category: ProductCategory,
        styleCategory: StyleCategory,
        region: String?,
        tagText: String?,
        nailShape: String?,
        nailColor: String?
    ): Job = coroutineScope().launch {
        // Resets the UI before the suspending use-case calls: the filters are hidden, loading is
        // shown and the tag list is collapsed.
        _filterLayoutVisible.value = false
        _refreshing.value = false
        _loading.value = true
        // Setting a non-null value here is also what lets toggleTagListExpanded work, since it
        // does nothing while the value is null.
        _tagListExpanded.value = false

        // Maps the tag result into a Result<Meta> with empty filter lists. The flatMap steps below
        // fill in those lists.
        val metaWithTagsResult: Result<Meta> = when (val styleTagsResult = getAllNailStyleTagsUseCase()) {
            is Result.Success -> {
                val lanveMexCategory = resolveCategory(styleCategory, category)
                Result.Success(
                    Meta(
                        category = lanveMexCategory,
                        region = region,
                        location = null,
                        distance = null,
                        tagText = tagText,
                        nailShape = nailShape,
                        nailColor = nailColor,
                        allStyleTagsByCategory = styleTagsResult.data.tagsFor(resolveCategory(styleCategory, category)),
                        nailShapeFilters = emptyList(),
                        nailColorFilters = emptyList()
                    )
                )
            }
            is Result.Error -> Result.Error(styleTagsResult.exception)
            is Result.Loading -> Result.Loading
        }

        // Each lambda receives the Meta built by the previous step and returns a copy carrying one
        // more filter list.
        val loadedMetaResult = metaWithTagsResult
            .flatMap { meta ->
                when (val shapeFiltersResult = getNailShapeFilterUseCase(meta.category)) {
                    is Result.Success -> Result.Success(
                        meta.copy(nailShapeFilters = meta.withTotalShapeFilter(shapeFiltersResult.data))
                    )
                    is Result.Error -> Result.Error(shapeFiltersResult.exception)
                    is Result.Loading -> Result.Loading
                }
            }
            .flatMap { meta ->
                when (val colorFiltersResult = getNailColorFiltersUseCase()) {
                    is Result.Success -> Result.Success(
                        meta.copy(
                            nailColorFilters = meta.withTotalColorFilter(colorFiltersResult.data)
                        )
                    )
                    is Result.Error -> Result.Error(colorFiltersResult.exception)
                    is Result.Loading -> Result.Loading
                }
            }

        // Meta is published and the loading flags are cleared only on Success. A Loading result
        // runs neither branch, so _loading stays true and the filter layout stays hidden.
        if (loadedMetaResult is Result.Success) {
            val meta = loadedMetaResult.data
            _meta.value = meta

            // The region text is written only through this callback, with the requested region and
            // the regions result passed together.
            handleRegionResult(region, getStyleRegionsUseCase()) { regionText ->
                _regionText.value = regionText
            }
            // The filters become visible only after _meta is set, so the filter chips never show
            // without data behind them.
            _filterLayoutVisible.value = true
            _refreshing.value = false
            _loading.value = false
        }
        if (loadedMetaResult is Result.Error) {
            // The failure surfaces through the launched Job instead of through any LiveData here.
            throw loadedMetaResult.exception
        }
    }

    fun showColorFilters() {
        // Needs the Meta published by a successful loadNailStyleList.
        val meta = _meta.requireValue()
        _colorFilterSelection.value =
            Event(
                meta.getSelectedColorIndex() to
                        meta.nailColorFilters
            )
    }

    fun showShapeFilters() {
        val meta = _meta.requireValue()
        _shapeFilterSelection.value =
            Event(
                meta.getSelectedShapeIndex() to
                        meta.nailShapeFilters
            )
    }

    fun showLocationFilter() {
        val meta = _meta.requireValue()
        AnalyticsTracker.log(AnalyticsEvent.NailStyleList.locationFilterOpened())
        // Hands the current region and distance to the location picker so it can start from the
        // active choice.
        _locationFilter.value = Event(meta.region to meta.distance)
    }

    fun selectNailColorFilter(position: Int) {
        val meta = _meta.requireValue()
        // The position counts the total entry at index 0. An index outside the list throws
        // IndexOutOfBoundsException.
        val filter = meta.nailColorFilters[position]
        AnalyticsTracker.log(
            event = AnalyticsEvent.NailStyleList.colorFilterSelected(),
            param = filter.name.toParams()
        )
        // Only the selected id is stored. nailColorFilter and the paging request later resolve
        // their values from this id.
        _meta.value = meta.copy(nailColor = filter.id)
    }

    fun selectNailShapeFilter(position: Int) {
        val meta = _meta.requireValue()
        val filter = meta.nailShapeFilters[position]
        AnalyticsTracker.log(
            event = AnalyticsEvent.NailStyleList.shapeFilterSelected(),
            param = filter.name.toParams()
        )
        _meta.value = meta.copy(nailShape = filter.id)
    }

    fun selectStyleTag(position: Int) {
        val meta = _meta.value

        // Logs only when the tag actually changes or no Meta exists yet. Tapping the selected tag
        // again records nothing.
        if (meta == null || meta.getSelectedTagIndex() != position) {
            AnalyticsTracker.log(
                event = AnalyticsEvent.NailStyleList.tagSelected(),
                param = meta?.getAllStyleTags()?.getOrNull(position)?.text?.toParams()
            )
        }

        val currentMeta = _meta.requireValue()
        // Position 0 is the category's all-tag from allTag(), so selecting it stores that tag's
        // text.
        val tagSelectedMeta = currentMeta.copy(tagText = currentMeta.getAllStyleTags()[position].text)
        _meta.value = tagSelectedMeta
    }

    fun selectStyleTagAndCollapse(position: Int) {
        val meta = _meta.value

        if (meta == null || meta.getSelectedTagIndex() != position) {
            AnalyticsTracker.log(
                event = AnalyticsEvent.NailStyleList.tagSelected(),
                param = meta?.getAllStyleTags()?.getOrNull(position)?.text?.toParams()
            )
        }

        // Collapses the list before the new Meta is published, so observers see the collapsed
        // state together with the new selection.
        _tagListExpanded.value = false
        val currentMeta = _meta.requireValue()
        val tagSelectedMeta = currentMeta.copy(tagText = currentMeta.getAllStyleTags()[position].text)
        _meta.value = tagSelectedMeta
    }

    fun updateLocation(location: SimpleLocation?, distance: String?) {
        // Location and region exclude each other. This method clears region, and updateRegion
        // clears location and distance.
        _meta.value =
            _meta.requireValue()
                .copy(region = null, location = location, distance = distance)
        // The distance string doubles as the label shown in the region text.
        _regionText.value = distance
    }

    fun updateRegion(regionId: String?, regionText: String?) {
        _meta.value = _meta.requireValue().copy(region = regionId, location = null, distance = null)
        _regionText.value = regionText
    }

    fun toggleTagListExpanded() {
        // Does nothing until loadNailStyleList has given the flag its first value.
        val expanded = _tagListExpanded.value ?: return
        _tagListExpanded.value = !expanded
    }

    /**
     * The Meta is captured when this is called, so later edits to _meta do not affect the returned
     * list. A new list needs a new call, for example on each metaResult event.
     */
    fun loadPagedList(meta: Meta): LiveData<PagedList<LanveMex>> {
        return createLivePagedListBuilder(meta)
    }

    private fun createLivePagedListBuilder(meta: Meta): LiveData<PagedList<LanveMex>> {
        return LivePagedListBuilder(
            LanveMexDataSourceFactory(coroutineScope()) { page, size ->
                searchNailLanveMexUseCase(meta.toSearchRequest(page, size))
            },
            LanveMexPagingConfig.create()
        )
            .setBoundaryCallback(object : PagedList.BoundaryCallback<LanveMex>() {
                // Only the empty-result boundary is reported. The item-at-front and item-at-end
                // callbacks keep their default behavior.
                override fun onZeroItemsLoaded() {
                    _loadState.value = Event(PagedListLoadedStatus.ZeroItems)
                }
            })
            .build()
    }

    /**
     * Immutable snapshot of the search query together with the loaded tag and filter lists. Copies
     * of it drive both the UI state and the search request.
     */
    data class Meta(
        val category: ProductCategory,
        val region: String?,
        val location: SimpleLocation?,
        val distance: String?,
        val tagText: String?,
        val nailShape: String?,
        val nailColor: String?,
        val allStyleTagsByCategory: List<StyleTag>,
        val nailShapeFilters: List<NailFilter>,
        val nailColorFilters: List<NailFilter>
    ) {
        fun getAllStyleTags(): List<StyleTag> {
            // The all-tag always sits at index 0 and is followed by the category's own tags. For
            // example, 5 category tags give 6 entries.
            return listOf(category.allTag()) + allStyleTagsByCategory
        }

        fun getSelectedTagIndex(): Int {
            // Matches by text. A null or unmatched tagText resolves to 0, the all-tag. A tagText
            // equal to the third category tag resolves to 3.
            val index = getAllStyleTags().indexOfFirst { tagText == it.text }
            return if (index != -1) index else 0
        }

        fun getSelectedColorIndex() =
            nailColorFilters.indexOfFirst { it.id == nailColor }.takeIf { it >= 0 } ?: 0

        fun getSelectedShapeIndex() =
            nailShapeFilters.indexOfFirst { it.id == nailShape }.takeIf { it >= 0 } ?: 0

        fun nailColorFiltersBy(): NailFilter {
            // Tries the entry whose id matches, then the first entry, which is the total filter
            // after a load. If the list is empty, as it is before the filters load, it builds a
            // fresh total filter.
            return nailColorFilters.firstOrNull { it.id == nailColor }
                ?: nailColorFilters.firstOrNull()
                ?: createTotalColorFilter()
        }

        fun nailShapeFiltersBy(): NailFilter {
            return nailShapeFilters.firstOrNull { it.id == nailShape }
                ?: nailShapeFilters.firstOrNull()
                ?: createTotalShapeFilter()
        }

        /**
         * The parameter shadows the property, so this prepends to the list passed in and not to
         * the stored one.
         */
        fun withTotalColorFilter(nailColorFilters: List<NailFilter>): List<NailFilter> {
            return listOf(createTotalColorFilter()) + nailColorFilters
        }

        fun withTotalShapeFilter(nailShapeFilters: List<NailFilter>): List<NailFilter> {
            return listOf(createTotalShapeFilter()) + nailShapeFilters
        }

        private fun createTotalColorFilter() =
            NailFilter("", "", "", NailFilter.Type.COLOR_TOTAL)

        private fun createTotalShapeFilter() =
            NailFilter("", "", "", NailFilter.Type.SHAPE_TOTAL)

        fun toSearchRequest(page: Int, size: Int): LanveMexSearchRequest {
            return LanveMexSearchRequest(
                styleTagTexts = listOf(tagText ?: ""),
                location = location,
                distance = distance,
                region = region,
                category = category,
                nailShape = nailShape,
                nailColor = nailColor,
                page = page,
                count = size
            )
        }

    }
}
