/*
 * Drives a hair style list screen from one immutable `Meta` snapshot. `loadStyleList` fetches all
 * style tags, builds the first `Meta` and publishes it through `_meta`. Every other exposed value
 * derives from `meta`: mediators copy a field or computed value from each new `Meta` only when it
 * differs, so observers see no repeated equal values. User actions copy the current `Meta` with
 * changed fields and republish it; they read it with `requireValue`, so they expect
 * `loadStyleList` to have published a `Meta` first. `pagedStylePhotos` turns a `Meta` into a paged
 * list whose page requests come from `Meta.createRequest`.
 */
package com.kakao.beauty.hairshop.ui.stylelist.hair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.beauty.domain.usecase.taldanor.style.GetAllStyleTagsUseCase
import app.beauty.domain.usecase.taldanor.style.GetStyleRegionsUseCase
import app.beauty.domain.usecase.taldanor.style.SearchLanveMexUseCase
import resources2.Event
import com.kakao.beauty.hairshop.analytics.AnalyticsMapper
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.event.StyleList
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.style.photo.paged.LanveMexDataSource
import com.kakao.beauty.hairshop.ui.style.photo.paged.LanveMexPagingConfig
import com.kakao.beauty.hairshop.ui.stylelist.allTag
import com.kakao.beauty.hairshop.ui.stylelist.applyRegionText
import com.kakao.beauty.hairshop.ui.stylelist.filterByCategory
import com.kakao.beauty.hairshop.ui.stylelist.getStyleListCategory
import com.kakao.beauty.hairshop.ui.stylelist.matches
import com.kakao.beauty.hairshop.ui.stylelist.toHairLength
import com.kakao.beauty.hairshop.ui.stylelist.toListTagItems
import com.kakao.beauty.hairshop.ui.widget.tag.ListTagItem
import com.kakao.beauty.model.PagedListLoadedStatus
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.GetStylesSortType
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.HairLengthItem
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.StyleCategory
import com.kakao.beauty.model.taldanor.StyleDetailRequest
import app.model2.LanveMex
import com.kakao.beauty.model.taldanor.StyleTag
import com.kakao.beauty.util.requireValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * `getAllStyleTagsUseCase` runs once per `loadStyleList`, `searchLanveMexUseCase` runs once per
 * page requested by the data source, and `getStyleRegionsUseCase` supplies regions for resolving
 * the region text.
 */
class HairStyleListViewModel(
    private val getAllStyleTagsUseCase: GetAllStyleTagsUseCase,
    private val searchLanveMexUseCase: SearchLanveMexUseCase,
    private val getStyleRegionsUseCase: GetStyleRegionsUseCase
) : BaseViewModel() {

    private val _meta = MutableLiveData<Meta>()
    val meta: LiveData<Meta>
        get() = _meta

    /**
     * Wraps each new `Meta` in an `Event`, skipping one equal to the current event's content;
     * `peekContent` compares without consuming it. `Meta` is a data class, so an identical copy,
     * such as reselecting the current tag, raises no new event.
     */
    private val _metaEvent = MediatorLiveData<Event<Meta>>().apply {
        addSource(meta) { newMeta ->
            if (value?.peekContent() != newMeta) {
                value = Event(newMeta)
            }
        }
    }
    val metaEvent: LiveData<Event<Meta>>
        get() = _metaEvent

    private val _filterLayoutVisible = MutableLiveData<Boolean>()
    val filterLayoutVisible: LiveData<Boolean> get() = _filterLayoutVisible
    /**
     * Until `loadStyleList` sets `_filterLayoutVisible`, neither this nor `filterLayoutVisible`
     * has a value.
     */
    val filterLayoutHidden: LiveData<Boolean> = Transformations.map(filterLayoutVisible) { it.not() }

    val category: LiveData<ProductCategory> = Transformations.map(meta, Meta::category)
    val isNotStylingCategory: LiveData<Boolean> =
        Transformations.map(meta) { meta -> meta.category != ProductCategory.STYLING }

    /**
     * Recomputed for every `Meta` but republished only on change. For example, switching the
     * category to STYLING shrinks the female options from five lengths to three.
     */
    private val _femaleLengthOptions = MediatorLiveData<Pair<List<HairLength>, Gender>>().apply {
        addSource(meta) { newMeta ->
            if (value != newMeta.femaleLengthOptions()) {
                value = newMeta.femaleLengthOptions()
            }
        }
    }
    val femaleLengthOptions: LiveData<Pair<List<HairLength>, Gender>> get() = _femaleLengthOptions

    private val _maleLengthOptions = MediatorLiveData<Pair<List<HairLength>, Gender>>().apply {
        addSource(meta) { newMeta ->
            if (value != newMeta.maleLengthOptions()) {
                value = newMeta.maleLengthOptions()
            }
        }
    }
    val maleLengthOptions: LiveData<Pair<List<HairLength>, Gender>> get() = _maleLengthOptions

    /**
     * After `onGenderToggle` both this and `_maleLength` drop back to ALL, since the toggle resets
     * both lengths.
     */
    private val _femaleLength = MediatorLiveData<HairLength>().apply {
        addSource(meta) { newMeta ->
            if (value != newMeta.femaleLength) {
                value = newMeta.femaleLength
            }
        }
    }
    val femaleLength: LiveData<HairLength> get() = _femaleLength

    private val _maleLength = MediatorLiveData<HairLength>().apply {
        addSource(meta) { newMeta ->
            if (value != newMeta.maleLength) {
                value = newMeta.maleLength
            }
        }
    }
    val maleLength: LiveData<HairLength> get() = _maleLength

    /**
     * Both flags are false for any gender other than FEMALE or MALE.
     */
    val isFemale: LiveData<Boolean> = Transformations.map(meta) { it.gender == Gender.FEMALE }
    val isMale: LiveData<Boolean> = Transformations.map(meta) { it.gender == Gender.MALE }

    /**
     * Has no value until `loadStyleList` sets it to false, so `onMoreTagToggle` does nothing
     * before then.
     */
    private val _moreTagChecked = MutableLiveData<Boolean>()
    val moreTagChecked: LiveData<Boolean> get() = _moreTagChecked
    val isMoreTagImageVisible: LiveData<Boolean> = Transformations.map(moreTagChecked) { it }

    /**
     * Holds the header tag followed by the tags filtered for the current gender and length.
     * `listTagItems` converts the same list for the tag widget.
     */
    private val _styleTags = MediatorLiveData<List<StyleTag>>().apply {
        addSource(meta) { newMeta ->
            if (value != newMeta.tagsWithHeader()) {
                value = newMeta.tagsWithHeader()
            }
        }
    }
    val styleTags: LiveData<List<StyleTag>> get() = _styleTags
    val listTagItems: LiveData<List<ListTagItem>> = Transformations.map(styleTags, List<StyleTag>::toListTagItems)

    /**
     * Index into `tagsWithHeader()`, where 0 is the header tag.
     */
    private val _selectedTagIndex = MediatorLiveData<Int>().apply {
        addSource(meta) { newMeta ->
            if (value != newMeta.selectedPosition()) {
                value = newMeta.selectedPosition()
            }
        }
    }
    val selectedTagIndex: LiveData<Int> get() = _selectedTagIndex

    private val _loadedStatus = MutableLiveData<Event<PagedListLoadedStatus>>()
    val loadedStatus: LiveData<Event<PagedListLoadedStatus>> get() = _loadedStatus

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _regionText = MutableLiveData<String?>()
    val regionText: LiveData<String?> get() = _regionText

    private val _isLoaded = MutableLiveData<Boolean>()
    val isLoaded: LiveData<Boolean> get() = _isLoaded

    private val _searchEvent = MutableLiveData<Event<Pair<String?, String?>>>()
    val searchEvent: LiveData<Event<Pair<String?, String?>>> get() = _searchEvent

    /**
     * Each call builds a new factory whose lambda captures the given `Meta`. Later `Meta` changes
     * do not reach an existing list, so callers must request a fresh list with the new snapshot.
     * `onZeroItemsLoaded` posts ZeroItems when the first load returns nothing.
     */
    private fun createLivePagedList(meta: Meta): LiveData<PagedList<LanveMex>> = LivePagedListBuilder(
        LanveMexDataSource.LanveMexDataSourceFactory(scope()) { page, size ->
            searchLanveMexUseCase.execute(meta.createRequest(page, size))
        },
        LanveMexPagingConfig.create()
    ).setBoundaryCallback(object : PagedList.BoundaryCallback<LanveMex>() {
        override fun onZeroItemsLoaded() {
            _loadedStatus.value = Event(PagedListLoadedStatus.ZeroItems)
        }
    }).build()

    fun pagedStylePhotos(meta: Meta): LiveData<PagedList<LanveMex>> = createLivePagedList(meta)

    /**
     * Applies `length` only to the chosen gender and sets the other to ALL. For example, MALE with
     * SHORT gives femaleLength ALL and maleLength SHORT. It also clears any location and distance.
     */
    fun loadStyleList(
        category: ProductCategory,
        styleCategory: StyleCategory,
        gender: Gender,
        length: HairLength,
        region: String?,
        tagText: String?
    ): Job = scope().launch {
            // The flags are reset before the tag fetch so the screen shows loading. On success
            // they flip back only after `Meta` and the region text are set.
            _filterLayoutVisible.value = false
            _isLoading.value = true
            _isLoaded.value = false
            _moreTagChecked.value = false
            // A failure is rethrown inside the launched coroutine. In that case `isLoading` stays
            // true and the filter layout stays hidden.
            when (val result = getAllStyleTagsUseCase.execute()) {
                is Result.Success -> {
                    val allStyleTags = result.value
                    _meta.value = Meta(
                        category = styleCategory.getStyleListCategory(category),
                        gender = gender,
                        femaleLength = if (gender == Gender.FEMALE) length else HairLength.ALL,
                        maleLength = if (gender == Gender.MALE) length else HairLength.ALL,
                        region = region,
                        location = null,
                        distance = null,
                        tagText = tagText,
                        allStyleTagsByCategory = allStyleTags.filterByCategory(styleCategory.getStyleListCategory(category))
                    )
                    // The region text is resolved from the region id against the fetched regions
                    // and delivered through the callback.
                    applyRegionText(region, getStyleRegionsUseCase.execute()) { text ->
                        _regionText.value = text
                    }
                    _filterLayoutVisible.value = true
                    _isLoading.value = false
                    _isLoaded.value = true
                }
                is Result.Failure -> throw result.exception
            }
        }

    /**
     * Emits the current region and distance as a one-shot event; it does nothing if no `Meta` has
     * been set.
     */
    fun onSearchClick() {
        AnalyticsTracker.trackEvent(StyleList.search())
        meta.value?.let {
            _searchEvent.value = Event(it.region to it.distance)
        }
    }

    /**
     * Analytics records the gender before the change. FEMALE becomes MALE and any other gender
     * becomes FEMALE, and both lengths reset to ALL. `tagText` is kept, so `selectedPosition`
     * falls to 0 if that tag is not among the new gender's filtered tags.
     */
    fun onGenderToggle() {
        val metaValue = requireValue(meta).let { metaValue ->
            AnalyticsTracker.trackEvent(
                StyleList.genderChange(),
                AnalyticsMapper.gender(metaValue.gender)
            )
            val gender = if (metaValue.gender == Gender.FEMALE) Gender.MALE else Gender.FEMALE
            metaValue.copy(
                gender = gender,
                femaleLength = HairLength.ALL,
                maleLength = HairLength.ALL
            )
        }
        _meta.value = metaValue
    }

    /**
     * Toggles only when a value exists, i.e. after `loadStyleList` has run.
     */
    fun onMoreTagToggle() {
        _moreTagChecked.value?.let {
            _moreTagChecked.value = !it
        }
    }

    /**
     * The `return` inside `let` leaves the whole function when the length is unchanged or the
     * current gender is not FEMALE. In that case neither analytics nor `meta` changes. Otherwise
     * `tagText` becomes an empty string.
     */
    fun onFemaleLengthSelected(selectHairLength: HairLengthItem) {
        val metaValue = requireValue(meta).let { value ->
            if (value.femaleLength == selectHairLength.toHairLength() || value.gender != Gender.FEMALE) return
            AnalyticsTracker.trackEvent(StyleList.lengthChange(), AnalyticsMapper.value(selectHairLength.code))
            value.copy(femaleLength = selectHairLength.toHairLength(), tagText = "")
        }
        _meta.value = metaValue
    }

    /**
     * Mirrors `onFemaleLengthSelected` for MALE, returning early on an unchanged length or a
     * non-male gender.
     */
    fun onMaleLengthSelected(selectHairLength: HairLengthItem) {
        val metaValue = requireValue(meta).let { value ->
            if (value.maleLength == selectHairLength.toHairLength() || value.gender != Gender.MALE) return
            AnalyticsTracker.trackEvent(StyleList.lengthChange(), AnalyticsMapper.value(selectHairLength.code))
            value.copy(maleLength = selectHairLength.toHairLength(), tagText = "")
        }
        _meta.value = metaValue
    }

    /**
     * Analytics fires only when the position changes and uses `getOrNull`. The update below
     * indexes directly, so `position` must lie within `tagsWithHeader()`. Position 0 stores the
     * header tag's id.
     */
    fun onTagSelected(position: Int) {
        val currentPosition = meta.value?.selectedPosition()
        if (currentPosition != position) {
            val value = meta.value?.tagsWithHeader()?.getOrNull(position)?.id
            AnalyticsTracker.trackEvent(
                StyleList.tagSelect(),
                value?.let { AnalyticsMapper.value(it) }
            )
        }
        val metaValue = requireValue(meta).let { metaValue ->
            val tagText = metaValue.tagsWithHeader()[position].id
            metaValue.copy(tagText = tagText)
        }
        _meta.value = metaValue
    }

    /**
     * Same selection as `onTagSelected`, but it also collapses the expanded tag panel before
     * republishing `meta`.
     */
    fun onTagSelectedAndCollapse(position: Int) {
        val currentPosition = meta.value?.selectedPosition()
        if (currentPosition != position) {
            val value = meta.value?.tagsWithHeader()?.getOrNull(position)?.id
            AnalyticsTracker.trackEvent(
                StyleList.tagSelect(),
                value?.let { AnalyticsMapper.value(it) }
            )
        }
        _moreTagChecked.value = false
        val metaValue = requireValue(meta)
        _meta.value = metaValue.copy(tagText = metaValue.tagsWithHeader()[position].id)
    }

    /**
     * A location replaces any region. The shown region text becomes the distance string.
     */
    fun onLocationSelected(location: SimpleLocation?, distance: String?) {
        val metaValue = requireValue(meta).copy(region = null, location = location, distance = distance)
        _meta.value = metaValue
        _regionText.value = distance
    }

    /**
     * A region replaces any location and distance, so a region and a location are never set
     * together by these two methods.
     */
    fun onRegionSelected(regionId: String?, regionText: String?) {
        val metaValue = requireValue(meta).copy(region = regionId, location = null, distance = null)
        _meta.value = metaValue
        _regionText.value = regionText
    }

    /**
     * Immutable filter state. Every change goes through `copy`, and data-class equality lets the
     * mediators skip unchanged values.
     */
    data class Meta(
        val category: ProductCategory,
        val gender: Gender,
        val femaleLength: HairLength,
        val maleLength: HairLength,
        val region: String?,
        val location: SimpleLocation?,
        val distance: String?,
        val tagText: String?,
        val allStyleTagsByCategory: List<StyleTag>
    ) {
        /**
         * Keeps tags matching the gender and that gender's length, then drops later tags with a
         * repeated id. Being a getter, it refilters on every call to `selectedPosition` or
         * `tagsWithHeader`.
         */
        private val filteredTags: List<StyleTag> get() = allStyleTagsByCategory
            .filter { tag -> matches(tag, gender, if (gender == Gender.FEMALE) femaleLength else maleLength) }
            .distinctBy { tag -> tag.id }

        /**
         * For filtered ids [a, b, c] with tagText b, indexOfFirst gives 1 and the result is 2. A
         * null or unmatched tagText gives 0, the header.
         */
        fun selectedPosition(): Int {
            // +1 for header
            return filteredTags.indexOfFirst { styleTag -> styleTag.id == tagText }
                .let { if (it != -1) it + 1 else 0 }
        }

        fun tagsWithHeader(): List<StyleTag> = listOf(allTag(gender, category)) + filteredTags

        /**
         * Always sends a single-element tag list, with null `tagText` becoming an empty string. It
         * uses the length of the current gender and sorts by POPULAR.
         */
        fun createRequest(page: Int, itemSize: Int) = StyleDetailRequest(
            listOf(tagText ?: ""),
            region,
            gender,
            (if (gender == Gender.FEMALE) femaleLength else maleLength),
            category,
            page,
            itemSize,
            location,
            distance,
            GetStylesSortType.POPULAR
        )

        /**
         * STYLING offers ALL, LONG and MEDIUM; every other category adds BOB and SHORT.
         */
        fun femaleLengthOptions(): Pair<List<HairLength>, Gender> = when {
            category == ProductCategory.STYLING -> Pair(
                listOf(HairLength.ALL, HairLength.LONG, HairLength.MEDIUM),
                Gender.FEMALE
            )
            else -> Pair(
                listOf(HairLength.ALL, HairLength.LONG, HairLength.MEDIUM, HairLength.BOB, HairLength.SHORT),
                Gender.FEMALE
            )
        }

        /**
         * Male options are the same for every category: ALL, MEDIUM and SHORT.
         */
        fun maleLengthOptions(): Pair<List<HairLength>, Gender> =
            Pair(listOf(HairLength.ALL, HairLength.MEDIUM, HairLength.SHORT), Gender.MALE)
    }
}
