/*
 * Runs a screen of nearby shops, with a collapsible map and a shop list that slides over it, by
 * coordinating six view models. Location and filter changes from MyAroundViewModel and
 * ShopSearchFilterViewModel become searches pushed into both the list and map view models, while
 * list and map clicks become analytics events and navigation. Permission, settings and
 * location-resolution flows each go through a registered result launcher, and their outcomes feed
 * back into updateLocation. One child container holds either the paged shop list or a permission
 * message, swapped by tag-checked replace transactions. setShopListVisible and setAppBarExpanded
 * keep the two app bars, the toggle animation and the list's visibility in step.
 */
package com.kakao.beauty.hairshop.ui.myaround

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.appbar.AppBarLayout
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsMapper
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.event.AnalyticsEvents
import com.kakao.beauty.hairshop.campaign.CampaignScreen
import com.kakao.beauty.hairshop.ui.campaign.CampaignViewModel
import com.kakao.beauty.hairshop.ui.common.CommonNavDirections
import com.kakao.beauty.hairshop.ui.location.change.LocationChangeDialogFragment
import com.kakao.beauty.hairshop.ui.myaround.databinding.FragmentMyAroundBinding
import com.kakao.beauty.hairshop.ui.myaround.permission.LocationPermissionMessageFragment
import com.kakao.beauty.hairshop.ui.myaround.permission.LocationPermissionMessageViewModel
import com.kakao.beauty.hairshop.ui.search.shop.filter.FilterClick
import com.kakao.beauty.hairshop.ui.search.shop.filter.ShopSearchFilterViewModel
import com.kakao.beauty.hairshop.ui.shop.list.paged.ShopPagedListFragment
import com.kakao.beauty.hairshop.ui.shop.list.paged.ShopPagedListViewModel
import com.kakao.beauty.hairshop.ui.shop.map.ShopMapViewModel
import com.kakao.beauty.model.taldanor.LocationPermissionStatus
import com.kakao.beauty.model.taldanor.Scheme
import com.kakao.beauty.util.ViewInsetsUtil

class MyAroundFragment : Hilt_MyAroundFragment() {

    private val myAroundViewModel by viewModels<MyAroundViewModel>()
    private val shopSearchFilterViewModel by viewModels<ShopSearchFilterViewModel>()
    private val shopPagedListViewModel by viewModels<ShopPagedListViewModel>()
    private val shopMapViewModel by viewModels<ShopMapViewModel>()
    private val locationPermissionMessageViewModel by viewModels<LocationPermissionMessageViewModel>()
    private val campaignViewModel by viewModels<CampaignViewModel>()

    private lateinit var viewDataBinding: FragmentMyAroundBinding
    private lateinit var shopListContainer: FragmentContainerView
    private lateinit var areaChangeButton: View

    /**
     * Records, when the list is hidden, whether the main app bar should be expanded again once the
     * list returns.
     */
    private var appBarExpanded = true
    /**
     * Lets the permission dialog launch at most once per fragment instance, so repeated
     * requestPermissionEvent emissions do not reopen it.
     */
    private var permissionRequested = false
    /**
     * Starts true and becomes false only when the user cancels the location resolution dialog;
     * every updateLocation call passes it on.
     */
    private var locationEnabled = true

    /**
     * Starts disabled and is enabled only while the list is hidden, so Back then brings the list
     * back instead of leaving the screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            setShopListVisible(!isShopListShown)
        }
    }

    init {
        // The block is registered at construction but runs only once the lifecycle first reaches
        // RESUMED, so the child transaction and refresh happen with a live view.
        lifecycleScope.launchWhenResumed {
            showShopPagedList()
            shopPagedListViewModel.refresh()
        }
    }

    /**
     * The launchers are created as property initializers because registerForActivityResult must be
     * called before the fragment reaches STARTED.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            when (it) {
                true -> myAroundViewModel.updateLocation(locationEnabled)
                false -> showLocationPermissionMessage(
                    LocationPermissionStatus.NOT_PERMITTED_ON_DEVICE
                )
                // A null result does nothing.
                null -> Unit
            }
        }

    private val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> myAroundViewModel.updateLocation(locationEnabled)
                // A cancelled resolution turns off the location flag for later updateLocation
                // calls, and nothing is retried here.
                Activity.RESULT_CANCELED -> locationEnabled = false
            }
        }

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored; returning from either settings screen re-evaluates
            // location with the current flag.
            myAroundViewModel.updateLocation(locationEnabled)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(requireActivity()) {
            // Tying the callback to this fragment's lifecycle removes it automatically when the
            // fragment is destroyed.
            onBackPressedDispatcher.addCallback(this@MyAroundFragment, backPressedCallback)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentMyAroundBinding.bind(
            inflater.inflate(
                R.layout.fragment_my_around,
                container, false
            )
        )

        viewDataBinding.setViewModel(myAroundViewModel)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        observeLocationStatus(myAroundViewModel.locationStatus)
        observeSearchFilter(myAroundViewModel.searchFilterStatus)

        shopListContainer = viewDataBinding.myDorlaVelListFragmentContainer
        areaChangeButton = viewDataBinding.myAroundAreaChangeButton

        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from a permission dialog or a settings screen
        // re-checks location.
        myAroundViewModel.updateLocation(locationEnabled)

        campaignViewModel.loadCampaign(CampaignScreen.MY_AROUND.screenId, System.currentTimeMillis())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Animation speed of -1 or 1 sets the toggle animation's direction to match whether the
        // list is currently shown.
        viewDataBinding.myAroundMapToggleAnimationView.speed = if (isShopListShown) -1f else 1f
        viewDataBinding.myAroundMapToggleAnimationView.m()

        viewDataBinding.myAroundAppBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val expanded = verticalOffset == 0

                ViewInsetsUtil.setVisible(viewDataBinding.myAroundMapToggleLayout, !expanded, false)
                ViewInsetsUtil.setVisible(viewDataBinding.myAroundMapCoverLayout, expanded, false)
                ViewInsetsUtil.setVisible(viewDataBinding.myAroundCollapsingToolbarTextView, expanded, false)

                // The area change button is removed from layout with GONE, while the other views
                // go through ViewInsetsUtil.
                areaChangeButton.visibility = if (!expanded) View.GONE else View.VISIBLE
            }
        )

        viewDataBinding.myAroundMapCoverAppBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val collapsed =
                    appBarLayout != null && Math.abs(verticalOffset) == appBarLayout.totalScrollRange

                viewDataBinding.myAroundSearchFilterDivider.visibility =
                    if (collapsed || !collapsed && !isAppBarCollapsed) View.VISIBLE else View.INVISIBLE
            }
        )

        // The map needs the centre of the cover layout once it has been measured.
        viewDataBinding.myAroundMapCoverLayout.post {
            // A cover layout measured at 1080 by 600 gives a centre point of (540, 300).
            shopMapViewModel.setMapCenterPoint(
                viewDataBinding.myAroundMapCoverLayout.measuredWidth / 2,
                viewDataBinding.myAroundMapCoverLayout.measuredHeight / 2
            )
        }

        viewDataBinding.myAroundMapCoverAppBar.post {
            // The Behavior is read after layout through post; the safe casts leave the bar
            // draggable if the params or behavior are of another type.
            val params = viewDataBinding.myAroundMapCoverAppBar.layoutParams as? CoordinatorLayout.LayoutParams
            (params?.behavior as? AppBarLayout.Behavior)?.setDragCallback(MapCoverNoDragCallback())
        }

        viewDataBinding.myAroundAppBar.post {
            val params = viewDataBinding.myAroundAppBar.layoutParams as? CoordinatorLayout.LayoutParams
            (params?.behavior as? AppBarLayout.Behavior)?.setDragCallback(AppBarNoDragCallback())
        }

        // Both view models receive the same condition but separate list and map queries.
        myAroundViewModel.searchEvent.observe(viewLifecycleOwner, EventObserver {
            shopPagedListViewModel.updateSearch(it.condition, it.listQuery)
            shopMapViewModel.updateSearch(it.condition, it.mapQuery)

            // Re-enables the filter that permissionStatusEvent disables, and replaces any
            // permission message in the container with the list.
            setSearchFilterEnabled(true)
            showShopPagedList()

            if (isShopListShown) {
                setAppBarExpanded(true)
            }
        })

        myAroundViewModel.loadedStatusEvent.observe(viewLifecycleOwner, EventObserver {
            shopPagedListViewModel.updateLoadedStatus(it.first, it.second)
        })

        myAroundViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            // Only resolvable errors trigger the system resolution dialog, and all other errors
            // are ignored here.
            if (it is ResolvableApiException) launchResolution(it)
        })

        myAroundViewModel.showLocationChangeEvent.observe(viewLifecycleOwner, EventObserver {
            showLocationChangeDialog()
        })

        myAroundViewModel.filterEvent.observe(viewLifecycleOwner, EventObserver {
            shopSearchFilterViewModel.setFilter(it)
        })

        myAroundViewModel.refreshListEvent.observe(viewLifecycleOwner, EventObserver {
            shopPagedListViewModel.refresh()
        })

        myAroundViewModel.toggleClickEvent.observe(viewLifecycleOwner, EventObserver {
            // The event names the destination: when the list is shown, the toggle goes to the map.
            val trackEvent = if (isShopListShown) {
                AnalyticsEvents.toggleToMap()
            } else {
                AnalyticsEvents.toggleToList()
            }
            AnalyticsTracker.track(trackEvent)

            setShopListVisible(visibility = !isShopListShown)
        })

        myAroundViewModel.toggleRequestEvent.observe(viewLifecycleOwner, EventObserver {
            AnalyticsTracker.track(AnalyticsEvents.mapCoverToggle())

            setShopListVisible(visibility = !isShopListShown)
        })

        myAroundViewModel.permissionStatusEvent.observe(viewLifecycleOwner, EventObserver {
            // A permission problem disables the filter, shows the message in the list container
            // and clears the map, list and search state.
            setSearchFilterEnabled(false)
            showLocationPermissionMessage(it)
            resetMapAndList()
        })

        myAroundViewModel.requestPermissionEvent.observe(viewLifecycleOwner, EventObserver {
            requestLocationPermissionIfNeeded()
        })

        locationPermissionMessageViewModel.statusActionEvent.observe(viewLifecycleOwner, EventObserver {
            handleLocationStatus(it)
        })

        observeFilter()
        observeMap()
        observeList()
        observeFragmentResult()

        with(shopPagedListViewModel) {
            setEmptyMessage(
                getString(R.string.message_my_around_shop_list_empty_description),
                resources.getDimension(R.dimen.my_around_shop_list_empty_top_margin).toInt()
            )
            setLoadEnabled(true)
        }
    }

    /**
     * Does nothing while isMapCoverCollapsed is true; otherwise it expands both bars and scrolls
     * the list to the top.
     */
    override fun onReselected() {
        if (isMapCoverCollapsed.not()) {
            setAppBarExpanded(true)

            shopPagedListViewModel.scrollToTop()
        }
    }

    private fun requestLocationPermissionIfNeeded() {
        if (hasFineLocationPermission().not()) {
            // The flag is set before launching, so a second request during the dialog is dropped.
            if (!permissionRequested) {
                permissionRequested = true

                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    private fun handleLocationStatus(status: LocationPermissionStatus) {
        when (status) {
            LocationPermissionStatus.PERMITTED -> Unit
            LocationPermissionStatus.NOT_PERMITTED_ON_DEVICE -> {
                // Opens this app's own details page in system settings, addressed by a package URI
                // built from the context's package name.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:${requireContext().packageName}")
                settingsLauncher.launch(intent)
            }
            // Both settings screens return through settingsLauncher, which refreshes location when
            // the user comes back.
            LocationPermissionStatus.PROVIDER_NOT_AVAILABLE ->
                settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            LocationPermissionStatus.RETRY_REQUIRED -> {
                myAroundViewModel.retry()
            }
            LocationPermissionStatus.DISAGREE_SERVICE_POLICY -> {
                findNavController().navigate(CommonNavDirections.actionGlobalServicePolicy())
            }
        }
    }

    private fun observeFragmentResult() {
        // Only a Scheme.MyAround result is applied; the view is first reset to the expanded,
        // scrolled-to-top state, and then the scheme is handed to the view model.
        setFragmentResultListener("REQUEST_KEY_MY_AROUND_SCHEME_UPDATE") { _: String, bundle: Bundle ->
            val result = bundle.get("RESULT_KEY_SCHEME")

            if (result is Scheme.MyAround) {
                onReselected()

                myAroundViewModel.applyScheme(result)
            }
        }
    }

    private fun observeFilter() {
        shopSearchFilterViewModel.filterChangedEvent.observe(viewLifecycleOwner, EventObserver {
            // Filter changes that arrive while the fragment is not resumed start no search.
            if (isResumed) {
                myAroundViewModel.search(filter = it.first)
            }
        })

        shopSearchFilterViewModel.filterClickEvent.observe(viewLifecycleOwner, EventObserver {
            // Each click maps to an event paired with optional metadata, and only Option clicks
            // carry metadata, built from the clicked value.
            val eventTypeAndParam = when (it) {
                FilterClick.Sort -> AnalyticsEvents.filterSort() to null
                FilterClick.Category -> AnalyticsEvents.filterCategory() to null
                FilterClick.Price -> AnalyticsEvents.filterPrice() to null
                is FilterClick.Option -> AnalyticsEvents.filterOption() to AnalyticsMapper.toFilterMeta(
                    it.value
                )
            }
            AnalyticsTracker.track(
                eventTypeAndParam.first,
                eventTypeAndParam.second
            )
        })
    }

    private fun observeList() {
        shopPagedListViewModel.expandRequestEvent.observe(viewLifecycleOwner, EventObserver {
            // Acts only on a true request while the list is already shown.
            if (it && isShopListShown) {
                setShopListVisible(true)
                setAppBarExpanded(true)
            }
        })

        shopPagedListViewModel.shopClickEvent.observe(viewLifecycleOwner, EventObserver {
            // Ads and regular shops are tracked under different events with the same shop metadata
            // before the detail screen opens.
            if (it.isAd) {
                AnalyticsTracker.track(
                    AnalyticsEvents.adShop(),
                    AnalyticsMapper.toShopMeta(it)
                )
            } else {
                AnalyticsTracker.track(
                    AnalyticsEvents.shop(),
                    AnalyticsMapper.toShopMeta(it)
                )
            }

            findNavController().navigate(
                CommonNavDirections.actionGlobalShopDetail(
                    shopId = it.id
                )
            )
        })

        shopPagedListViewModel.shopShownEvent.observe(viewLifecycleOwner, EventObserver {
            // Exposure is tracked only for ads, and regular shops showing up send nothing.
            if (it.isAd) {
                AnalyticsTracker.trackExposure(
                    AnalyticsEvents.adShop(),
                    AnalyticsMapper.toShopMeta(it)
                )
            }
        })

        shopPagedListViewModel.listActionEvent.observe(viewLifecycleOwner, EventObserver {
            myAroundViewModel.handleShopListRequest()
        })
    }

    private fun observeMap() {
        shopMapViewModel.searchHereEvent.observe(viewLifecycleOwner, EventObserver {
            AnalyticsTracker.track(AnalyticsEvents.mapSearch())
            // A map "search here" both starts a search at that location and tells the view model
            // the map location changed.
            myAroundViewModel.search(location = it)
            myAroundViewModel.onMapLocationChanged(it)
        })

        shopMapViewModel.selectedShop.observe(
            viewLifecycleOwner, ShopChangeAnalyticsObserver.INSTANCE
        )

        shopMapViewModel.shopClickEvent.observe(viewLifecycleOwner, EventObserver {
            AnalyticsTracker.track(AnalyticsEvents.mapShopClick())

            findNavController().navigate(
                CommonNavDirections.actionGlobalShopDetail(
                    shopId = it.id
                )
            )
        })

        shopMapViewModel.myLocationClickEvent.observe(viewLifecycleOwner, EventObserver {
            AnalyticsTracker.track(AnalyticsEvents.myLocation())
        })
    }

    private val isAppBarCollapsed: Boolean
        get() = viewDataBinding.myAroundAppBar.height - viewDataBinding.myAroundAppBar.bottom == 0

    private val isMapCoverCollapsed: Boolean
        get() = viewDataBinding.myAroundMapCoverAppBar.height - viewDataBinding.myAroundMapCoverAppBar.bottom == 0

    private val isShopListShown: Boolean
        get() = shopListContainer.isShown

    private fun setAppBarExpanded(expanded: Boolean) {
        // Expands or collapses both bars together, so the map cover follows the main bar.
        viewDataBinding.myAroundAppBar.setExpanded(expanded)
        viewDataBinding.myAroundMapCoverAppBar.setExpanded(expanded)
    }

    private fun setShopListVisible(visibility: Boolean) {
        // Returns early when nothing would change, so the animation, map visibility and back
        // callback are not applied twice.
        if (isShopListShown == visibility) {
            return
        }

        if (visibility) {
            // Restores the main bar only if it was recorded as expanded when the list was last
            // hidden.
            if (appBarExpanded) {
                viewDataBinding.myAroundAppBar.setExpanded(true)
            }
            shopListContainer.animate()
                .translationY(0f)
                .withStartAction {
                    // The container is made visible at the start of the slide, so it animates in
                    // from its offset to 0.
                    ViewInsetsUtil.show(shopListContainer)
                }
        } else {
            // The state is captured before the bar collapses, so the next show can restore it.
            appBarExpanded = isAppBarCollapsed
            viewDataBinding.myAroundAppBar.setExpanded(false)
            shopListContainer.animate()
                .translationY(shopListContainer.height.toFloat())
                .withEndAction {
                    ViewInsetsUtil.hide(shopListContainer)
                }
        }

        // The list being shown plays the toggle animation forward, and the map being shown plays
        // it backward.
        val speed = if (visibility) 1f else -1f

        viewDataBinding.myAroundMapToggleAnimationView.also {
            it.speed = speed

            if (!viewDataBinding.myAroundMapToggleAnimationView.k()) {
                viewDataBinding.myAroundMapToggleAnimationView.m()
            }
        }

        // The map is marked visible exactly when the list is not.
        shopMapViewModel.setMapVisible(visibility.not())

        setBottomShadowVisibility(visibility)

        backPressedCallback.isEnabled = !visibility
    }

    private fun showLocationChangeDialog() {
        LocationChangeDialogFragment.Builder().apply {
            setFragmentManager(childFragmentManager)
            // Picking a location in the dialog starts a search at that place.
            setOnLocationSelected { myAroundViewModel.search(location = it) }
        }.build().show()
    }

    private fun showLocationPermissionMessage(status: LocationPermissionStatus) {
        if (status == LocationPermissionStatus.PERMITTED) {
            return
        }

        // The permission message shares the list container; the tag check avoids replacing an
        // existing message fragment, and the status is updated either way.
        if (getChildFragmentManager().findFragmentByTag(
                LOCATION_PERMISSION_MESSAGE_TAG
            ) !is LocationPermissionMessageFragment
        ) {
            getChildFragmentManager().beginTransaction()
                .replace(
                    shopListContainer.id,
                    LocationPermissionMessageFragment(),
                    LOCATION_PERMISSION_MESSAGE_TAG
                )
                .commit()
        }

        locationPermissionMessageViewModel.setStatus(status)
    }

    private fun launchResolution(exception: ResolvableApiException) {
        // Without an intent sender, no resolution is launched.
        exception.resolution.intentSender?.let {
            val request = IntentSenderRequest.Builder(it).build()

            resolutionLauncher.launch(request)
        }
    }

    private fun showShopPagedList() {
        // Swaps the list back in only if the container does not already hold it, for example after
        // a permission message.
        if (getChildFragmentManager().findFragmentByTag(SHOP_PAGED_LIST_TAG) !is ShopPagedListFragment) {
            getChildFragmentManager().beginTransaction()
                .replace(
                    shopListContainer.id,
                    ShopPagedListFragment(),
                    SHOP_PAGED_LIST_TAG
                )
                .commit()
        }
    }

    private fun resetMapAndList() {
        shopPagedListViewModel.clear()
        shopMapViewModel.clearMap()
        myAroundViewModel.clear()

        // List and bars are restored only when isMapCoverCollapsed is false.
        if (!isMapCoverCollapsed) {
            setShopListVisible(true)
            setAppBarExpanded(true)
        }
    }

    private fun setSearchFilterEnabled(enable: Boolean) {
        shopSearchFilterViewModel.setEnabled(enable)
    }

    /**
     * Only fine location counts, so a coarse-only grant still leads to a permission request.
     */
    private fun hasFineLocationPermission(): Boolean = ContextCompat.checkSelfPermission(
        requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    private companion object {
        private const val LOCATION_PERMISSION_MESSAGE_TAG =
            "location_permission_message_fragment"
        private const val SHOP_PAGED_LIST_TAG =
            "shop_paged_list_fragment"
    }
}
