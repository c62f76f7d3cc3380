/*
 * Wraps a KakaoMap so that shop markers, the current-location marker and camera moves are all
 * driven from one object. Shop lists passed to setShops go to both ShopMarkerLayer and
 * ShopPinManager, and markerMode decides which of the two is shown; switching modes re-centres on
 * the last focus location. Map clicks and marker clicks fan out to the registered listeners, while
 * camera-move ends and shop selections are exposed as Flows. moveCameraTo and the camera-move flow
 * share lastCenterLocation, so a move to the location already recorded is skipped.
 */
package com.kakao.beauty.taldanor.ui.shop.map

import android.content.Context
import androidx.paging.PagedList
import com.kakao.beauty.taldanor.ui.shop.list.CURRENT_LOCATION_MARKER_IMAGE
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.vectormap.CameraAnimation
import com.kakao.vectormap.CameraUpdateFactory
import com.kakao.vectormap.CurrentLocationMarker
import com.kakao.vectormap.GestureType
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.MapPoint
import com.kakao.vectormap.Marker
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class KakaoMapHelper(
    private val context: Context,
    val kakaoMap: KakaoMap
) {
    // 가게 마커 표시 형태 열거형
    enum class MarkerMode {
        /**
         * SHOP shows the pins and clears the dot layer, DOT hides the pins and shows dots, and
         * NONE hides both.
         */
        SHOP,
        DOT,
        NONE
    }

    // 마커 표시 형태 바인딩 Delegate
    private class MarkerModeProperty constructor(
        initialValue: MarkerMode,
        private val helper: KakaoMapHelper
    ) : ObservableProperty<MarkerMode>(initialValue) {
        /**
         * ObservableProperty calls this after every assignment, even one that sets the same value
         * again, so reassigning a mode re-runs its show, hide and camera steps.
         */
        override fun afterChange(
            property: KProperty<*>,
            oldValue: MarkerMode,
            newValue: MarkerMode
        ) {
            when (newValue) {
                MarkerMode.SHOP -> {
                    helper.shopMarkerLayer.clear()
                    helper.shopPinManager.show()

                    // With no focus location from setShops, only the layers switch and the camera
                    // stays where it is.
                    val focusLocation = helper.focusLocation ?: return
                    helper.moveCameraTo(focusLocation)
                }

                MarkerMode.DOT -> {
                    helper.shopPinManager.hide()
                    helper.shopMarkerLayer.showDots()

                    val focusLocation = helper.focusLocation ?: return
                    // moveCameraTo returns early when focusLocation equals lastCenterLocation, so
                    // this moves the camera only if the map has since been centred elsewhere.
                    helper.moveCameraTo(focusLocation, animated = false, keepCenterOffset = true)
                }

                MarkerMode.NONE -> {
                    helper.shopPinManager.hide()
                    helper.shopMarkerLayer.clear()
                }
            }
        }
    }

    /**
     * The initial DOT value does not trigger afterChange, so no layer is touched until the first
     * assignment.
     */
    var markerMode: MarkerMode by MarkerModeProperty(MarkerMode.DOT, this)
    /**
     * The screen point that keepCenterOffset moves recentres onto; its y is counted up from the
     * viewport's bottom edge.
     */
    private var mapCoverPoint: MapCenter? = null
    private var currentLocationMarker: CurrentLocationMarker? = null
    private var focusLocation: SimpleLocation? = null
    private var locationVisible = true
    /**
     * This is the base zoom. moveCameraTo uses one level less when no zoom is given, so 8 gives 7,
     * and updateZoomLevelForPoints can raise it.
     */
    private var zoomLevel = 8
    private var lastCenterLocation: SimpleLocation? = null

    private val markerClickListeners = ArrayList<MarkerClickListener>()
    private val terrainClickListeners = ArrayList<MapClickListener>()

    private val shopMarkerLayer = ShopMarkerLayer(context, this)
    private val shopPinManager = ShopPinManager(context, this)

    init {
        // Null markers are dropped, and each registered listener receives every non-null marker in
        // the order it was added.
        kakaoMap.setOnMarkerClickListener(object: KakaoMap.OnMarkerClickListener {
            override fun onMarkerClicked(marker: Marker?) {
                markerClickListeners.forEach {
                    if (marker != null) {
                        it.onMarkerClicked(marker)
                    }
                }
            }

        })
        kakaoMap.setOnMapClickListener(object: KakaoMap.OnTerrainClickListener {
            override fun onTerrainClicked(map: KakaoMap?, point: MapPoint?) {
                terrainClickListeners.forEach {
                    if (map != null && point != null) {
                        it.onMapClicked(map, point)
                    }
                }
            }
        })

        kakaoMap.setGestureEnable(GestureType.Rotate, false)
    }

    // 이벤트 관련 함수

    fun addTerrainClickListener(callback: MapClickListener): Boolean {
        return terrainClickListeners.add(callback)
    }

    fun addMarkerClickListener(callback: MarkerClickListener): Boolean {
        return markerClickListeners.add(callback)
    }

    fun clearShopPins() {
        shopPinManager.clear()
    }

    /**
     * Reads the map point under the viewport's middle pixel, for example (540, 960) on a 1080×1920
     * view. It returns null if there is no point or no latLng. Note that SimpleLocation takes
     * longitude first.
     */
    fun getCenterLocation(): SimpleLocation? {
        // 지도의 중앙 위치를 가져온다.
        val centerMapPoint = kakaoMap.getMapPoint(kakaoMap.viewport.right / 2, kakaoMap.viewport.bottom / 2)

        return centerMapPoint?.let { mapPoint ->
            val latitude = mapPoint.latLng?.latitude ?: return null
            val longitude = mapPoint.latLng?.longitude ?: return null
            SimpleLocation(longitude, latitude)
        }
    }

    fun moveCameraTo(location: SimpleLocation, zoomLevel: Int? = null, animated: Boolean = true, keepCenterOffset: Boolean = false) {
        // The comparison uses SimpleLocation's ==, against the last requested target or the centre
        // recorded by the camera-move flow.
        if (lastCenterLocation == location) {
            return
        }

        // An explicit zoomLevel wins; otherwise the base level minus one is used.
        val desiredZoomLevel = zoomLevel ?: this@KakaoMapHelper.zoomLevel - 1
        val mapPoint = MapPoint.newMapPointByLatLng(location.latitude, location.longitude)
        val callback = object: KakaoMap.OnCameraMoveEndedListener {
            override fun onCameraMoveEnded(kakaoMap: KakaoMap?, gestureType: GestureType?) {
                // When the first move ends, a second 200 ms animation centres on whatever lies
                // under mapCoverPoint. The view then ends up shifted by the cover point's offset
                // from the screen centre, at the same zoom.
                if (keepCenterOffset) {
                    mapCoverPoint?.let {
                        kakaoMap?.also { map ->
                            val centerPoint = map.getMapPoint(it.x, map.viewport.bottom - it.y)
                            map.animateCamera(
                                CameraUpdateFactory.newCenterPoint(centerPoint, desiredZoomLevel),
                                CameraAnimation(200)
                            )
                        }
                    }
                }
            }
        }
        val cameraUpdate = CameraUpdateFactory.newCenterPoint(mapPoint, desiredZoomLevel)

        if (animated) {
            kakaoMap.animateCamera(cameraUpdate, CameraAnimation(100), callback)
        } else {
            kakaoMap.moveCamera(cameraUpdate, callback)
        }

        // The target is recorded as soon as the move starts, not when it finishes.
        lastCenterLocation = location
    }

    /**
     * setOnCameraMoveEndedListener holds one listener, so a second collector replaces the first.
     * Closing either one clears it to null.
     */
    fun observeCameraMoveEvent(): Flow<SimpleLocation?> {
        return callbackFlow {
            val listener = object: KakaoMap.OnCameraMoveEndedListener {
                override fun onCameraMoveEnded(map: KakaoMap?, gestureType: GestureType?) {
                    // Every move end updates lastCenterLocation, but only pan gestures emit, and
                    // the emitted centre can be null.
                    lastCenterLocation = getCenterLocation()
                    if (gestureType == GestureType.Pan) {
                        offer(getCenterLocation())
                    }
                }
            }
            kakaoMap.setOnCameraMoveEndedListener(listener)

            awaitClose { kakaoMap.setOnCameraMoveEndedListener(null) }
        }
    }

    /**
     * Each collector registers its own selection listener, which is removed when collection ends.
     */
    fun observeSelectedShopMarker(): Flow<Shop> {
        return callbackFlow {
            val listener = object : ShopPinManager.ShopSelectionListener {
                override fun onShopSelected(shop: Shop) {
                    offer(shop)
                }
            }
            shopPinManager.addShopSelectionListener(listener)

            awaitClose { shopPinManager.removeShopSelectionListener(listener) }
        }
    }

    /**
     * Hiding takes effect at once, while showing waits for the next updateCurrentLocationMarker
     * call.
     */
    fun setLocationVisible(visible: Boolean) {
        locationVisible = visible
        if (!visible) {
            currentLocationMarker?.hide()
        }
    }

    fun setMapCoverPoint(mapCoverPoint: MapCenter) {
        this.mapCoverPoint = mapCoverPoint
    }

    fun setShops(
        shops: PagedList<Shop>,
        currentLocation: SimpleLocation? = null,
        animated: Boolean = false
    ) {
        // The focus is replaced even with null, so later mode switches then leave the camera
        // alone.
        focusLocation = currentLocation

        shopMarkerLayer.setShops(shops)
        shopPinManager.setShops(shops, animated)
        // keepCenterOffset applies only in DOT mode. The camera move itself uses the default
        // animation, because animated is passed only to the pin manager.
        currentLocation?.also { location ->
            moveCameraTo(
                location = location,
                keepCenterOffset = markerMode == MarkerMode.DOT
            )
        }
    }

    /**
     * The marker is fetched from the map and styled once, on the first call.
     */
    fun updateCurrentLocationMarker(location: SimpleLocation?) {
        if (currentLocationMarker == null) {
            currentLocationMarker = kakaoMap.currentLocationMarker.apply {
                setMarkerImage(CURRENT_LOCATION_MARKER_IMAGE)
                setShowWave(true)
            }
        }

        if (locationVisible && location != null) {
            currentLocationMarker?.show(
                MapPoint.newMapPointByLatLng(location.latitude, location.longitude)
            )
        } else {
            currentLocationMarker?.hide()
        }
    }

    /**
     * currentZoomLevel is captured once, and every fitting level at or above it overwrites
     * zoomLevel. The result is the lowest such level: if points fit only at 10 to 16 and zoomLevel
     * is 8, it ends at 10. zoomLevel never decreases, and it stays unchanged if no fitting level
     * reaches it.
     */
    fun updateZoomLevelForPoints(mapPoints: List<MapPoint>) {
        val currentZoomLevel = zoomLevel
        for (level in 16 downTo 4) {
            if (kakaoMap.canShowMapPoints(level, *mapPoints.toTypedArray())) {
                if (currentZoomLevel <= level) {
                    zoomLevel = level
                }
            }
        }
    }

    /**
     * Receives markers forwarded by the click listener that init registers.
     */
    interface MarkerClickListener {
        fun onMarkerClicked(marker: Marker)
    }

    /**
     * Receives terrain clicks whose map and point are both non-null.
     */
    interface MapClickListener {
        fun onMapClicked(map: KakaoMap, point: MapPoint)
    }
}
