/*
 * HomeFragment first wires the view model's errors and messages, then starts three collectors and
 * asks for quick buttons, welcome messages and the event popup, and only after that builds its
 * Compose view in onCreateView. HomeContent collects the view model's state flows and shows only
 * HomeLoading until isLoadingCompleted is true. After that it lays the sections out in one
 * vertically scrolling column and passes their clicks to view model methods. The view model
 * answers on three flows. handleHomeEvent turns uiEventFlow into navigation or links,
 * eventPopupFlow opens the popup dialog, and locationFlow starts the location search activity.
 * onResume refreshes the region, notifications and recently viewed rows.
 */
package com.kakao.beauty.taldanor.ui.home.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.br.AppDirections
import com.kakao.beauty.taldanor.ui.home.v2.component.AroundBookableShops
import com.kakao.beauty.taldanor.ui.home.v2.component.CategoryQuickButtons
import com.kakao.beauty.taldanor.ui.home.v2.component.EventQuickButtons
import com.kakao.beauty.taldanor.ui.home.v2.component.HomeBanners
import com.kakao.beauty.taldanor.ui.home.v2.component.HomeLoading
import com.kakao.beauty.taldanor.ui.home.v2.component.HomeTopBar
import com.kakao.beauty.taldanor.ui.home.v2.component.NewOpenShops
import com.kakao.beauty.taldanor.ui.home.v2.component.PersonalCards
import com.kakao.beauty.taldanor.ui.home.v2.component.PopularDesigners
import com.kakao.beauty.taldanor.ui.home.v2.component.PopularShops
import com.kakao.beauty.taldanor.ui.home.v2.component.RecentViewedMenus
import com.kakao.beauty.taldanor.ui.home.v2.component.RecommendMenus
import com.kakao.beauty.taldanor.ui.home.v2.component.RecentViewedStyles
import com.kakao.beauty.taldanor.ui.home.v2.component.RecommendationHairStyles
import com.kakao.beauty.taldanor.ui.home.v2.component.RecommendationNailStyles
import com.kakao.beauty.taldanor.ui.home.v2.component.SearchBar
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * The home tab: one Compose screen of home sections, each fed by a flow of HomeViewModel. Clicks go
 * to the view model, and the events it sends back become navigation.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Scoped to the fragment by viewModels(), so its flows keep their values while the view is
     * destroyed and created again.
     */
    private val homeViewModel by viewModels<HomeViewModel>()

    /**
     * Collectors run in the view lifecycle's scope, so they stop when the view is destroyed and
     * restart with the next onCreateView.
     */
    private fun observeEvents() = viewLifecycleOwner.lifecycleScope.launch {
        // handleHomeEvent does not suspend, so each event is handled in full before collectLatest
        // takes the next.
        launch { homeViewModel.uiEventFlow.collectLatest { handleHomeEvent(it) } }
        launch {
            homeViewModel.eventPopupFlow.collectLatest {
                // The popup travels as the navigation argument that EventPopupDialogFragment reads
                // back with navArgs.
                findNavController().navigate(AppDirections.createEventPopupDialog(it))
            }
        }
        // The region in the top bar opens the location search at the current location; the
        // location picked there is stored as the last used one, which onResume then reads.
        launch {
            homeViewModel.locationFlow.collectLatest {
                // Each value opens LocationSearchActivity as a new activity, with the location
                // passed into its intent.
                startActivity(LocationSearchActivity.createIntent(requireContext(), it))
            }
        }
    }

    private fun handleHomeEvent(event: HomeEvent) {
        // Both link events go through openLink. For OpenPhotoReview a missing styler or shop id
        // becomes 0: a photo with id 7, stylerId null and shopId 12 opens the style screen with 7,
        // 0 and 12.
        when (event) {
            is HomeEvent.OpenAppLink -> openLink(event.appLinkUri)
            is HomeEvent.OpenExternalLink -> openLink(event.appLinkUri)
            is HomeEvent.OpenSearch -> findNavController().navigate(R.id.keywordSearchFragment)
            is HomeEvent.OpenNotification -> findNavController().navigate(R.id.notificationsFragment)
            is HomeEvent.OpenEventPage -> findNavController().navigate(R.id.event_banner_fragment)
            is HomeEvent.OpenDesigner -> findNavController().navigate(AppDirections.createDesignerDetailFragment(designerId = event.id))
            is HomeEvent.OpenMenu -> findNavController().navigate(AppDirections.createMenuFragment(menuId = event.menuId))
            is HomeEvent.OpenShop -> findNavController().navigate(AppDirections.createShopFragment(shopId = event.shop.id))
            is HomeEvent.OpenStyle -> findNavController().navigate(
                AppDirections.createStyleFragment(event.styleId, event.stylerId, event.shopId),
            )
            is HomeEvent.OpenPhotoReview -> findNavController().navigate(
                AppDirections.createStyleFragment(event.photo.id, event.photo.stylerId ?: 0, event.photo.shopId ?: 0),
            )
            is HomeEvent.OpenProductFilter -> findNavController().navigate(
                AppDirections.createStyleSearchFragment(
                    category = event.productCategory,
                    length = event.hairLength,
                    tagText = event.tagText,
                ),
            )
            // The other events are raised by no control of this screen.
            else -> Unit
        }
    }

    /**
     * observeEvents is called before the loads below are requested, and the collectors it starts
     * end with this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setErrorEvents(homeViewModel.errors)
        setMessageEvents(homeViewModel.messages)
        observeEvents()

        // The view model loads the search bar, banners, profile and styles itself. Quick buttons,
        // welcome messages and the event popup are loaded each time the view is created.
        homeViewModel.loadQuickButtons()
        homeViewModel.loadWelcomeMessages(false)
        // Uses the same clock, System.currentTimeMillis, that the popup's negative button passes
        // when it closes a popup.
        homeViewModel.loadEventPopup(System.currentTimeMillis())

        return ComposeView(requireContext()).apply {
            // The composition lives as long as the fragment's view and is disposed with it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    HomeContent(homeViewModel)
                }
            }
        }
    }

    /**
     * Selecting the home tab again scrolls the screen back to the top.
     */
    override fun refresh() {
        // The scrolling itself happens in HomeContent, which animates back to 0 on each value of
        // scrollToTopFlow.
        homeViewModel.onScrollToTop()
    }

    override fun onResume() {
        // onResume also follows the first onCreateView, so on first display the recently viewed
        // rows are loaded here, after the loads in onCreateView.
        super.onResume()
        // A location chosen on another screen reloads the region sections on return.
        homeViewModel.updateRegionIfLocationChanged()
        homeViewModel.checkLastNotificationsMessage()
        // Menus and styles viewed on other screens show in the recently viewed rows on return.
        homeViewModel.loadRecentViewedMenus()
        homeViewModel.loadRecentViewedStyles()
    }
}

@androidx.compose.runtime.Composable
private fun HomeContent(viewModel: HomeViewModel) {
    // Each collectAsState turns a view model flow into state, and a new value recomposes
    // HomeContent.
    val isLoadingCompleted by viewModel.isLoadingCompleted.collectAsState()
    val region by viewModel.regionFlow.collectAsState()
    val hasNewNotifications by viewModel.hasNewNotifications.collectAsState()
    val searchBarKeywords by viewModel.searchBarKeywordsFlow.collectAsState()
    val banners by viewModel.bannersFlow.collectAsState()
    val quickButtons by viewModel.quickButtonListFlow.collectAsState()
    val recommendedQuickButtons by viewModel.recommendedQuickButtonListFlow.collectAsState()
    val personalCards by viewModel.observeCards().collectAsState()
    val recentMenus by viewModel.observeRecentMenus().collectAsState()
    val recentStyles by viewModel.observePhotos().collectAsState()
    val nickName by viewModel.nickName.collectAsState()
    val styleTabs by viewModel.tabNames.collectAsState()
    val selectedStyleTab by viewModel.selectedTabIndex.collectAsState()
    val hairStyle by viewModel.selectedHairStyle.collectAsState()
    val nailStyle by viewModel.selectedNailStyle.collectAsState()
    val menuTabs by viewModel.regionGroupNames.collectAsState()
    val selectedMenuTab by viewModel.regionGroupCount.collectAsState()
    val recommendMenus by viewModel.regionGroups.collectAsState()
    val bookableTabs by viewModel.recommendedRegionTabNames.collectAsState()
    val selectedBookableTab by viewModel.recommendedRegionTabCount.collectAsState()
    val aroundBookableShops by viewModel.recommendedShops.collectAsState()
    val popularShopTabs by viewModel.regionNames.collectAsState()
    val selectedPopularShopTab by viewModel.regionCount.collectAsState()
    val popularShops by viewModel.regions.collectAsState()
    val popularDesigners by viewModel.popularDesignerList.collectAsState()
    val newOpenShops by viewModel.newOpenShopList.collectAsState()

    // Remembered before the loading check, so the scroll position and the collector below are set
    // up while HomeLoading shows too.
    val scrollState = rememberScrollState()
    // Keyed on Unit, the collector starts once and is not restarted by recomposition; it stops
    // when HomeContent leaves the composition.
    LaunchedEffect(Unit) {
        viewModel.scrollToTopFlow.collect { scrollState.animateScrollTo(0) }
    }

    // While loading, none of the sections below is composed, so their callbacks cannot fire.
    if (!isLoadingCompleted) {
        HomeLoading()
        return
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.deepPurple)
            .verticalScroll(scrollState),
    ) {
        // Search is reached both from this bar and from the SearchBar below, through the same
        // onSearchClicked.
        HomeTopBar(
            region = region,
            isNewNotification = hasNewNotifications,
            onLocationClicked = viewModel::showLocationChangeDialog,
            onSearchClicked = viewModel::onSearchClicked,
            onNotificationClicked = viewModel::onNotificationClicked,
        )
        SearchBar(homeSearchBarHint = searchBarKeywords, onSearchBarClicked = viewModel::onSearchClicked)
        HomeBanners(
            banners = banners,
            onBannerClicked = viewModel::onBannerClicked,
            onEventMoreClicked = viewModel::onEventMoreClicked,
        )
        CategoryQuickButtons(quickButtons = quickButtons, onQuickButtonClicked = viewModel::onQuickButtonCategoryClicked)
        EventQuickButtons(quickButtons = recommendedQuickButtons, onQuickButtonClicked = viewModel::onQuickButtonClicked)
        // The delete callbacks give the view model only an id: designerId for a designer card, id
        // for an interest menu.
        PersonalCards(
            personalCards = personalCards,
            onPersonalCardChanged = viewModel::onCardScrolled,
            onPersonalCardClicked = viewModel::onPersonalCardClicked,
            onReviewButtonClicked = viewModel::onReviewCommonButtonClicked,
            onDesignerDeleteButtonClicked = { viewModel.deleteQuickReservationDesigner(it.designerId) },
            onInterestMenuDeleteButtonClicked = { viewModel.deleteInterestMenu(it.id) },
        )
        // Only the first component of recentMenus is shown here; onNextPage asks for more through
        // onMoreMenusClicked.
        RecentViewedMenus(
            menus = recentMenus.first,
            onMenuClicked = viewModel::onRecentViewedMenuClicked,
            onDeleteClicked = viewModel::onRecentViewedMenuDeleteClicked,
            onDeleteAllClicked = viewModel::onRecentViewedMenuDeleteAllClicked,
            onNextPage = viewModel::onMoreMenusClicked,
        )
        // onMoreClicked does nothing while hairStyle is null; otherwise it passes that style's
        // appLinkUri.
        RecommendationHairStyles(
            nickName = nickName,
            selectTabIndex = selectedStyleTab,
            tabs = styleTabs,
            onTabSelected = viewModel::selectTab,
            styles = hairStyle,
            onStyleClicked = viewModel::onStyleClicked,
            onTagClicked = viewModel::onTagClicked,
            onMoreClicked = { hairStyle?.let { viewModel.onStyleMoreClicked(it.appLinkUri) } },
        )
        // The same null guard applies to nailStyle and its appLinkUri.
        RecommendationNailStyles(
            styles = nailStyle,
            onStyleClicked = viewModel::onStyleClicked,
            onTagClicked = viewModel::onTagClicked,
            onMoreClicked = { nailStyle?.let { viewModel.onStyleMoreClicked(it.appLinkUri) } },
        )
        RecentViewedStyles(
            styles = recentStyles.first,
            onStyleClicked = viewModel::onStyleClicked,
            onDeleteClicked = viewModel::onStyleDeleteClicked,
            onDeleteAllClicked = viewModel::onStyleDeleteAllClicked,
            onNextPage = viewModel::onMoreStylesClicked,
        )
        // The second argument of onMenuClicked is dropped; only the menu reaches the view model.
        RecommendMenus(
            region = region,
            selectTabIndex = selectedMenuTab,
            tabs = menuTabs,
            menus = recommendMenus,
            onTabSelected = viewModel::onTabChanged,
            onMenuClicked = { menu, _ -> viewModel.onRecommendationMenuClicked(menu) },
        )
        // This section, PopularShops and NewOpenShops share onShopClicked, so a shop click is
        // handled alike in all three.
        AroundBookableShops(
            selectTabIndex = selectedBookableTab,
            tabs = bookableTabs,
            shops = aroundBookableShops,
            onTabSelected = viewModel::selectRegionTab,
            onShopClicked = viewModel::onShopClicked,
        )
        PopularShops(
            selectTabIndex = selectedPopularShopTab,
            tabs = popularShopTabs,
            shops = popularShops,
            onTabSelected = viewModel::setSelectedTab,
            onShopClicked = viewModel::onShopClicked,
        )
        // Only the designer's id is passed on.
        PopularDesigners(designers = popularDesigners, onDesignerClicked = { viewModel.onDesignerClicked(it.id) })
        NewOpenShops(shops = newOpenShops, onShopClicked = viewModel::onShopClicked)
    }
}
