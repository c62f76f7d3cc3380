/*
 * Keeps all location filter state in one immutable Meta and replaces it by copy on each user
 * action: picking a parent tab, a child region or a distance, or refreshing the current location.
 * Every non-event LiveData here is derived from meta through mediators or Transformations.map, so
 * one assignment to metaLiveData updates all of them. initMeta has to publish a Meta before the
 * select and refresh methods run, since they read it through requireValue. Position 0 of the
 * parent list is the around-me entry, so parent positions are shifted by one against
 * allStyleRegions.
 */
package com.kakao.beauty.taldanor.ui.locationfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.domain.usecase.hairshop.style.GetMyAroundDistanceUseCase
import app.core.domain.usecase.hairshop.style.GetStyleRegionsUseCase
import resources2.Event
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.LocationDelegate
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.LocationPermissionStatus
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.StyleRegion
import com.kakao.beauty.util.requireValue
import kotlinx.coroutines.launch

class StyleLocationFilterViewModel(
    private val getStyleRegionsUseCase: GetStyleRegionsUseCase,
    private val getMyAroundDistanceUseCase: GetMyAroundDistanceUseCase,
    private val locationViewModelDelegate: LocationDelegate
) : BaseViewModel(),
    LocationDelegate by locationViewModelDelegate {

    /**
     * Only this ViewModel writes it, and each write sends a whole new Meta through every mediator
     * and map below.
     */
    private val metaLiveData = MutableLiveData<Meta>()

    val meta: LiveData<Meta> = metaLiveData

    private val locationResultData = MediatorLiveData<Event<Pair<SimpleLocation, String>>>().apply {
        addSource(meta, LocationResultObserver(this))
    }
    val locationResult: LiveData<Event<Pair<SimpleLocation, String>>> = locationResultData

    private val regionTextData = MediatorLiveData<Event<Pair<String, String>>>().apply {
        addSource(meta, RegionTextObserver(this))
    }
    val regionText: LiveData<Event<Pair<String, String>>> = regionTextData

    /**
     * 거리 정보와 스타일 지역 정보, 선택한 포지션을 반환 (UI 영역에 표시될 지역의 정보)
     */
    private val styleRegionsData = MediatorLiveData<Pair<Pair<List<String>, List<StyleRegion>>, Int>>().apply {
        addSource(meta, ParentChildRegionsObserver(this))
    }
    val styleRegions: LiveData<Pair<Pair<List<String>, List<StyleRegion>>, Int>> = styleRegionsData

    private val distancesData = MediatorLiveData<Pair<List<String>, Int?>>().apply {
        addSource(meta, DistancesObserver(this))
    }
    val distances: LiveData<Pair<List<String>, Int?>> = distancesData

    /**
     * The map passes the flag on for every Meta, so observers get repeats even when the value is
     * unchanged.
     */
    val visibleMyAroundGroup: LiveData<Boolean?> = Transformations.map(meta, Meta::visibleMyAroundGroup)

    private val childRegionsData = MediatorLiveData<Pair<List<StyleRegion>, Int?>>().apply {
        addSource(meta, RegionsObserver(this))
    }
    val childRegions: LiveData<Pair<List<StyleRegion>, Int?>> = childRegionsData

    val visibleChildTagView: LiveData<Boolean?> = Transformations.map(meta, Meta::visibleChildTagView)

    private val retryEventData = MutableLiveData<Event<Unit>>()
    val retryEvent: LiveData<Event<Unit>> = retryEventData

    val visibleLocationMessageView: LiveData<LocationPermissionStatus?> =
        Transformations.map(meta, Meta::locationPermissionStatus)

    private val settingsEventData = MutableLiveData<Event<Unit>>()
    /**
     * Fed by emitSettings through settingsEventData.
     */
    val distanceEvent: LiveData<Event<Unit>> = settingsEventData

    private val dismissEventData = MutableLiveData<Event<Unit>>()
    val dismissEvent: LiveData<Event<Unit>> = dismissEventData

    /**
     * Only a Success result publishes a Meta; on any other result meta stays unset and nothing
     * downstream fires. The distance list is fetched after the regions, inside the same coroutine.
     */
    fun initMeta(regionId: String?, distance: String?) {
        scope().launch {
            (getStyleRegionsUseCase.execute() as? Result.Success<List<StyleRegion>>)?.let {
                metaLiveData.value = Meta(
                    regionId,
                    distance,
                    it.data,
                    getMyAroundDistanceUseCase.execute()
                )
            }
        }
    }

    fun selectParentRegion(position: Int) {
        // Tapping the current tab returns early, so the permission status is not cleared and
        // nothing is rebuilt.
        if (position == meta.requireValue().selectedPosition) return

        val meta = meta.requireValue()

        // Example: position 3 selects allStyleRegions[2], shows child tags and hides the distance
        // group; position 0 clears the parent and shows the distance group. Location and distance
        // are not touched here.
        metaLiveData.value = meta.copy(
            // 0번째 아이템(내 주변 거리)을 추가했기에 parent position -1
            // null 넣을경우 첫 아이템(내 주변 거리)으로 뷰가 선택되게 된다.
            selectParentRegionId = if (position == 0) null else (meta.allStyleRegions[position - 1]).id,
            visibleMyAroundGroup = position == 0,
            visibleChildTagView = position > 0,
            locationPermissionStatus = null
        )
    }

    fun selectDistance(position: Int) {
        // A distance takes effect only through a location refresh, so meta is unchanged until a
        // last location is found; position indexes myAroundDistances directly.
        val distanceIndex = meta.requireValue().distanceIndex
        if (distanceIndex == null || position != distanceIndex) {
            refreshCurrentLocation(meta.requireValue().myAroundDistances[position])
        }
    }

    fun selectRegion(position: Int) {
        // Picking a child switches to region mode: clearing distance makes selectedPosition fall
        // back to the parent's index plus one, since selectParentRegionId is kept.
        val childIndex = meta.requireValue().childIndex
        if (childIndex == null || position != childIndex) {
            val m = meta.requireValue()

            val child = (m.childRegions[position])

            metaLiveData.value = m.copy(
                regionId = child.id,
                // 클릭된 아이템이 가장 첫번째 일때는 상위 지역명이 있어야한다.
                regionText = if (position == 0) m.selectedRegionText else child.text,
                // 거리정보는 지워져야 한다.
                location = null,
                distance = null
            )
        }
    }

    /**
     * Passes no distance, so the distance already in meta is kept.
     */
    fun reloadLocation() {
        refreshCurrentLocation()
    }

    fun refreshLocation() {
        refreshCurrentLocation()
    }

    fun emitSettings() {
        settingsEventData.value = Event.unit()
    }

    fun emitDismiss() {
        dismissEventData.value = Event.unit()
    }

    fun emitRetry() {
        retryEventData.value = Event.unit()
    }

    /**
     * 현재 위치의 정보는 최신화 한다.
     *
     * @param distance
     * distance가 NULL 값이 들어올경우 기존의 meta에서 distance 값을 가져오도록 한다.
     */
    fun refreshCurrentLocation(distance: String? = null) {
        // meta is read only after getLastLocation returns, so changes made while waiting are
        // carried into the copy.
        scope().launch {
            // 결과는 null 일 수 있다(location을 못가져오는 예외적인 케이스 환경에서)
            val location: SimpleLocation? = getLastLocation()
            if (location != null) {
                val m: Meta = meta.requireValue()
                // Clearing region id, text and parent makes selectedPosition resolve to 0 and
                // childIndex to null. The visibility flags are left as they were.
                metaLiveData.value = m.copy(
                    regionId = null,
                    regionText = null,
                    location = location,
                    // 이전에 거리 정보를 유지하기 위해 기존값을 유지해 주도록 한다.
                    distance = distance ?: m.distance,
                    selectParentRegionId = null,
                    locationPermissionStatus = LocationPermissionStatus.PERMITTED
                )
            } else {
                val m: Meta = meta.requireValue()
                // Without a location only the permission status changes, which
                // visibleLocationMessageView shows; region and distance stay as they were.
                val locationStatus = getLocationPermissionStatus()
                metaLiveData.value = m.copy(locationPermissionStatus = locationStatus)
            }
        }
    }

    /**
     * Derived getters below recompute indices on every read, so they always match the current
     * fields.
     */
    data class Meta(
        val regionId: String?,
        val regionText: String?,
        val location: SimpleLocation?,
        val distance: String?,
        val allStyleRegions: List<StyleRegion>,
        val myAroundDistances: List<String>,
        val selectParentRegionId: String?,
        val visibleMyAroundGroup: Boolean,
        val visibleChildTagView: Boolean,
        val locationPermissionStatus: LocationPermissionStatus?
    ) {

        /**
         * Builds the first state from an incoming region id and distance: the parent is the region
         * whose children contain regionId, and text and location start null. Example: a distance
         * shows the distance group; only a regionId hides it and shows child tags; both null shows
         * the group and hides child tags.
         */
        constructor(
            regionId: String?,
            distance: String?,
            allStyleRegions: List<StyleRegion>,
            myAroundDistances: List<String>
        ) : this(
            regionId,
            null,
            null,
            distance,
            allStyleRegions,
            myAroundDistances,
            findParentRegion(allStyleRegions, regionId)?.id,
            // distance 가 있거나 regionId 도 없으면 내 주변 그룹을 보여준다.
            visibleMyAroundGroup = when(distance){
                null -> {
                    when(regionId){
                        null -> true
                        else -> false
                    }
                }
                else -> true
            },
            visibleChildTagView = when(regionId){
                null -> false
                else -> true
            },
            locationPermissionStatus = null
        )

        /**
         * Example: distances [a, b, c] with distance b give 1; a null distance or one missing from
         * the list gives null.
         */
        val distanceIndex: Int?
            get() = myAroundDistances.indexOfFirst { it == distance }.let {
                if (it > -1) it else null
            }

        val distancesAndRegions: Pair<List<String>, List<StyleRegion>>
            get() = myAroundDistances to allStyleRegions

        /**
         * Empty string when no parent is selected or its id is not in allStyleRegions.
         */
        val selectedRegionText
            get() = allStyleRegions.firstOrNull { it.id == selectParentRegionId }?.text ?: ""

        /**
         * Otherwise the index of regionId among the selected parent's children, or null when the
         * parent or the child is not found.
         */
        val childIndex: Int?
            get() = if (selectedPosition == 0) null
            else allStyleRegions.firstOrNull { it.id == selectParentRegionId }?.indexOfChildRegion()

        val selectedPosition: Int
            get() = getParentPosition(allStyleRegions)

        val childRegions: List<StyleRegion>
            get() = allStyleRegions.firstOrNull { it.id == selectParentRegionId }?.childRegions
                ?: emptyList()

        /**
         * Example: with no distance and selectParentRegionId matching allStyleRegions[2], the
         * result is 3; an unmatched id also yields 0.
         */
        private fun getParentPosition(list: List<StyleRegion>): Int = distance?.let {
            // distance 가 있으면 내주변으로 세팅되어야 해서 0으로 선언.
            0
        } ?: list.indexOfFirst { it.id == selectParentRegionId }.let {
            // + 1은 0번인덱스가 내 주변이기때문
            if (it > -1) it + 1 else 0
        }

        /**
         * Both a null child list and a -1 from indexOfFirst map to null.
         */
        private fun StyleRegion.indexOfChildRegion(): Int? {
            return childRegions?.indexOfFirst { it.id == regionId }.let {
                if (it != null) {
                    if (it > -1) it else null
                } else {
                    null
                }
            }
        }

        companion object {
            /**
             * Scans parents in list order and returns the first one with a child whose id equals
             * regionId; null when none matches.
             */
            fun findParentRegion(
                allStyleRegions: List<StyleRegion>,
                regionId: String?
            ): StyleRegion? {
                for (parent in allStyleRegions) {
                    for (region in parent.childRegions) {
                        if (region.id == regionId) {
                            return parent
                        }
                    }
                }
                return null
            }
        }
    }
}
