/*
 * Shows a shop's location on a Kakao vector map, with buttons that re-centre the map or open a
 * route. onCreateView inflates and binds the layout and keeps the map view, and onViewCreated
 * wires view-model events before loading the shop id from the arguments. The first location event
 * starts the map, and its ready callback stores the map, adds a pin and centres the camera. The
 * kakaoMap field is the shared state: it is non-null only between ready and destroy, and camera
 * and marker calls do nothing while it is null.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.ui.shop.detail.DetailDrawableIds
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.util.applyInsetsListener
import com.kakao.beauty.util.openMapRoute
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.KakaoMapReadyCallback
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.MapLifeCycleCallback
import com.kakao.vectormap.MapView
import com.kakao.vectormap.camera.CameraAnimation
import com.kakao.vectormap.camera.CameraUpdateFactory
import com.kakao.vectormap.label.LabelOptions
import com.kakao.vectormap.label.LabelStyle
import dagger.hilt.android.AndroidEntryPoint
import app.databinding6.ShopLocationBinding
import resources2.EventObserver

@AndroidEntryPoint
class ShopLocationInfoFragment : Hilt_ShopLocationInfoFragment() {

    private val viewModel by viewModels<ShopLocationInfoViewModel>()
    private lateinit var viewDataBinding: ShopLocationBinding
    private lateinit var kakaoMapView: MapView
    private var kakaoMap: KakaoMap? = null
    private var selectedLocation: SimpleLocation? = null

    /**
     * Used both as the map's starting zoom and for every later camera move, so re-centring keeps
     * the same scale.
     */
    private val zoomLevel = 14

    private fun showMap(location: SimpleLocation) {
        // A map that is already ready is not started again, so later location events neither move
        // the pin nor restart the view.
        if (kakaoMap != null) return

        val kakaoMapReadyCallback = object : KakaoMapReadyCallback() {

            override fun getPosition(): LatLng = LatLng.from(
                location.latitude, location.longitude
            )

            override fun getZoomLevel(): Int = this@ShopLocationInfoFragment.zoomLevel

            // This runs asynchronously after start, so the marker and camera can only be set from
            // here.
            override fun onMapReady(kakaoMap: KakaoMap) {
                this@ShopLocationInfoFragment.kakaoMap = kakaoMap
                addMarker(location)
                moveCameraTo(location)
            }
        }

        val kakaoMapLifeCycleCallback = object : MapLifeCycleCallback() {

            override fun onMapDestroy() {
                // Clearing the map lets a later showMap start it again and turns pending camera or
                // marker calls into no-ops.
                kakaoMap = null
            }

            override fun onMapError(error: Exception?) {
            }
        }

        // Start only registers the callbacks; the map is not usable until onMapReady fires.
        kakaoMapView.start(kakaoMapLifeCycleCallback, kakaoMapReadyCallback)
    }

    private fun moveCameraTo(location: SimpleLocation) {
        val cameraUpdate = CameraUpdateFactory.newCenterPosition(
            LatLng.from(location.latitude, location.longitude), zoomLevel
        )
        // If an openMap event arrives before the map is ready, the safe call drops it.
        kakaoMap?.moveCamera(cameraUpdate, CameraAnimation.from(100))
    }

    private fun addMarker(location: SimpleLocation) {
        // Any null among the map, label manager or layer skips the pin silently.
        kakaoMap?.labelManager?.layer?.addLabel(
            LabelOptions.from(LatLng.from(location.latitude, location.longitude))
                .setStyles(LabelStyle.from(DetailDrawableIds.ic_shop_location_pin))
        )?.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ShopLocationBinding.bind(
            inflater.inflate(ShopDetailLayouts.shop_location, container, false)
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Kept for onViewCreated, where the insets listener and the divider use it.
        viewDataBinding = binding

        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)

        // Assigned here so onPause and onResume, which run after view creation, can forward
        // lifecycle changes to the map.
        kakaoMapView = viewDataBinding.shopLocationInfoMapView

        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()
        kakaoMapView.pause()
    }

    override fun onResume() {
        super.onResume()
        kakaoMapView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.root.applyInsetsListener { _, insets, _ ->
            val insetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The spacer takes the status bar height and hides when there is none
            val divider = viewDataBinding.divider
            // For example, a top inset of 0 gives a height of 0, and the divider is then hidden.
            divider.layoutParams.height = insetsCompat.top
            divider.isVisible = divider.layoutParams.height > 0
            // Changing layoutParams in place does not trigger layout, so an explicit request is
            // needed.
            divider.requestLayout()
        }

        viewModel.refresh.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        viewModel.openMap.observe(viewLifecycleOwner, EventObserver(this::moveCameraTo))
        viewModel.openRoute.observe(viewLifecycleOwner, EventObserver { location ->
            openMapRoute(location.latitude, location.longitude)
        })

        viewModel.locationInfo.observe(viewLifecycleOwner, EventObserver {
            selectedLocation = it
            showMap(it)
        })

        val args = ShopLocationInfoFragmentArgs.fromBundle(
            requireNotNull(arguments)
        )
        // The observers are already registered when the load begins.
        viewModel.loadShopDetail(args.shopId)
    }
}
