/*
 * Shows a map of nearby shops, with a bottom sheet for the selected shop, and turns view-model
 * state and events into dialogs, navigation, permission requests and analytics. The fragment is
 * created first, which registers the permission and intent-sender launchers and requests shops for
 * the location in the navigation arguments. Next the view is created, which starts the map. Once
 * the map is ready, a helper is created that draws shop labels and reports camera moves back to
 * the view model. Shop lists, locations and reservation states come from LiveData and flows on the
 * view model, and most of them are observed only for the view lifecycle. Results meant for the
 * previous screen go back through fragment results.
 */
package com.kakao.beauty.taldanor.ui.myaround.map

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.ItemViewBinding
import app.binding2.ProfileDetailBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.br.AppDirections
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultCloseDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopEvent
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SearchTermsType
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.util.applyInsetsListener
import com.kakao.beauty.util.repeatOnCreated
import com.kakao.beauty.util.permission.PermissionManagerImpl
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.KakaoMapReadyCallback
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.MapLifeCycleCallback
import com.kakao.vectormap.MapView
import app.contentmeta.ContentMeta
import app.analytics2.NearbyMapClickEvents
import app.analytics2.NearbyEvents2
import app.navigation.AppPage
import resources2.EventObserver
import app.binding.myaround.MyAroundMapBinding
import app.map.marker.ShopLabelManager
import app.model2.Around
import app.model2.ShopRegister
import permission.PermissionType
import app.shop.search.SearchEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Screen fragment for the nearby-shop map; the Hilt_ base means its dependencies are injected by
 * Hilt.
 */
class MyAroundMapFragment : Hilt_MyAroundMapFragment() {

    private val navArgs by navArgs<MyAroundMapFragmentArgs>()
    private val viewModel: MyAroundMapViewModel by viewModels()
    private lateinit var viewDataBinding: MyAroundMapBinding

    private lateinit var kakaoMapView: MapView
    /**
     * Stays null until onMapReady and is set back to null when the map is destroyed, so every use
     * goes through ?. and does nothing while no map is ready.
     */
    private var mapHelper: KakaoMapHelper? = null
    private lateinit var bottomSheet: View
    private var registerDialog: DefaultCloseDialogFragment? = null

    /**
     * Returned by isBackButtonVisible; nothing in this class changes it, so it stays false.
     */
    private var toolbarVisible = false
    /**
     * Zoom passed to the map when it starts; observeMapHelper updates it after each camera move,
     * so a restarted map opens at the last zoom.
     */
    private var zoomLevel = 14
    /**
     * Starts true and is flipped once the first shop list arrives, so the search-result view is
     * logged just once for each fragment instance.
     */
    private var followMyLocation = true

    /**
     * Last camera centre reported by the map helper.
     */
    private var location: SimpleLocation = SimpleLocation()

    private lateinit var shopLabelAdapter: ShopLabelManager

    override fun isBackButtonVisible(): Boolean = toolbarVisible

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle. The callback starts disabled, so system Back works
        // as usual until the bottom sheet is expanded.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Made in onCreate because it needs a context, and before onViewCreated adds its selection
        // listener.
        shopLabelAdapter = ShopLabelManager(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(
            MyAroundMapLayoutIds.myAroundMapLayoutId,
            container,
            false
        )
        viewDataBinding = MyAroundMapBinding.bind(root).apply {
            this.viewModel = this@MyAroundMapFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Uses the toolbar from the binding that was just set up, so this must run after
        // viewDataBinding is assigned.
        setToolbar(viewDataBinding.toolbar)

        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)

        bottomSheet = viewDataBinding.bottomSheet
        kakaoMapView = viewDataBinding.mapView

        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Removes every observer this view lifecycle has on lastUsedLocation, undoing the one that
        // onResume adds.
        viewModel.lastUsedLocation.apply {
            this.removeObservers(viewLifecycleOwner)
        }
        kakaoMapView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Registered again on each resume, so the current-location marker only updates while the
        // screen is in the foreground.
        viewModel.lastUsedLocation.observe(viewLifecycleOwner) { location ->
            mapHelper?.showCurrentLocation(location)
        }
        kakaoMapView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizes the divider to the top system-bar inset, which pads content below the status bar.
        // For example, a top inset of 0 gives height 0 and the divider is GONE.
        viewDataBinding.root.applyInsetsListener { _, insets, _ ->
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).run {
                viewDataBinding.divider.run {
                    layoutParams.height = top
                    visibility = if (layoutParams.height > 0) View.VISIBLE else View.GONE
                    requestLayout()
                }
            }
        }

        getToolbar()?.setNavigationOnClickListener(::onToolbarNavigationClick)

        // Keeps the back callback in step with the sheet, so Back closes the sheet only while it
        // is fully expanded.
        BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                backPressedCallback.isEnabled = (newState == BottomSheetBehavior.STATE_EXPANDED)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // no-op
            }
        })
        shopLabelAdapter.setSelectionListener(object : ShopLabelManager.ShopSelectionListener {
            // A null shop means the selection was cleared, so the sheet hides. Otherwise the sheet
            // expands and the camera moves to the shop.
            override fun onShopSelected(shop: Around.DetailedAround?) {
                toggleBottomSheetView(bottomSheet, shop != null)
                viewModel.onShopMarkerClick(shop)
                shop?.let {
                    mapHelper?.moveCamera(it.location, true)
                }
            }
        })

        // The map starts before the observers are registered, but the map helper only exists after
        // onMapReady, so early location events only reach a null helper.
        startKakaoMap()

        observeShops()
        observeLocation()
        observeNavigation()
    }

    /**
     * Enabled only while the sheet is expanded. When triggered, it disables itself and hides the
     * sheet instead of leaving the screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            isEnabled = false
            toggleBottomSheetView(bottomSheet, false)
        }
    }

    private fun onToolbarNavigationClick(view: View) {
        TaldanorAnalytics.logClickWithKind(
            NearbyEvents2.closeSelection,
            screenInfo = AppPage.SearchAroundMapPage
        )
        navigateBack()
    }

    private val mapReadyCallback = object : KakaoMapReadyCallback() {
        // Shows the current-location marker at the map's starting position while returning that
        // position unchanged. SimpleLocation takes longitude first, then latitude.
        override fun getPosition(): LatLng = super.getPosition().also {
            val location = SimpleLocation(it.longitude, it.latitude)
            mapHelper?.showCurrentLocation(location)
        }

        override fun getZoomLevel(): Int = this@MyAroundMapFragment.zoomLevel

        // The helper must exist before labels can be attached. Camera-move collection starts here
        // because observeMapHelper does nothing while mapHelper is null.
        override fun onMapReady(kakaoMap: KakaoMap) {
            mapHelper = KakaoMapHelper(kakaoMap)
            mapHelper?.setAdapter(shopLabelAdapter)
            shopLabelAdapter.showLabels()

            // Only positive zoom levels are applied, so the map's own default is kept otherwise.
            if (zoomLevel > 0) {
                mapHelper?.zoomLevel = zoomLevel
            }
            // The camera moves only when isPositive() holds for the location in the arguments.
            if (navArgs.aroundSearchFilters.location.isPositive()) {
                mapHelper?.moveCamera(navArgs.aroundSearchFilters.location)
            }
            observeMapHelper()
        }
    }

    private val mapLifeCycleCallback = object : MapLifeCycleCallback() {
        override fun onMapError(exception: Exception) {
        }

        override fun onMapDestroy() {
            // Clears the helper so that later ?. calls skip a destroyed map.
            mapHelper = null
        }
    }

    /**
     * Assigned in init, because activity-result launchers must be registered before the fragment
     * is created.
     */
    private lateinit var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Declared before locationPermissionResult because property initializers run in order, and the
     * builder below needs this manager.
     */
    private val permissionManager = PermissionManagerImpl(this)

    /**
     * The rationale, permanently-denied and denied cases each show the same dialog, which offers
     * the app settings page. A grant asks the view model to refresh the current location.
     */
    private val locationPermissionResult = permissionManager.with(
        PermissionType.LOCATION
    ).onRationale {
        DefaultDialogFragment.Builder()
            .setMessage(getString(R.string.message_location_permission_description))
            .setPositiveButton(
                label = getString(R.string.confirm),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        openAppDetailsSettings()
                    }
                })
            .setNegativeButton(getString(R.string.cancel))
            .build()
            .show(childFragmentManager, "not_permitted_on_device_dialog")
    }.onPermanentlyDenied {
        DefaultDialogFragment.Builder()
            .setMessage(getString(R.string.message_location_permission_description))
            .setPositiveButton(
                label = getString(R.string.confirm),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        openAppDetailsSettings()
                    }
                }
            )
            .setNegativeButton(getString(R.string.cancel))
            .build()
            .show(childFragmentManager, "not_permitted_on_device_dialog")
    }.onGranted {
        viewModel.updateCurrentLocationIfPossible()
    }.onDenied {
        DefaultDialogFragment.Builder()
            .setMessage(getString(R.string.message_location_permission_description))
            .setPositiveButton(
                label = getString(R.string.confirm),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        openAppDetailsSettings()
                    }
                }
            )
            .setNegativeButton(getString(R.string.cancel))
            .build()
            .show(childFragmentManager, "not_permitted_on_device_dialog")
    }.build(this)

    /**
     * Runs during construction, after the property initializers above, so registering the launcher
     * here happens before onCreate.
     */
    init {
        intentSenderLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            onIntentSenderResult(result)
        }

        repeatOnCreated {
            // Uses the search location from the navigation arguments, copied into a new
            // SimpleLocation with longitude first.
            requestShops(
                SimpleLocation(
                    navArgs.aroundSearchFilters.location.longitude,
                    navArgs.aroundSearchFilters.location.latitude
                )
            )
        }
    }

    /**
     * Only RESULT_OK from the resolution screen retries the location update. Cancellation and
     * other codes are ignored.
     */
    private fun onIntentSenderResult(result: ActivityResult) = when (result.resultCode) {
        Activity.RESULT_OK -> {
            viewModel.updateCurrentLocationIfPossible()
        }
        else -> {
            // no-op
        }
    }

    private fun startKakaoMap() {
        // Starts the map with the lifecycle and ready callbacks; the map helper exists only after
        // mapReadyCallback.onMapReady runs.
        kakaoMapView.start(mapLifeCycleCallback, mapReadyCallback)
    }

    private fun openAppDetailsSettings() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            ).also {
                // A package: URI with this app's package name opens this app's own details page in
                // system settings.
                it.data = Uri.parse("package:${requireContext().packageName}")
                it.addCategory(Intent.CATEGORY_DEFAULT)
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
    }

    private fun openLocationSourceSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun observeLocation() {
        // EventObserver gives each current-location event once, so the camera moves once for each
        // update and not again after a rotation.
        viewModel.currentLocation.observe(viewLifecycleOwner, EventObserver { location ->
            mapHelper?.moveCamera(location)
        })

        // Passes each map location back to the previous screen as a fragment result under the
        // location-update request key.
        viewModel.mapLocation.observe(viewLifecycleOwner) {
            setFragmentResult(
                "REQUEST_KEY_LOCATION_UPDATE_REQUIRED",
                bundleOf("RESULT_KEY_SIMPLE_LOCATION" to it)
            )
        }
    }

    private fun observeMapHelper() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Null camera locations are skipped. For the others, the zoom is read back (14 if the
            // helper is gone) and the centre is stored locally and in the view model.
            mapHelper?.observeCameraMoveEvent()?.collect { location: SimpleLocation? ->
                location?.let {
                    zoomLevel = mapHelper?.zoomLevel ?: 14
                    this@MyAroundMapFragment.location = it
                    viewModel.setSelectedLocation(it)
                }
            }
        }
    }

    private fun observeNavigation() {
        // Each reservation state is handled once. Dialog states show a dialog, Loading starts the
        // location permission request, Failure tries to resolve the exception, and the two
        // reservation states open the shop screen.
        viewModel.reservationState.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ReservationState.Idle -> {
                    DefaultDialogFragment.Builder()
                        .setMessage(getString(R.string.message_agreement_of_location_based_service))
                        .setPositiveButton(
                            label = getString(R.string.confirm),
                            object : DefaultDialogFragment.ButtonListener {
                                override fun onClick() {
                                    // Tells the previous screen that a location-service policy
                                    // check is needed, then leaves this screen.
                                    setFragmentResult(
                                        "REQUEST_KEY_LOCATION_SERVICE_POLICY_CHECK_REQUIRED",
                                        bundleOf("RESULT_KEY_LOCATION_SERVICE_POLICY_CHECK_REQUIRED" to true)
                                    )
                                    findNavController().navigateUp()
                                }
                            }
                        )
                        .setNegativeButton(getString(R.string.cancel))
                        .build()
                        .show(childFragmentManager, "disagree_service_policy_dialog")
                }
                is ReservationState.Empty -> {
                    findNavController().navigateUp()
                }
                is ReservationState.Loading -> {
                    locationPermissionResult.request()
                }
                is ReservationState.Done -> {
                    DefaultDialogFragment.Builder()
                        .setMessage(getString(R.string.message_cannot_receive_location_info))
                        .setPositiveButton(
                            label = getString(R.string.confirm),
                            object : DefaultDialogFragment.ButtonListener {
                                override fun onClick() {
                                    // no op
                                }
                            })
                        .build()
                        .show(childFragmentManager, "retry_required_dialog")
                }
                is ReservationState.Hidden -> {
                    DefaultDialogFragment.Builder()
                        .setMessage(getString(R.string.message_require_setting_location_service))
                        .setPositiveButton(
                            label = getString(R.string.confirm),
                            object : DefaultDialogFragment.ButtonListener {
                                override fun onClick() {
                                    openLocationSourceSettings()
                                }
                            })
                        .setNegativeButton(getString(R.string.cancel))
                        .build()
                        .show(childFragmentManager, "provider_not_available_dialog")
                }
                is ReservationState.Failure -> {
                    // Only a ResolvableApiException does anything here; its resolution result
                    // comes back through onIntentSenderResult.
                    handleResolvableException(it.exception)
                }
                is ReservationState.ReservationSelected -> {
                    findNavController().navigate(
                        AppDirections.createShopFragment(
                            shopId = it.shopId,
                            reservationDateTimeMs = it.reservationDateTimeMs
                        )
                    )
                }
                is ReservationState.ReservationConfirmed -> {
                    // Same as ReservationSelected except that the shop screen opens on the
                    // "styles" tab.
                    findNavController().navigate(
                        AppDirections.createShopFragment(
                            shopId = it.shopId,
                            tab = "styles",
                            reservationDateTimeMs = it.reservationDateTimeMs
                        )
                    )
                }
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels any handler block that is still running when a newer event
            // arrives.
            viewModel.getEvents().collectLatest {
                // Every analytics call below is tagged with the region group id, and a missing
                // current region falls back to an empty id.
                val regionGroupId = viewModel.currentRegion?.regionGroupId ?: ""
                val contentMeta = ContentMeta(customProps = mapOf("region_group_id" to regionGroupId))
                when (it) {
                    is UnRegisterShopEvent.CallPhone -> {
                        TaldanorAnalytics.logClickWithKind(
                            NearbyMapClickEvents.mapShopCall,
                            meta = contentMeta,
                            screenInfo = AppPage.AroundResultPage
                        )
                        // ACTION_DIAL opens the dialer with the number filled in, so no call
                        // permission is needed.
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:".plus(it.phoneNumber))))
                    }
                    is UnRegisterShopEvent.RegisterRequest -> {
                        TaldanorAnalytics.logClickWithKind(
                            NearbyMapClickEvents.mapShopEntry,
                            meta = contentMeta,
                            screenInfo = AppPage.AroundResultPage
                        )
                        showShopRegisterDialogView(it.shopRegister)
                    }
                    is UnRegisterShopEvent.RegisterResult -> {
                        // A repeat request still shows the success dialog but is not logged again.
                        if (!it.alreadyRequested) {
                            TaldanorAnalytics.logClickWithKind(
                                NearbyMapClickEvents.mapShopEntryEntry,
                                meta = contentMeta,
                                screenInfo = AppPage.AroundResultPage
                            )
                        }
                        showRegisterSuccessDialogView(it.shopRegister, it.alreadyRequested)
                    }
                }
            }
        }
    }

    private fun handleResolvableException(exception: Exception) {
        // Exceptions that are not resolvable are ignored, so nothing tells the user about them.
        if (exception is ResolvableApiException) {
            val intentSender = exception.resolution.intentSender
            intentSenderLauncher.launch(
                IntentSenderRequest.Builder(intentSender).build()
            )
        }
    }

    private fun observeShops() {
        // Each shop-list event replaces the labels, moves the camera to the searched location and
        // hides the sheet, because any earlier selection may now be stale.
        viewModel.shopList.observe(viewLifecycleOwner, EventObserver { (location, shops) ->
            val categoryRequired =
                navArgs.aroundSearchFilters.productCategory?: ProductCategory.UNKNOWN != ProductCategory.UNKNOWN
            shopLabelAdapter.submitShops(shops, categoryRequired)
            mapHelper?.moveCamera(location)
            toggleBottomSheetView(bottomSheet, false)
            if (followMyLocation) {
                val keyword = viewModel.regionName.value?: ""
                TaldanorAnalytics.logSearchResultView(
                    this@MyAroundMapFragment,
                    SearchEvent.Result(
                        keyword,
                        SearchTermsType.Around,
                        shops.size,
                        AppPage.SearchAroundMapPage
                    )
                )
                // The flag is true before this line, so this sets it to false, and the log above
                // runs only for the first list.
                followMyLocation = !followMyLocation
            }
        })
    }

    private fun requestShops(location: SimpleLocation) {
        // Searches with the filters from the navigation arguments but with the given location in
        // place of theirs.
        viewModel.searchDorlaVel(
            aroundSearchFilters = navArgs.aroundSearchFilters,
            location = location
        )
    }

    /**
     * true expands the sheet and false hides it. The change is posted to the view 150 ms later, so
     * several calls in a row take effect in the order they were posted.
     */
    private fun toggleBottomSheetView(view: View, expand: Boolean) {
        val bottomSheetBehavior = BottomSheetBehavior.from(view)
        val state = if (expand) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_HIDDEN
        }
        view.postDelayed({ setBottomSheetState(bottomSheetBehavior, state) }, 150)
    }

    private fun setBottomSheetState(bottomSheetBehavior: BottomSheetBehavior<*>, state: Int) {
        bottomSheetBehavior.state = state
    }

    private fun showShopRegisterDialogView(shopRegister: ShopRegister) {
        // Binds the view model as the row's state and the request as its item, then returns the
        // inflated root.
        val contentsView = ItemViewBinding.inflate(LayoutInflater.from(requireContext())).run {
            state = viewModel
            item = shopRegister
            root
        }

        // Kept in a field so that showRegisterSuccessDialogView can close this dialog when the
        // result arrives.
        registerDialog = DefaultCloseDialogFragment.Builder()
            .setContents(contentsView)
            .setCloseListener(object : DefaultCloseDialogFragment.ButtonListener {
                override fun onClick() {
                    val regionGroupId = viewModel.currentRegion?.regionGroupId ?: ""
                    val contentMeta = ContentMeta(customProps = mapOf("region_group_id" to regionGroupId))
                    TaldanorAnalytics.logClickWithKind(
                        NearbyMapClickEvents.mapShopEntryClose,
                        meta = contentMeta,
                        screenInfo = AppPage.AroundResultPage
                    )
                }
            })
            .build()
        registerDialog?.show(childFragmentManager, "shop_register_request_dialog")
    }

    private fun showRegisterSuccessDialogView(shopRegister: ShopRegister, alreadyRequested: Boolean) {
        // Closes the request dialog, if one is showing, even after the state has been saved, and
        // so avoids an IllegalStateException.
        registerDialog?.dismissAllowingStateLoss()
        val contentsView = ProfileDetailBinding.inflate(LayoutInflater.from(requireContext())).run {
            profile = shopRegister
            root
        }

        DefaultDialogFragment.Builder()
            .setContents(contentsView)
            .setPositiveButton(getString(R.string.confirm))
            .setDismissListener(object : DefaultDialogFragment.DismissListener {
                override fun onDismiss() {
                    // Only a new request selects the shop label and tells the view model about it;
                    // an earlier request only closes the dialog.
                    if (!alreadyRequested) {
                        shopLabelAdapter.selectShop(shopRegister.shopId)
                        viewModel.updateRegisterRequest()
                    }
                }
            })
            .build()
            .show(childFragmentManager, "shop_register_request_success_dialog")
    }

    private fun navigateBack() {
        // From the toolbar, an expanded sheet is hidden first, in the same way as Back. Only when
        // the sheet is not expanded does the fragment navigate up.
        if (backPressedCallback.isEnabled) {
            backPressedCallback.handleOnBackPressed()
        } else {
            findNavController().navigateUp()
        }
    }
}
