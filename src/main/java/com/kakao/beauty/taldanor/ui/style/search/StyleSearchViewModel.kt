/*
 * Drives a style search screen: filter state and paged style loading come from two delegate
 * interfaces, and this class adds tag selection, search events and navigation on top. Filters
 * enter through searchStyleAndStyleTags, which refetches the tag list only when key filter fields
 * change, stores the filters in currentFilters and loads page 0; searchStyles and searchStyle then
 * reuse the stored filters and tag. Until currentFilters is first set, loads do nothing and style
 * clicks emit no navigation. setPageSize must be called before loading, because every load passes
 * pageSize as it stands, starting at 0. Navigation is fed both by the delegate's searchRequest and
 * by direct sets from style clicks and emitDefaultNavigation.
 */
package com.kakao.beauty.taldanor.ui.style.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import res.ids.common.StyleEventListener
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toStyleClickEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.style.search.filter.SearchFilterKey
import com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterViewModel
import com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSource
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.StyleTagV2
import resources2.Event
import kotlinx.coroutines.launch
import app.model2.StyleItem
import result.Result2
import app.analytics2.StyleListSectionEvents
import app.taldanor.usecase.StyleTagListUseCase

/**
 * Members used here but not defined here, such as loadStyles, applyFilters, searchRequest and the
 * update...Internal calls, are reached through Kotlin interface delegation to the injected filter
 * and source objects.
 */
class StyleSearchViewModel(
    private val getStyleTagsUseCase: StyleTagListUseCase,
    private val styleSearchFilterViewModelDelegate: StyleSearchFilterViewModel,
    private val styleSearchSourceViewModelDelegate: StyleSearchSource
) : BaseViewModel(), StyleSearchFilterViewModel by styleSearchFilterViewModelDelegate, StyleSearchSource by styleSearchSourceViewModelDelegate, StyleEventListener {

    /**
     * Pairs the fetched tag list with the tag whose name matched the requested one, which is null
     * when nothing matched.
     */
    private val mutableStyleTags = MutableLiveData<Pair<List<StyleTagV2>, Event<StyleTagV2?>>>()
    val styleTags : LiveData<Pair<List<StyleTagV2>, Event<StyleTagV2?>>> = mutableStyleTags

    private val mutableSearchEvent = MutableLiveData<Event<Unit>>()
    val searchEvent : LiveData<Event<Unit>> = mutableSearchEvent

    /**
     * A MediatorLiveData so that it can forward searchRequest values, added in init, while also
     * being set directly.
     */
    private val mutableNavigation = MediatorLiveData<Event<StyleSearchFilter>>()
    val navigation : LiveData<Event<StyleSearchFilter>> = mutableNavigation
    /**
     * Holds the filters from the last searchStyleAndStyleTags call; isFilterChanged compares
     * incoming filters against it.
     */
    private var currentFilters : SearchFilterKey? = null

    /**
     * Set by searchStyle or by matching a name after a tag refetch; it is kept when filters change
     * without a refetch.
     */
    private var selectedStyleTag: StyleTagV2? = null

    private var pageSize = 0

    init {
        initFilterNavigate()
    }

    /**
     * A null key falls to the else branch, so nothing loads before the first filters arrive. Each
     * branch sends at most one tag name, and it clears the codes that do not belong to that
     * category.
     */
    private suspend fun loadPageForFilters(searchFilterKey: SearchFilterKey?, styleTag: StyleTagV2?, startPage: Int) {
        when (searchFilterKey) {
            is SearchFilterKey.Hair -> {
                // For example, a selected tag yields a one-element list with its name, and no tag
                // yields an empty list.
                val tags = styleTag?.let { listOf(it.name) } ?: emptyList()
                loadStyles(
                    startPage = startPage,
                    pageSize = pageSize,
                    category = searchFilterKey.productCategory,
                    gender = searchFilterKey.gender,
                    hairLength = searchFilterKey.hairLength,
                    nailShapeCode = null,
                    nailColorCode = null,
                    tags = tags,
                    location = searchFilterKey.location,
                    radius = searchFilterKey.radius,
                    coroutineScope = scope
                )
            }

            is SearchFilterKey.Nail -> {
                val tags = styleTag?.let { listOf(it.name) } ?: emptyList()
                loadStyles(
                    startPage = startPage,
                    pageSize = pageSize,
                    category = searchFilterKey.productCategory,
                    gender = searchFilterKey.gender,
                    hairLength = null,
                    nailShapeCode = searchFilterKey.nailShapeCode,
                    nailColorCode = searchFilterKey.nailColorCode,
                    tags = tags,
                    location = searchFilterKey.location,
                    radius = searchFilterKey.radius,
                    coroutineScope = scope
                )
            }
            else -> {}
        }
    }

    private fun initFilterNavigate() {
        // Wraps the content of each emitted searchRequest in a new Event on the navigation stream.
        mutableNavigation.addSource(searchRequest) { mutableNavigation.value = Event(it.content) }
    }

    /**
     * Only category, gender and hair length count for Hair, and only category counts for Nail. For
     * example, changing a Hair radius from 1000 to 3000 returns false, so tags are not refetched,
     * although the page still reloads. Switching between Hair and Nail makes the cast null and
     * returns true. Because the when has no else, a new key subtype needs its own branch here.
     */
    private fun isFilterChanged(searchFilterKey: SearchFilterKey): Boolean {
        return when (searchFilterKey) {
            is SearchFilterKey.Hair -> {
                val hairKey = currentFilters as? SearchFilterKey.Hair
                hairKey == null ||
                    hairKey.productCategory != searchFilterKey.productCategory ||
                    hairKey.gender != searchFilterKey.gender ||
                    hairKey.hairLength != searchFilterKey.hairLength
            }
            is SearchFilterKey.Nail -> {
                val nailKey = currentFilters as? SearchFilterKey.Nail
                nailKey == null ||
                    nailKey.productCategory != searchFilterKey.productCategory
            }
        }
    }

    override fun onStyleSelected(style: StyleItem) {
        // The click is logged before the null check, so it is recorded even when no filters are
        // set yet.
        TaldanorAnalytics.logClick(StyleListSectionEvents.lanveMexSelection, style.toStyleClickEvent())
        val currentFilters = currentFilters ?: return
        // Becomes an empty string when no tag is selected.
        val styleTag = selectedStyleTag?.name.orEmpty()
        when (currentFilters) {
            is SearchFilterKey.Hair -> {
                val request = StyleSearchFilter.StyleSearchRequest(
                    category = currentFilters.productCategory,
                    location = currentFilters.location,
                    radius = currentFilters.radius,
                    gender = currentFilters.gender,
                    hairLength = currentFilters.hairLength,
                    nailShapeCode = null,
                    nailColorCode = null,
                    tagText = styleTag,
                    index = style.index,
                    styleId = style.id
                )
                mutableNavigation.value = Event(request)
            }
            is SearchFilterKey.Nail -> {
                val request = StyleSearchFilter.StyleSearchRequest(
                    category = currentFilters.productCategory,
                    location = currentFilters.location,
                    radius = currentFilters.radius,
                    gender = currentFilters.gender,
                    hairLength = null,
                    nailShapeCode = currentFilters.nailShapeCode,
                    nailColorCode = currentFilters.nailColorCode,
                    tagText = styleTag,
                    index = style.index,
                    styleId = style.id
                )
                mutableNavigation.value = Event(request)
            }
        }
    }

    /**
     * Affects only loads started after this call.
     */
    fun setPageSize(size: Int) {
        this.pageSize = size
    }

    /**
     * Returns the launched Job, as do the other scope.launch wrappers below.
     */
    fun updateLocation(location: SimpleLocation) = scope.launch {
        updateLocationInternal(location)
    }

    fun updateProductCategory(category: ProductCategory) = scope.launch {
        updateProductCategoryInternal(category)
    }

    fun loadStyleSearchFilters(
        gender: Gender,
        productCategory: ProductCategory,
        location: SimpleLocation,
        radius: Int,
        hairLength: HairLength,
        nailShapeCode: String,
        nailColorCode: String
    ) = scope.launch {
        // Load applied filters
        applyFilters(gender, productCategory, location, radius, hairLength, nailShapeCode, nailColorCode)
    }

    /**
     * Reuses the stored filters and tag, passing the caller's index as the start page.
     */
    fun searchStyles(pageIndex : Int) = scope.launch {
        loadPageForFilters(currentFilters, selectedStyleTag, pageIndex)
    }

    /**
     * Replaces the selected tag before loading, so the search restarts at page 0 with the new tag.
     */
    fun searchStyle(styleTag : StyleTagV2) = scope.launch {
        selectedStyleTag = styleTag
        loadPageForFilters(currentFilters, selectedStyleTag, 0)
    }

    fun searchStyleAndStyleTags(filters : SearchFilterKey, tag: String?) = scope.launch {
        if(isFilterChanged(filters)) {
            // Fires before the suspending tag fetch, so observers learn of the new search first.
            mutableSearchEvent.value = Event(Unit)

            // Only Hair keys carry gender and hair length, so Nail keys fetch tags with both set
            // to null.
            val gender = (filters as? SearchFilterKey.Hair)?.gender
            val hairLength = (filters as? SearchFilterKey.Hair)?.hairLength

            val result = getStyleTagsUseCase.execute(filters.productCategory, gender, hairLength)
            // A failed fetch gives an empty list, and that empty list then makes the match below
            // null, which clears the selected tag.
            val tags = (result as? Result2.Success)?.value ?: emptyList()

            selectedStyleTag = tags.firstOrNull { it.name == tag }

            mutableStyleTags.value = tags to Event(selectedStyleTag)
        }

        // Stored only after the comparison above, because isFilterChanged must see the previous
        // filters.
        currentFilters = filters

        loadPageForFilters(currentFilters, selectedStyleTag, 0)
    }

    fun emitDefaultNavigation() {
        mutableNavigation.value = Event(StyleSearchFilter.NoFilter)
    }

    companion object
}
