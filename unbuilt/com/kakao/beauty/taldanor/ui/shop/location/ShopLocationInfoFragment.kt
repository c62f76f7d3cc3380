/*
 * Shows one shop's location on a Kakao vector map with a single marker. After the view is built,
 * the fragment reads shopId from its arguments and asks the view model to load the shop detail.
 * The resulting location event saves the location and starts map initialization. The map arrives
 * later through onKakaoMapReady, which stores it, draws the marker and centers the camera. Until
 * then kakaoMap is null, so the camera and marker helpers do nothing. A close event navigates up.
 */
package com.kakao.beauty.taldanor.ui.shop.location

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import resources2.EventObserver
import com.kakao.beauty.taldanor.ui.shopdetail.ShopDetailImages
import com.kakao.beauty.taldanor.ui.shopdetail.ShopDetailLayouts
import com.kakao.beauty.taldanor.ui.shopdetail.FragmentShopLocationInfoBinding
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.util.LiveDataUtils
import com.kakao.beauty.util.doOnApplyWindowInsets
import com.kakao.vectormap.CameraAnimation
import com.kakao.vectormap.CameraUpdateFactory
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.KakaoMapOptions
import com.kakao.vectormap.MapInitializer
import com.kakao.vectormap.MapLifeCycleCallback
import com.kakao.vectormap.MapPoint
import com.kakao.vectormap.MapView
import com.kakao.vectormap.MarkerOptions
import com.kakao.vectormap.OnKakaoMapReadyCallback
import com.kakao.vectormap.PoiAnimator
import com.kakao.vectormap.PoiStrategy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShopLocationInfoFragment : Hilt_ShopLocationInfoFragment(),
    MapLifeCycleCallback,
    OnKakaoMapReadyCallback {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentShopLocationInfoBinding
    private val viewModel: ShopLocationInfoViewModel by viewModels()
    private lateinit var mapView: MapView
    /**
     * Set only in onKakaoMapReady and cleared in onMapDestroyed; every map call goes through ?. so
     * nothing happens while it is null.
     */
    private var kakaoMap: KakaoMap? = null
    /**
     * Used both as the initial zoom and in every camera move, so recentering keeps the same scale.
     */
    private val zoomLevel: Int = 5
    /**
     * Saved before initialization starts, because the ready callback arrives later and needs a
     * location for the marker.
     */
    private var selectedLocation: SimpleLocation? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentShopLocationInfoBinding.bind(
            inflater.inflate(
                ShopDetailLayouts.fragment_shop_location_info,
                container,
                false
            )
        ).apply {
            viewModel = this@ShopLocationInfoFragment.viewModel
            // viewLifecycleOwner lets the binding observe LiveData only while the view exists, not
            // for the whole life of the fragment.
            lifecycleOwner = viewLifecycleOwner
        }
        setTitle(viewModel.title)
        setAddress(viewModel.address)
        // Kept so that initializeMap can receive it when the location arrives later.
        mapView = viewDataBinding.shopLocationInfoMapView
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Size the status bar spacer to the top system inset and hide it when there is none
        viewDataBinding.root.doOnApplyWindowInsets { _, insets, _ ->
            val statusBarHeight = insets.systemWindowInsetTop
            viewDataBinding.statusBarView.layoutParams.height = statusBarHeight
            // Reads back the height just assigned: an inset of 0 gives GONE, and any positive
            // inset gives VISIBLE.
            viewDataBinding.statusBarView.visibility =
                if (viewDataBinding.statusBarView.layoutParams.height > 0) View.VISIBLE else View.GONE
            viewDataBinding.statusBarView.requestLayout()
        }

        // All observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // not stacked when it is recreated.
        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigateUp()
            }
        )

        viewModel.selectedLocationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                moveCamera(it)
            }
        )

        viewModel.moveEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                LiveDataUtils.moveCamera(this, it.latitude, it.longitude)
            }
        )

        // Fires for each loaded detail; after the first success, initializeMap returns early while
        // kakaoMap is set.
        viewModel.locationLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                selectedLocation = it
                initializeMap(requireActivity(), mapView, it)
            }
        )

        // Missing arguments throw IllegalArgumentException before any load is requested.
        val shopId = ShopLocationInfoFragmentArgs.fromBundle(
            arguments ?: throw IllegalArgumentException("Required value was null.")
        ).shopId
        viewModel.loadShopDetail(shopId)
    }

    override fun onMapFailed(message: String?) {
    }

    override fun onMapDestroyed() {
        // Once this is cleared, the next location event runs initializeMap again.
        kakaoMap = null
    }

    override fun onKakaoMapReady(kakaoMap: KakaoMap) {
        this.kakaoMap = kakaoMap
        // selectedLocation is assigned before initializeMap runs, so here it holds the location
        // that started the map.
        selectedLocation?.let {
            showMarker(it)
            moveCamera(it)
        }
    }

    /**
     * For a location at latitude 37.4 and longitude 127.1, the map opens centered there at zoom 5.
     */
    private fun initializeMap(activity: Activity, mapView: MapView, location: SimpleLocation) {
        // The map is initialized only once
        if (kakaoMap != null) return
        val options = KakaoMapOptions(this).apply {
            setInitialPoint(MapPoint.newMapPointByLatLng(location.latitude, location.longitude))
            this.zoomLevel = this@ShopLocationInfoFragment.zoomLevel
        }
        MapInitializer
            .newInitializer(activity, mapView, this)
            .addOptions(options)
            .init()
    }

    /**
     * The center moves to the location while the zoom stays at zoomLevel. A null map makes this a
     * no-op.
     */
    private fun moveCamera(location: SimpleLocation) {
        kakaoMap?.animateCamera(
            CameraUpdateFactory.newCenterPoint(
                MapPoint.newMapPointByLatLng(location.latitude, location.longitude),
                zoomLevel
            ),
            CameraAnimation(100)
        )
    }

    private fun showMarker(location: SimpleLocation) {
        kakaoMap?.run {
            // Clearing first means repeated calls leave at most one marker.
            removeAllMarkers()
            // Zero durations make the icon and text appear and disappear without animation.
            val poiAnimator = PoiAnimator.create().apply {
                iconRemoveDuration = 0
                iconShowDuration = 0
                textShowDuration = 0
                textRemoveDuration = 0
            }
            val poiStrategy = PoiStrategy.create("shop_marker").also {
                it.clickable = false
            }
            val poiType = addPoiType(poiStrategy)
            // addPoiType may return null; then the animator is skipped and addMarker receives a
            // null type.
            poiType?.setPoiAnimator(poiAnimator)
            val options =
                MarkerOptions(MapPoint.newMapPointByLatLng(location.latitude, location.longitude))
                    .setIcon(ShopDetailImages.imageShopDetailMarker)
            // show() is called only when addMarker returns a marker.
            addMarker(poiType, options)?.show()
        }
    }
}
