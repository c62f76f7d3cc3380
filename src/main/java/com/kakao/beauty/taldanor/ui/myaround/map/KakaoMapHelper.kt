/*
 * Wraps a KakaoMap so screens can move the camera, follow where the user pans, and show a
 * current-location marker. The constructor installs one click handler each for labels and for the
 * map, which pass every event on to each registered listener, and it turns off rotation gestures.
 * zoomLevel is shared state: moveCamera reads it on every move, and the camera move-end flow
 * writes back the map's zoom after each move, so later moves keep the zoom the user chose.
 * currentLocation is likewise written by both paths.
 */
package com.kakao.beauty.taldanor.ui.myaround.map

import com.kakao.beauty.taldanor.R
import app.map.marker.ShopLabelManager
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.vectormap.GestureType
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.camera.CameraAnimation
import com.kakao.vectormap.camera.CameraPosition
import com.kakao.vectormap.camera.CameraUpdateFactory
import com.kakao.vectormap.label.Label
import com.kakao.vectormap.label.LabelLayerOptions
import com.kakao.vectormap.label.LabelOptions
import com.kakao.vectormap.label.LabelStyle
import com.kakao.vectormap.label.LabelTransition
import com.kakao.vectormap.label.Transition
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * 카카오 API를 사용하여 지도화면을 제어하는 Helper이다.
 * 사용할 때 전용 Layer를 따로 만들어서 사용한다.
 *
 * (초기화 시점)
 * KakaoMap 객체를 생성자로 주입받아 listener 를붙인다.
 * */
class KakaoMapHelper(private val kakaoMap: KakaoMap) {
    private val defaultZoomLevel = 14
    /**
     * The list keeps duplicates, so a listener added twice is called twice for each click.
     */
    private val labelClickListeners = ArrayList<LabelClickListener>()
    private val mapClickListeners = ArrayList<MapClickListener>()

    private var adapter: ShopLabelManager? = null
    private var currentLocation: SimpleLocation? = null
    private var currentLabel: Label? = null
    var zoomLevel = defaultZoomLevel

    init {
        kakaoMap.setOnLabelClickListener { _, _, label -> labelClickListeners.forEach { it.onLabelClick(label) } }
        kakaoMap.setOnMapClickListener { map, latLng, _, _ -> mapClickListeners.forEach { it.onMapClick(map, latLng) } }
        kakaoMap.setGestureEnable(GestureType.Rotate, false)
    }

    /**
     * Converts the screen point at the viewport's centre into map coordinates; for example, a
     * 1080x1920 viewport queries (540, 960). Returns null if the map cannot resolve that point.
     */
    fun getScreenCenterLocation(): SimpleLocation? =
        kakaoMap.fromScreenPoint(kakaoMap.viewport.right / 2, kakaoMap.viewport.bottom / 2)?.run {
            SimpleLocation(longitude, latitude)
        }

    fun addLabelClickListener(callback: LabelClickListener) = labelClickListeners.add(callback)

    fun addMapClickListener(callback: MapClickListener) = mapClickListeners.add(callback)

    fun getMap(): KakaoMap = kakaoMap

    /**
     * 지도화면를 주어진 location으로 이동한다.
     * */
    fun moveCamera(location: SimpleLocation, useAnimation: Boolean = true) {
        // The move keeps the current zoomLevel, which starts at 14 and follows the user's last
        // zoom once observeCameraMoveEvent is being collected.
        val targetLevel = zoomLevel
        val latLng = LatLng.from(location.latitude, location.longitude)
        if (useAnimation) {
            kakaoMap.moveCamera(
                CameraUpdateFactory.newCenterPosition(latLng, targetLevel),
                CameraAnimation.from(100/*ms*/))
        } else {
            kakaoMap.moveCamera(
                CameraUpdateFactory.newCenterPosition(latLng, targetLevel))
        }
        currentLocation = location
    }

    /**
     * Emits the screen-centre location each time a camera move ends, and also stores that location
     * and the map's zoom level for later moveCamera calls.
     */
    fun observeCameraMoveEvent(): Flow<SimpleLocation?> = channelFlow {
        kakaoMap.setOnCameraMoveEndListener(object : KakaoMap.OnCameraMoveEndListener {
            override fun onCameraMoveEnd(kakaoMap: KakaoMap, position: CameraPosition, gestureType: GestureType) {
                currentLocation = getScreenCenterLocation()
                zoomLevel = kakaoMap.zoomLevel
                // trySend is used because this callback is not a coroutine and cannot suspend.
                val result = trySend(getScreenCenterLocation())
                // 채널이 닫힌 경우 값을 버린다.
                if (result.isFailure) {
                    return
                }
            }
        })
        // Keeps the flow open until the collector cancels, then removes the listener so the map no
        // longer reports moves into a closed channel.
        awaitClose { kakaoMap.setOnCameraMoveEndListener(null) }
    }

    fun setAdapter(adapter: ShopLabelManager) {
        this.adapter = adapter
        // Gives the label manager a reference back to this helper.
        adapter.attachHelper(this)
    }

    fun showCurrentLocation(simpleLocation: SimpleLocation?) {
        val layer = kakaoMap.labelManager?.addLayer(LabelLayerOptions.from(CURRENT_LOCATION_LAYER_ID))
        // A null location is placed at (0, 0) and then hidden below, so the label object still
        // exists for later calls.
        val latLng = LatLng.from(simpleLocation?.latitude ?: 0.0, simpleLocation?.longitude ?: 0.0)
        val options = LabelOptions.from(CURRENT_LOCATION_LABEL_ID, latLng).setStyles(
            LabelStyle.from(R.drawable.ic_map_gps).setTextTransition(LabelTransition.from(Transition.None, Transition.None))
        ).setRank(Long.MAX_VALUE) // always on top
        // The label is created on the first call and replaced only when the position changes; a
        // call with the same position reuses the existing label.
        if (currentLabel == null) currentLabel = layer?.addLabel(options)
        else if (currentLabel?.position != latLng) {
            layer?.remove(layer.getLabel(CURRENT_LOCATION_LABEL_ID))
            currentLabel = layer?.addLabel(options)
        }
        if (simpleLocation == null) {
            currentLabel?.hide()
        } else {
            currentLabel?.show()
        }
    }

    interface LabelClickListener {
        fun onLabelClick(label: Label)
    }

    interface MapClickListener {
        fun onMapClick(kakaoMap: KakaoMap, mapPoint: LatLng)
    }

    companion object {
        private const val CURRENT_LOCATION_LAYER_ID = "current_location_layer_id"
        private const val CURRENT_LOCATION_LABEL_ID = "current_location_label_id"
    }
}
