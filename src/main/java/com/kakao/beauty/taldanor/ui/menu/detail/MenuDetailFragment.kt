/*
 * Shows one menu's detail screen. It loads the menu by its CRM id or its regular id from the
 * navigation arguments, then shows a collapsing app bar with a header list, a tab strip and a
 * ViewPager2 of detail pages. Views are bound in onCreateView. onViewCreated then wires the pager,
 * the app bar offset listener and every observer, so the lateinit view fields are set before any
 * observer runs. Each one-shot event from MenuDetailViewModel maps to a navigation, a dialog, a
 * toast, a fragment result or an analytics log, and every reservation path goes through
 * navigateToDetail.
 */
package com.kakao.beauty.taldanor.ui.menu.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.MenuDetailEvents
import app.br.AppDirections
import app.databinding5.MenuDetailBaseBinding
import app.model2.MenuDetail
import app.navigation.AppPage
import app.ui.tab.TabStyles
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kakao.beauty.common.ui.image.viewer.ImageViewerActivity
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel
import com.kakao.beauty.taldanor.ui.menu.detail.charge.ExtraChargeOptionDialogFragment
import com.kakao.beauty.taldanor.ui.menu.detail.header.FavoriteEvent
import com.kakao.beauty.taldanor.ui.share.CommonShareDialogFragment
import com.kakao.beauty.taldanor.ui.share.KakaoLinkUtil
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultCloseDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.TextListBottomSheetDialogFragment
import com.kakao.beauty.model.taldanor.ExtraChargeOption
import com.kakao.beauty.model.taldanor.LayerType
import com.kakao.beauty.util.repeatOnCreated
import dagger.hilt.android.AndroidEntryPoint
import resources2.EventObserver
import kotlin.math.abs

@AndroidEntryPoint
class MenuDetailFragment : Hilt_MenuDetailFragment() {

    private val menuDetailViewModel by viewModels<MenuDetailViewModel>()

    private val campaignViewModel by viewModels<CampaignViewModel>()

    /**
     * Read lazily from the fragment arguments; it supplies the menu, CRM menu, related style and
     * designer ids and the layer type used throughout.
     */
    private val navArgs by navArgs<MenuDetailFragmentArgs>()

    /**
     * Page key passed to the screen, usage and menu-event log calls in this fragment.
     */
    private val analyticsPage = AppPage.ProductDetailPage

    /**
     * Assigned in onCreateView; reading it or the view fields below before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: MenuDetailBaseBinding

    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbarTitle: TextView

    private lateinit var headerTitle: TextView
    private lateinit var tabLayout: TabLayout
    private lateinit var tabDivider: View
    private lateinit var viewPager: ViewPager2

    /**
     * Copied from navArgs in the init block; the analytics observer reads it, so menuDetailEvent
     * must not emit before that block has run.
     */
    private lateinit var layerType: LayerType

    /**
     * Kept so setupTabs can detach the previous mediator when the review categories change; it
     * stays null until the first categories arrive.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    init {
        // 메뉴 정보 로드
        repeatOnCreated {
            // A positive oldCrmMenuId takes precedence. With oldCrmMenuId 0 and menuId 42, the
            // regular loader runs with 42. With oldCrmMenuId 7, menuId is not used for loading.
            if (navArgs.oldCrmMenuId > 0) {
                menuDetailViewModel.loadCrmMenuData(navArgs.oldCrmMenuId)
            } else {
                menuDetailViewModel.loadMenuData(navArgs.menuId)
            }
            layerType = navArgs.layerType
        }
    }

    // ----------
    // # 네비게이션
    // ----------
    private fun navigateToDetail(
        menuId: Long,
        extraChargeOptionId: Long,
        relatedStyleId: Long,
        designerId: Long
    ) {
        // Every reservation path ends here. Only extraChargeOptionId differs between the callers,
        // which take the menu, style and designer ids from navArgs.
        findNavController().navigate(
            AppDirections.createReservationRequestFragment(
                menuId = menuId,
                menuOptionId = extraChargeOptionId,
                relatedStyleId = relatedStyleId,
                designerId = designerId
            )
        )
    }

    // ----------
    // # 애널리틱스
    // ----------
    private fun observeAnalytics() {
        with(menuDetailViewModel) {
            menuDetailEvent.observe(viewLifecycleOwner, EventObserver { menu ->
                val layerCategory = this@MenuDetailFragment.layerType.name.lowercase()
                TaldanorAnalytics.logMenuDetailScreen(
                    this@MenuDetailFragment, analyticsPage,
                    menu.copy(layerType = layerCategory)
                )

                TaldanorAnalytics.logMenuDetailEvent(
                    this@MenuDetailFragment, analyticsPage, menu
                )
            })
        }
    }

    private fun observeHeader() {
        with(menuDetailViewModel) {
            // Splits the event pair into the action and the menu id, then calls back into the same
            // view model to add or remove the favorite.
            favoriteEvents.observe(viewLifecycleOwner, EventObserver { (event, menuId) ->
                when (event) {
                    FavoriteEvent.AddFavorite -> menuDetailViewModel.addFavoriteMenu(menuId)
                    FavoriteEvent.DeleteFavorite -> menuDetailViewModel.deleteFavoriteMenu(menuId)
                }
            })
            loginEvent.observe(viewLifecycleOwner, EventObserver {
                showToast(MenuDetailStrings.login_required)
            })
            toastMessage.observe(viewLifecycleOwner, EventObserver {
                showToast(it)
            })
            // Publishes the menu id and its favorite count as a fragment result, so a listener
            // registered for this request key can update its own data; the key strings must match
            // that listener exactly.
            favoriteEvent.observe(viewLifecycleOwner, EventObserver { (menuId, favoriteItem) ->
                setFragmentResult(
                    "REQUEST_KEY_MENU_FAVORITE",
                    bundleOf(
                        "RESULT_KEY_MENU_ID" to menuId,
                        "RESULT_KEY_MENU_FAVORITE_COUNT" to favoriteItem
                    )
                )
            })
        }
    }

    private fun observeMenuDetailCategories() {
        // The tabs are rebuilt on every emission of reviewItems, not only the first.
        menuDetailViewModel.reviewItems.observe(viewLifecycleOwner) { categories ->
            setupTabs(categories)
        }
    }

    private fun observeNavigation() {
        with(menuDetailViewModel) {
            designerEvent.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigate(
                    AppDirections.createDesignerDetailFragment(
                        designerId = it
                    )
                )
            })
            shopEvent.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigate(
                    AppDirections.createShopFragment(it)
                )
            })
            // 공유
            menuDetailEvent.observe(viewLifecycleOwner, EventObserver {
                // The same menuDetailEvent stream also drives the analytics observer registered in
                // observeAnalytics.
                showShareDialog(it)
            })
            // Splits the price pair into minimum and maximum and opens the coupon download dialog
            // with them.
            priceRange.observe(viewLifecycleOwner, EventObserver { (minPrice, maxPrice) ->
                findNavController().navigate(
                    AppDirections.createMenuCouponDownloadDialog(
                        minPrice, maxPrice
                    )
                )
            })
            // 예약 (추가 요금 옵션이 없는 메뉴)
            menuId.observe(viewLifecycleOwner, EventObserver {
                // The event value becomes the option id for the reservation; the menu, style and
                // designer ids come from navArgs, not from the event.
                navigateToDetail(navArgs.menuId, it, navArgs.relatedStyleId, navArgs.designerId)
            })
            // 추가 옵션
            extraChargeOptions.observe(viewLifecycleOwner, EventObserver {
                showExtraChargeOptionDialog(it)
            })
            // The event carries a chosen option object, and only its id is forwarded.
            menuSelectEvent.observe(viewLifecycleOwner, EventObserver {
                navigateToDetail(
                    navArgs.menuId,
                    extraChargeOptionId = it.id,
                    relatedStyleId = navArgs.relatedStyleId,
                    designerId = navArgs.designerId
                )
            })
            // 이미지 뷰어
            imageEvent.observe(viewLifecycleOwner, EventObserver { imageUrl ->
                startActivity(
                    ImageViewerActivity.createIntent(requireContext(), listOf(imageUrl))
                )
            })
            // 더보기 메뉴

            closeEvent.observe(viewLifecycleOwner, EventObserver {
                // A closeEvent from the view model opens the monthly price information dialog.
                showMonthlyPriceDialog()
            })
        }
    }

    // ----------
    // # 탭
    // ----------
    private fun setupTabs(categories: List<MenuDetailReviewState>) {
        // Detaching first unhooks the previous mediator from the tab layout and pager, so calling
        // setupTabs again does not stack two mediators on the same views.
        tabLayoutMediator?.detach()
        // Removes both the style listener and the analytics listener added below, so each rebuild
        // leaves exactly one of each.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.addOnTabSelectedListener(TabStyles.primaryTabStyle)
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            val reviewItemState = when (MenuDetailTab.values().getOrNull(position)) {
                // INFO takes the first Empty state and REVIEW the first Review state; if the
                // categories lack one, that tab gets empty text.
                MenuDetailTab.INFO -> categories
                    .firstOrNull { it is MenuDetailReviewState.Empty }
                MenuDetailTab.REVIEW -> categories
                    .firstOrNull { it is MenuDetailReviewState.Review }
                else -> null
            }
            tab.text = when (reviewItemState) {
                is MenuDetailReviewState.Empty -> getString(MenuDetailStrings.menu_detail_info_tab_label)
                is MenuDetailReviewState.Review -> {
                    // Fills the review label's format placeholder with the count carried by that
                    // Review state.
                    String.format(getString(MenuDetailStrings.menu_detail_review_tab_label), reviewItemState.count)
                }
                else -> ""
            }
            // The tag carries the state, so the selection listener below can tell which kind of
            // tab was picked without relying on its position.
            tab.tag = reviewItemState
        }.also { it.attach() }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab whose tag is null or of another type logs nothing.
                when (tab.tag) {
                    is MenuDetailReviewState.Empty -> {
                        TaldanorAnalytics.logClickWithKindAndFlag(MenuDetailEvents.tabInfoPick)
                    }
                    is MenuDetailReviewState.Review -> {
                        TaldanorAnalytics.logClickWithKindAndFlag(MenuDetailEvents.tabReviewPick)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    // ----------
    // # 다이얼로그
    // ----------
    private fun showExtraChargeOptionDialog(options: List<ExtraChargeOption>) {
        // Picking an option goes straight to the reservation screen with that option's id; the
        // dialog is shown on the child fragment manager under a fixed tag.
        ExtraChargeOptionDialogFragment.Builder()
            .setTitle(getString(MenuDetailStrings.select_length))
            .setOptions(options, object : ExtraChargeOptionDialogFragment.OnOptionClickListener {
                override fun onOptionClick(extraChargeOption: ExtraChargeOption) {
                    navigateToDetail(
                        menuId = navArgs.menuId,
                        extraChargeOptionId = extraChargeOption.id,
                        relatedStyleId = navArgs.relatedStyleId,
                        designerId = navArgs.designerId
                    )
                }
            })
            .build()
            .show(childFragmentManager, "extra_charge_option_dialog")
    }

    private fun showMonthlyPriceDialog() {
        val contentView = LayoutInflater.from(requireContext())
            .inflate(MenuDetailLayouts.layout_monthly_price_info, null, false)
        DefaultCloseDialogFragment.Builder()
            .setTitle(getString(MenuDetailStrings.monthly_price_info))
            .setContents(contentView)
            .build()
            .show(childFragmentManager, "monthly_price_dialog")
    }

    private fun showMoreMenuDialog(menuId: Long) {
        // The labels come from a string array resource and the selection is matched by text, so
        // only the item equal to the report string navigates and the other items do nothing.
        val optionList = resources.getStringArray(MenuDetailLayoutIds.menu_detail_more_menu).toList()
        TextListBottomSheetDialogFragment.Builder()
            .setItems(optionList, object : TextListBottomSheetDialogFragment.TextListItemListener {
                override fun onItemSelected(item: String) {
                    if (item == getString(MenuDetailStrings.menu_detail_report)) {
                        findNavController().navigate(
                            AppDirections.createMenuReportActivity(menuId)
                        )
                    }
                }
            })
            .build()
            .show(childFragmentManager, "menu_detail_more_menu_dialog")
    }

    private fun showShareDialog(menuData: MenuDetail) {
        CommonShareDialogFragment.Builder()
            .setClickListener(object : CommonShareDialogFragment.ShareClickListener {
                override fun onShareClick() {
                    // Sends the menu and shop ids as strings, together with the name, shop name,
                    // prices, discount rate and image; the share URL is set separately from the
                    // menu's shareLink.
                    KakaoLinkUtil.shareMenu(
                        requireContext(),
                        menuName = menuData.name,
                        menuId = menuData.id.toString(),
                        shopFullName = menuData.shopName,
                        discountRate = menuData.discountRate,
                        imageUrl = menuData.imageUrl,
                        salesPrice = menuData.salePrice,
                        normalPrice = menuData.regularPrice,
                        shopId = menuData.shopId.toString()
                    )
                }
            })
            .setShareUrl(shareUrl = menuData.shareLink)
            .build()
            .show(childFragmentManager, "menu_share_dialog")
    }

    // ----------
    // # 생명주기
    // ----------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the inflated layout and gives the binding the view model and the view lifecycle
        // owner, so LiveData bound in the layout stops updating once the view is destroyed.
        viewDataBinding = MenuDetailBaseBinding.bind(
            inflater.inflate(MenuDetailLayouts.fragment_menu_detail, container, false))
            .apply {
                setViewModel(menuDetailViewModel)
                lifecycleOwner = viewLifecycleOwner
            }

        // Passes the view model's error and message streams to the inherited handlers.
        setErrorEvents(menuDetailViewModel.errors)
        setMessageEvents(menuDetailViewModel.messages)
        setToolbar(viewDataBinding.toolbar)

        // The lateinit view fields are assigned here, which is why onViewCreated and the observers
        // can use them.
        appBarLayout = viewDataBinding.appBar
        toolbarTitle = viewDataBinding.nameText

        headerTitle = viewDataBinding.header.titleText
        tabLayout = viewDataBinding.tabLayout
        tabDivider = viewDataBinding.tabDivider

        viewPager = viewDataBinding.viewPager
        // Makes the header's horizontal item list settle on a single item after each fling.
        PagerSnapHelper().attachToRecyclerView(viewDataBinding.header.itemList)
        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()

        // Logged on every pause, so a screen that is left twice produces two usage logs.
        TaldanorAnalytics.logScreenUsage(
            this@MenuDetailFragment, analyticsPage
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one after creation.
        menuDetailViewModel.onShareClick()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewPager.adapter = MenuDetailPagerAdapter(this@MenuDetailFragment)
        // Keeps every tab page other than the visible one alive. ViewPager2 rejects 0 here, so
        // MenuDetailTab needs at least two constants.
        viewPager.offscreenPageLimit = MenuDetailTab.values().count() - 1
        viewPager.isUserInputEnabled = true

        // 완전히 접혔을 때만 툴바 제목과 탭 구분선을 보여준다
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val scrollRange = appBarLayout.totalScrollRange
            // AppBarLayout reports 0 when expanded and down to minus totalScrollRange when fully
            // collapsed. With a range of 300, an offset of -300 shows the title and divider, while
            // -299 hides them.
            val offsetAbs = abs(verticalOffset)
            val visibility = if (offsetAbs == scrollRange) View.VISIBLE else View.GONE
            toolbarTitle.visibility = visibility
            tabDivider.visibility = visibility
        })

        // The observers attach to viewLifecycleOwner, so they start after the view fields are set
        // and stop with the view.
        observeAnalytics()

        observeHeader()

        observeMenuDetailCategories()
        observeNavigation()
    }
}
