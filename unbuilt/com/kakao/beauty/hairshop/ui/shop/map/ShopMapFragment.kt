/*
 * Shows shops on a Kakao vector map, sharing its ViewModel with the parent fragment. onViewCreated
 * starts map initialization, and once onKakaoMapReady supplies the map it builds a KakaoMapHelper.
 * It then links ViewModel LiveData (shop pages, selected shop, camera targets, marker mode) to
 * that helper. Camera moves and marker taps from the helper flow back into the ViewModel. A
 * back-press callback and a location observer are switched on and off by lifecycle and
 * bottom-sheet state.
 */
package com.kakao.beauty.hairshop.ui.shop.map

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.paging.PagedList
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.shop.list.ShopListLayoutIds
import com.kakao.beauty.hairshop.ui.shop.list.databinding.FragmentShopMapBinding
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.KakaoMapOptions
import com.kakao.vectormap.MapInitializer
import com.kakao.vectormap.MapLifeCycleCallback
import com.kakao.vectormap.MapPoint
import com.kakao.vectormap.MapView
import com.kakao.vectormap.OnKakaoMapReadyCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ShopMapFragment : Hilt_ShopMapFragment(), MapLifeCycleCallback,
    OnKakaoMapReadyCallback {

    /**
     * Scoped to the parent fragment, so the parent and any sibling using the same owner see one
     * instance; requireParentFragment throws if this fragment has no parent.
     */
    private val viewModel by viewModels<ShopMapViewModel>(ownerProducer = { requireParentFragment() })

    private lateinit var binding: FragmentShopMapBinding
    /**
     * Null until onKakaoMapReady and again after onMapDestroyed; every use goes through ?. so
     * events arriving without a map are silently dropped.
     */
    private var mapHelper: KakaoMapHelper? = null
    private var shopListCallback: PagedList.Callback? = null

    /**
     * Created disabled; the bottomSheetVisible observer enables it only while the sheet is shown,
     * so back then hides the sheet and clears pins instead of leaving the screen.
     */
    private val backPressCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.setBottomSheetVisible(false)
            mapHelper?.clearShopPins()
        }
    }

    private fun initMap(activity: Activity, mapView: MapView) {
        //카카오맵 시작
        MapInitializer.newInitializer(activity, mapView, this)
            .addOptions(KakaoMapOptions(this))
            .init()
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShopMapBinding.bind(inflater.inflate(ShopListLayoutIds.shopMapLayout, container, false)).apply {
            this.viewModel = this@ShopMapFragment.viewModel
            this.callbacks = this.callbacks
            this.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    /**
     * 맵 준비후 콜백
     */
    override fun onKakaoMapReady(kakaoMap: KakaoMap) {
        // Every observer below is attached here rather than in onViewCreated because each one
        // drives the helper, which only exists from this point.
        mapHelper = KakaoMapHelper(requireContext(), kakaoMap)

        // it.first is the paged shop list; it.second supplies the location and the first-load flag
        // passed to setShops.
        viewModel.shopListData.observe(viewLifecycleOwner, EventObserver {
            val shopList = it.first
            // Kept in a field because addWeakCallback holds the callback only weakly; without this
            // reference it could be collected and stop reporting inserts.
            shopListCallback = object : PagedList.Callback() {
                override fun onChanged(position: Int, count: Int) {

                }

                override fun onInserted(position: Int, count: Int) {
                    // Each inserted page recomputes zoom over the whole loaded snapshot, not just
                    // the new rows, so the view fits every shop loaded so far.
                    mapHelper?.updateZoomLevelForPoints(shopList.snapshot().map { shop ->
                        MapPoint.newMapPointByLatLng(
                            shop.location.latitude,
                            shop.location.longitude
                        )
                    })
                }

                override fun onRemoved(position: Int, count: Int) {

                }
            }.also { callback -> shopList.addWeakCallback(null, callback) }
            shopList.let { list -> mapHelper?.setShops(list, it.second.location, it.second.isFirstLoad) }
        })

        viewModel.shopDetailData.observe(viewLifecycleOwner, EventObserver {
            it.second?.let { shop -> mapHelper?.moveCameraTo(shop.location) }
        })

        viewModel.mapCenterData.observe(viewLifecycleOwner, EventObserver {
            mapHelper?.setMapCoverPoint(it)
        })

        mapHelper?.observeCameraMoveEvent()?.asLiveData()?.observe(viewLifecycleOwner, object : Observer<SimpleLocation> {
            override fun onChanged(it: SimpleLocation) {
                viewModel.onMapMoved(true, it)
            }
        })

        mapHelper?.observeSelectedShopMarker()?.asLiveData()?.observe(viewLifecycleOwner, object : Observer<Shop> {
            override fun onChanged(it: Shop) {
                viewModel.selectShop(it)
            }
        })

        viewModel.currentLocationData.observe(viewLifecycleOwner, EventObserver {
            mapHelper?.moveCameraTo(it)
        })

        viewModel.mapModeData.observe(viewLifecycleOwner, EventObserver {
            // Skips the mode change entirely if the map was destroyed in the meantime.
            mapHelper ?: return@EventObserver
            if (it == MapMode.EXPAND) {
                //마커모드 생성
                mapHelper?.setMarkerMode(KakaoMapHelper.MarkerMode.SHOP)
            } else if (it == MapMode.COLLAPSE) {
                //점모드 생성
                mapHelper?.setMarkerMode(KakaoMapHelper.MarkerMode.DOT)
            }
        })

        viewModel.reloadData.observe(viewLifecycleOwner, EventObserver {
            mapHelper?.refreshMarkers(null)
        })

        viewModel.bottomSheetVisible.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(it: Boolean) {
                backPressCallback.isEnabled = it
                mapHelper?.markerMode
            }
        })

        // Called last so the first list result reaches observers that are already attached.
        viewModel.reloadShopList()
    }

    override fun onMapFailed(message: String?) {

    }

    override fun onMapDestroyed() {
        mapHelper = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with the observe call in onResume; removing it here keeps repeated pause/resume
        // cycles from stacking duplicate observers.
        viewModel.locationLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()

        viewModel.checkLocationTermsAgreed()

        viewModel.locationLiveData.observe(viewLifecycleOwner, object : Observer<SimpleLocation> {
            override fun onChanged(it: SimpleLocation) {
                mapHelper?.updateCurrentLocationMarker(it)
            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the map only while no helper exists, that is before the first ready callback or
        // after onMapDestroyed cleared it.
        if (mapHelper == null)
            initMap(requireActivity(), binding.shopMapView)

        // A value delivered before the map is ready finds mapHelper null and is lost until the
        // agreement state changes again.
        viewModel.termsAgreedData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(it: Boolean) {
                mapHelper?.setLocationVisible(it)
            }
        })
    }


}
