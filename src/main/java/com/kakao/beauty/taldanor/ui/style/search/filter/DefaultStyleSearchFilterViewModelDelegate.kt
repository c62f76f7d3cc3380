/*
 * Holds the style-search filter state as LiveData streams of one-shot Event values, and turns user
 * picks into either state changes or search requests. The onXxxSelected callbacks only fetch the
 * matching option list and publish a StyleSearchFilter on searchRequest, leaving the stored state
 * as it is. The updateXxx methods and applyFilters write the state streams. When they are called
 * with filterUpdate true, updateFilterKey rebuilds a hair or nail SearchFilterKey from the current
 * values and emits it. The LiveData values are set directly, so callers must run on the main
 * thread, which is why every launched coroutine uses mainDispatcher.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.domain.taldanor.location.GetAddressUseCase
import com.kakao.beauty.domain.taldanor.location.GetCurrentLocationUseCase
import com.kakao.beauty.domain.taldanor.location.GetDefaultLocationUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchFilter
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchFilter.CategoryFilter
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchFilter.GenderFilter
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchFilter.GenderHairLengthFilter
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchFilter.LocationFilter
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchFilter.NailColorFilter
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchFilter.NailShapeFilter
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchFilter.RadiusFilter
import com.kakao.beauty.model.exception.DataNotFoundException
import com.kakao.beauty.model.exception.UnknownException
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.StyleTagV2
import app.taldanor.usecase.GenderListUseCase
import app.taldanor.usecase.HairLengthListUseCase
import app.taldanor.usecase.NailColorListUseCase
import app.taldanor.usecase.NailShapeListUseCase
import app.taldanor.usecase.ProductCategoryListUseCase
import app.taldanor.usecase.ShopCountUseCase
import app.taldanor.usecase.TagIdListUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.analytics2.StyleListSectionEvents
import app.contentmeta.ContentMeta
import resources2.Event
import result.Result2

/**
 * Every data lookup goes through the injected use cases, and only a Result2.Success is used. Any
 * other result is treated as "no data" rather than thrown.
 */
class DefaultStyleSearchFilterViewModelDelegate(
    private val getProductCategoriesUseCase: ProductCategoryListUseCase,
    private val getLocationNameUseCase: GetAddressUseCase,
    private val getGenderListUseCase: GenderListUseCase,
    private val getHairLengthListUseCase: HairLengthListUseCase,
    private val getRadiusListUseCase: TagIdListUseCase,
    private val getDefaultRadiusUseCase: ShopCountUseCase,
    private val getNailShapeStyleTagsUseCase: NailShapeListUseCase,
    private val getNailColorStyleTagsUseCase: NailColorListUseCase,
    private val getLastUsedLocationUseCase: GetCurrentLocationUseCase,
    private val getDefaultLocationUseCase: GetDefaultLocationUseCase,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher
) : StyleSearchFilterViewModel {

    private val mutableFilterKey = MutableLiveData<Event<SearchFilterKey>>()
    override val filterKey: LiveData<Event<SearchFilterKey>> = mutableFilterKey

    private val mutableServiceType = MutableLiveData<Event<ServiceType>>()
    override val serviceType: LiveData<Event<ServiceType>> = mutableServiceType

    private val mutableProductCategory = MutableLiveData<Event<ProductCategory>>()
    override val productCategory: LiveData<Event<ProductCategory>> = mutableProductCategory

    private val mutableRegionName = MutableLiveData<Event<String>>()
    override val regionName: LiveData<Event<String>> = mutableRegionName

    private val mutableLocation = MutableLiveData<Event<SimpleLocation>>()
    private val locationLiveData: LiveData<Event<SimpleLocation>> = mutableLocation

    private val mutableRadius = MutableLiveData<Event<Int>>()
    override val radius: LiveData<Event<Int>> = mutableRadius

    private val mutableGender = MutableLiveData<Event<Gender>>()
    override val gender: LiveData<Event<Gender>> = mutableGender
    /**
     * Plain copy of the last gender set by applyFilters or updateGender, read synchronously
     * elsewhere. While it is null, no filter key is emitted, category selection does nothing, and
     * hair-length updates are dropped.
     */
    private var selectedGender: Gender? = null

    /**
     * Hair length is paired with its gender so observers get both at once. updateFilterKey reads
     * only the second element.
     */
    private val mutableHairLength = MutableLiveData<Event<Pair<Gender, HairLength>>>()
    override val hairLength: LiveData<Event<Pair<Gender, HairLength>>> = mutableHairLength

    private val mutableNailShape = MutableLiveData<Event<StyleTagV2.NailShape>>()
    override val nailShapeLiveData: LiveData<Event<StyleTagV2.NailShape>> = mutableNailShape

    private val mutableNailColor = MutableLiveData<Event<StyleTagV2.NailColor>>()
    override val nailColorLiveData: LiveData<Event<StyleTagV2.NailColor>> = mutableNailColor

    /**
     * Emits Unit to start a search at once. It is set only for the STYLING category.
     */
    private val mutableSearchTrigger = MutableLiveData<Event<Unit?>>()
    override val searchTrigger: LiveData<Event<Unit?>> = mutableSearchTrigger

    private val mutableSearchRequest = MutableLiveData<Event<StyleSearchFilter>>()
    override val searchRequest: LiveData<Event<StyleSearchFilter>> = mutableSearchRequest


    /**
     * Returns true only when the radius appears in the list from getRadiusListUseCase. For
     * example, radius 3 against [1, 3, 5] gives true. A failed call yields an empty list, so every
     * radius is rejected.
     */
    private suspend fun checkRadiusValidation(radius: Int): Boolean {
        val validRadius = (getRadiusListUseCase.execute() as? Result2.Success)?.data.orEmpty()
        return validRadius.contains(radius)
    }

    /**
     * Resets location to (0, 0), region name to "" and radius to 0. These are the same fallbacks
     * updateFilterKey uses when a value is missing.
     */
    private fun clearLocation() {
        mutableLocation.value = Event(SimpleLocation(0.0, 0.0))
        mutableRegionName.value = Event("")
        mutableRadius.value = Event(0)
    }

    /**
     * A blank code returns an all-empty tag without calling the use case. An unmatched code or a
     * failed lookup also returns an empty tag, so callers never get null.
     */
    private suspend fun findNailColorStyleTag(colorCode: String): StyleTagV2.NailColor {
        if (colorCode.isBlank())
            return StyleTagV2.NailColor("", "", "")
        val colorStyleTag = (getNailColorStyleTagsUseCase.execute() as? Result2.Success)?.data.orEmpty()
        return colorStyleTag.find { it.code == colorCode } ?: StyleTagV2.NailColor("", "", "")
    }

    /**
     * Same lookup as for nail colors, but the shape list depends on the product category.
     */
    private suspend fun findNailShapeStyleTag(productCategory: ProductCategory, shapeCode: String): StyleTagV2.NailShape {
        if (shapeCode.isBlank())
            return StyleTagV2.NailShape("", "")
        val nailShapeList = (getNailShapeStyleTagsUseCase.execute(productCategory) as? Result2.Success)?.data.orEmpty()
        return nailShapeList.find { it.code == shapeCode } ?: StyleTagV2.NailShape("", "")
    }

    /**
     * Returns "" for a location that fails isPositive or when the address lookup fails.
     * updateLocationInternal treats "" as not found.
     */
    private suspend fun getLocationName(location: SimpleLocation): String {
        if (!location.isPositive())
            return ""

        return (getLocationNameUseCase.getAddress(location) as? Result2.Success)?.data ?: ""
    }

    /**
     * The defaults read the current stream values, so a call with no arguments snapshots the whole
     * state. Both gender and category are required, otherwise nothing is emitted. Hair keys fall
     * back to HairLength.ALL, nail keys to "" codes, and both to location (0, 0) and radius 0.
     * Service types other than HAIR and NAIL emit no key.
     */
    private fun updateFilterKey(
        productCategory: ProductCategory? = mutableProductCategory.value?.content,
        location: SimpleLocation? = mutableLocation.value?.content,
        radius: Int? = mutableRadius.value?.content,
        gender: Gender? = selectedGender,
        hairLength: HairLength? = mutableHairLength.value?.content?.second,
        nailColor: StyleTagV2.NailColor? = mutableNailColor.value?.content,
        nailShape: StyleTagV2.NailShape? = mutableNailShape.value?.content
    ) {
        if (gender == null || productCategory == null)
            return
        val filterKey: SearchFilterKey? = when (productCategory.toServiceType()) {
            ServiceType.HAIR -> SearchFilterKey.Hair(
                productCategory = productCategory,
                location = location ?: SimpleLocation(0.0, 0.0),
                radius = radius ?: 0,
                gender = gender,
                hairLength = hairLength ?: HairLength.ALL
            )

            ServiceType.NAIL -> SearchFilterKey.Nail(
                productCategory = productCategory,
                location = location ?: SimpleLocation(0.0, 0.0),
                radius = radius ?: 0,
                gender = gender,
                nailShapeCode = nailShape?.code ?: "",
                nailColorCode = nailColor?.code ?: ""
            )

            else -> null
        }
        if (filterKey != null) {
            mutableFilterKey.value = Event(filterKey)
        }
    }

    /**
     * Unlike the other callbacks this runs synchronously and fetches no list. It needs a stored
     * category and sends only the tag code.
     */
    override fun onNailColorSelected(tag: StyleTagV2.NailColor) {
        val productCategory = mutableProductCategory.value?.content ?: return
        mutableSearchRequest.value = Event(NailColorFilter(tag.code, productCategory))
    }

    /**
     * The category is read inside the coroutine, so it is the value at the time the coroutine
     * runs. If there is no category or the fetch fails, nothing is emitted.
     */
    override fun onNailShapeSelected(tag: StyleTagV2.NailShape) {
        externalScope.launch(mainDispatcher) {
            val productCategory = mutableProductCategory.value?.content ?: return@launch
            val nailShapeList = (getNailShapeStyleTagsUseCase.execute(productCategory) as? Result2.Success)?.data
            nailShapeList?.let { mutableSearchRequest.value = Event(NailShapeFilter(tag, it)) }
        }
    }

    /**
     * The category list depends on selectedGender. With no gender, or if the fetch fails, no
     * request is sent.
     */
    override fun onCategorySelected(category: ProductCategory) {
        externalScope.launch(mainDispatcher) {
            val gender = selectedGender ?: return@launch
            val categoryList = (getProductCategoriesUseCase.execute(gender) as? Result2.Success)?.data
            categoryList?.let {
                mutableSearchRequest.value = Event(CategoryFilter(category, it))
            }
        }
    }

    /**
     * Sends the chosen gender together with the full gender list. A failed fetch sends nothing.
     */
    override fun onGenderSelected(gender: Gender) {
        externalScope.launch(mainDispatcher) {
            (getGenderListUseCase.execute() as? Result2.Success)?.data?.let {
                mutableSearchRequest.value = Event(GenderFilter(gender, it))
            }
        }
    }

    /**
     * The length options depend on the gender passed in here, not on selectedGender.
     */
    override fun onGenderHairLengthSelected(gender: Gender, hairLength: HairLength) {
        externalScope.launch(mainDispatcher) {
            (getHairLengthListUseCase.execute(gender) as? Result2.Success)?.data?.let {
                mutableSearchRequest.value = Event(GenderHairLengthFilter(gender, hairLength, it))
            }
        }
    }

    /**
     * Uses the same radius list that checkRadiusValidation checks against.
     */
    override fun onRadiusSelected(radius: Int) {
        externalScope.launch(mainDispatcher) {
            (getRadiusListUseCase.execute() as? Result2.Success)?.data?.let {
                mutableSearchRequest.value = Event(RadiusFilter(radius, it))
            }
        }
    }

    /**
     * The name is used only for analytics. The request carries the stored location, or a default
     * SimpleLocation() when none is set.
     */
    override fun onLocationSelected(name: String) {
        val location = mutableLocation.value?.content ?: SimpleLocation()
        TaldanorAnalytics.logClickWithMeta(
            StyleListSectionEvents.StyleListFilterEvents.regionFilterSelection,
            ContentMeta(name)
        )
        mutableSearchRequest.value = Event(LocationFilter(location))
    }

    /**
     * With filterUpdate false, batch callers such as applyFilters can set several values and
     * rebuild the key only once.
     */
    override fun updateNailShape(shapeTag: StyleTagV2.NailShape, filterUpdate: Boolean) {
        mutableNailShape.value = Event(shapeTag)
        if (filterUpdate) {
            updateFilterKey()
        }
    }

    /**
     * The order matters. Gender is set first because updateProductCategoryInternal and
     * updateHairLength read selectedGender. Every inner update passes false, so the key is emitted
     * once at the end, provided gender and category are set. An UNKNOWN category leaves the
     * previous category in place.
     */
    override suspend fun applyFilters(
        gender: Gender,
        productCategory: ProductCategory,
        location: SimpleLocation,
        radius: Int,
        hairLength: HairLength,
        nailShapeCode: String,
        nailColorCode: String
    ) {
        selectedGender = gender
        updateProductCategoryInternal(productCategory, false)

        // 위치가 (-1, -1)이면 마지막 사용 위치 또는 기본 위치를 사용
        val searchLocation = when {
            // The fallback applies only when both coordinates are -1.0. For example, (-1.0, 37.5)
            // is used as given.
            location.latitude != -1.0 || location.longitude != -1.0 -> location
            else -> getLastUsedLocationUseCase.getCurrentLocation()
                ?: (getDefaultLocationUseCase.getDefaultLocation() as? Result2.Success)?.data
                ?: SimpleLocation(0.0, 0.0)
        }
        // updateLocationInternal throws for an unusable location, an unresolvable region name or a
        // missing default radius. The catch then wipes location, region and radius together, and
        // the radius check is skipped.
        try {
            updateLocationInternal(searchLocation, false)
            // An invalid radius is ignored, keeping the radius set by updateLocationInternal or
            // the previous one.
            if (checkRadiusValidation(radius)) {
                updateRadius(radius, false)
            }
        } catch (e: Exception) {
            clearLocation()
        }

        when (productCategory.toServiceType()) {
            ServiceType.HAIR -> {
                // updateGender resets the length to ALL, so updateHairLength must run after it for
                // the requested length to survive.
                updateGender(gender, false)
                updateHairLength(hairLength, false)
                // 스타일링은 필터키가 업데이트 될 때 바로 검색까지 진행
                if(productCategory == ProductCategory.STYLING) mutableSearchTrigger.value = Event(Unit)
            }

            ServiceType.NAIL -> {
                // Unknown or blank codes become empty tags, which the filter key stores as ""
                // codes.
                updateNailColor(findNailColorStyleTag(nailColorCode), false)
                updateNailShape(findNailShapeStyleTag(productCategory, nailShapeCode), false)
            }

            else -> Unit
        }
        updateFilterKey()
    }
    override fun updateNailColor(colorTag: StyleTagV2.NailColor, filterUpdate: Boolean) {
        mutableNailColor.value = Event(colorTag)
        if (filterUpdate) {
            updateFilterKey()
        }
    }

    /**
     * UNKNOWN categories are ignored entirely. Within HAIR, staying on the same service type with
     * STYLING fires searchTrigger, while any other case re-emits the current gender. Switching
     * into HAIR re-emits gender (except for STYLING) and resets hair length to ALL. NAIL always
     * clears color and shape to empty tags without any use-case call.
     */
    override suspend fun updateProductCategoryInternal(
        productCategory: ProductCategory,
        filterUpdate: Boolean
    ) {
        // Read before the stream is overwritten, so the service-type change can be detected.
        val oldProductCategory = mutableProductCategory.value?.content
        val oldServiceType = oldProductCategory?.toServiceType()
        val serviceType = productCategory.toServiceType()
        if (serviceType == ServiceType.UNKNOWN) return

        mutableProductCategory.value = Event(productCategory)
        mutableServiceType.value = Event(serviceType)

        when (serviceType) {
            ServiceType.HAIR -> {
                // On the first call oldServiceType is null, which counts as a change.
                val isTypeChanged = (oldServiceType != serviceType)
                val isStyling = (productCategory == ProductCategory.STYLING)

                if (isTypeChanged) {
                    if (!isStyling) {
                        selectedGender?.let { mutableGender.value = Event(it) }
                    }
                    selectedGender?.let { mutableHairLength.value = Event(it to HairLength.ALL) }
                } else {
                    if(isStyling) {
                        mutableSearchTrigger.value = Event(Unit)
                    }
                    else selectedGender?.let { mutableGender.value = Event(it) }
                }
            }

            ServiceType.NAIL -> {
                mutableNailColor.value = Event(findNailColorStyleTag(""))
                mutableNailShape.value = Event(findNailShapeStyleTag(productCategory, ""))
            }

            else -> Unit
        }
        if (filterUpdate) {
            updateFilterKey()
        }
    }

    /**
     * Only the location fields are cleared. Gender, category and hair or nail picks stay, and the
     * key is rebuilt with location (0, 0) and radius 0.
     */
    override fun onResetFilter() {
        clearLocation()
        updateFilterKey()
    }

    /**
     * Updates both the plain field and the stream, so later hair-length and category calls see the
     * new gender.
     */
    override fun updateGender(gender: Gender, filterUpdate: Boolean) {
        selectedGender = gender
        mutableGender.value = Event(gender)
        // gender 변경 시 hairLength 항상 초기화
        mutableHairLength.value = Event(gender to HairLength.ALL)
        if (filterUpdate) {
            updateFilterKey()
        }
    }

    /**
     * Without a gender the length is dropped. The key update still runs, but it stops early
     * because the gender is null.
     */
    override fun updateHairLength(length: HairLength, filterUpdate: Boolean) {
        // hairLength 업데이트 시 항상 현재 gender와 함께 사용
        selectedGender?.let {
            mutableHairLength.value = Event(it to length)
        }
        if (filterUpdate) {
            updateFilterKey()
        }
    }

    /**
     * No validation happens here; applyFilters checks the radius before calling this.
     */
    override fun updateRadius(radius: Int, filterUpdate: Boolean) {
        mutableRadius.value = Event(radius)
        if (filterUpdate) {
            updateFilterKey()
        }
    }

    /**
     * Both DataNotFoundException checks run before any state changes. If the stored radius is
     * missing or at most 0, the default radius is fetched. For example, radius 0 with default 3
     * becomes 3, while radius 5 is kept.
     */
    override suspend fun updateLocationInternal(location: SimpleLocation, filterUpdate: Boolean) {
        if (!location.isPositive()) throw DataNotFoundException()

        val regionName = getLocationName(location)
        if (regionName.isBlank()) throw DataNotFoundException()

        mutableLocation.value = Event(location)
        mutableRegionName.value = Event(regionName)

        val radius = mutableRadius.value?.content ?: 0
        if (location.isPositive() && radius <= 0) {
            val defaultRadius = (getDefaultRadiusUseCase.execute() as? Result2.Success)?.data ?: 0
            // Thrown after location and region were already written, so callers such as
            // applyFilters must clear them.
            if(defaultRadius <= 0) throw UnknownException()
            mutableRadius.value = Event(defaultRadius)
        }
        if (filterUpdate) {
            updateFilterKey()
        }
    }
}
