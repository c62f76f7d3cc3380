/*
 * Builds a shop's home tab as one vertical list: a single ConcatAdapter chains a placeholder, the
 * basic info, a buttons row and titled sections for menus, designers, styles, a campaign, reviews,
 * magazines and videos. The section adapters are created once in onCreate and stay empty until the
 * view model streams observed in onViewCreated emit. Most update methods then fill a section's
 * header, body and more button together, and skip empty data. Shop details come from a view model
 * shared with the parent fragment, while home content and navigation actions come from this tab's
 * own view model. The back-press callback and campaign impression tracking are re-synced on pause
 * and resume.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import campaign.impression.CampaignAdapter
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.campaign.CampaignContainer
import com.kakao.beauty.taldanor.campaign.CampaignScreen
import com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel
import com.kakao.beauty.taldanor.ui.share.CommonShareDialogFragment
import com.kakao.beauty.taldanor.ui.share.KakaoLinkUtil
import com.kakao.beauty.taldanor.ui.shop.detail.R
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailAction
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailViewModel
import com.kakao.beauty.taldanor.ui.shop.detail.common.ReviewDialogs
import com.kakao.beauty.taldanor.ui.shop.detail.common.ShopCommonContentsHeaderAdapter
import com.kakao.beauty.taldanor.ui.shop.detail.common.ShopCommonContentsMoreButtonAdapter
import com.kakao.beauty.taldanor.ui.shop.detail.common.ShopContentsHeaderItem
import com.kakao.beauty.taldanor.ui.shop.detail.common.ShopContentsMoreButtonItem
import com.kakao.beauty.taldanor.ui.shop.detail.designer.ShopDesignerListFragment
import com.kakao.beauty.taldanor.ui.shop.detail.menu.ShopMenuListFragment
import com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListFragment
import com.kakao.beauty.taldanor.ui.shop.detail.style.ShopStyleListFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.TextListBottomSheetDialogFragment
import com.kakao.beauty.model.taldanor.LayerType
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ServiceType
import dagger.hilt.android.AndroidEntryPoint
import app.analytics2.ShopTabEvents2.ShopHomeEvents
import app.databinding6.ShopFragmentContainerBinding
import app.designer.ui.DesignerListAdapter
import app.divider.ui.CommonDividerAdapter
import app.divider.ui.CommonDividerItem
import app.divider.ui.PlaceholderAdapter
import app.divider.ui.PlaceholderItem
import resources2.EventObserver
import magazine.MagazineListItem
import magazine.MagazineSectionAdapter
import app.resids.ShopMenuAdapter
import app.model2.MenuEntry2
import app.model2.RepresentativeMenuInfo
import app.model2.ShopDetail
import app.model2.StyleItem
import app.model2.YoutubeChannel
import app.br.AppDirections
import app.photo.adapters.PhotoReviewListItem
import app.photo.adapters.PhotoReviewMixedAdapter
import representative.menu.RepresentativeMenuContainerAdapter
import representative.menu.RepresentativeMenuInfoContainerItem
import app.review.ui.ReviewAdapter
import app.navigation.AppPage
import lanvemex.LanveMexAdapter
import lanvemex.LanveMexContainerItem
import app.ids.VideoListAdapter
import kotlin.properties.Delegates

@AndroidEntryPoint
class ShopHomeFragment : Hilt_ShopHomeFragment() {
    /**
     * Built in setupAdapters during onCreate, so it must not be touched before onCreate runs.
     */
    private lateinit var adapter: ConcatAdapter

    private val shopHomeViewModel by viewModels<ShopHomeViewModel>()

    /**
     * Scoped to the parent fragment, so this tab reads the same shop info and refresh events as
     * the parent and its other tabs, and its review deletes and blocks go through that shared
     * instance.
     */
    private val shopDetailViewModel by viewModels<ShopDetailViewModel>(ownerProducer = { requireParentFragment() })

    private val campaignViewModel by viewModels<CampaignViewModel>()

    /**
     * Fixed page identity passed to every analytics call made here.
     */
    private val shopPage = AppPage.ShopPage.ShopDetailHomePage

    private lateinit var basicInfoAdapter: ShopDetailHomeAdapter
    /**
     * Nullable and rebuilt for each view, because it is bound to the view lifecycle owner of the
     * view that created it.
     */
    private var lifecycleAdapter: ShopDetailLifecycleAdapter? = null

    private lateinit var menuTitleAdapter: ShopCommonContentsHeaderAdapter
    private lateinit var menuAdapter: ShopMenuAdapter
    private lateinit var representativeMenuInfo: RepresentativeMenuContainerAdapter
    private lateinit var menuMoreButtonAdapter: ShopCommonContentsMoreButtonAdapter
    private lateinit var designerTitleAdapter: ShopCommonContentsHeaderAdapter
    private lateinit var designerAdapter: DesignerListAdapter
    private lateinit var designerMoreButtonAdapter: ShopCommonContentsMoreButtonAdapter
    private lateinit var styleTitleAdapter: ShopCommonContentsHeaderAdapter
    private lateinit var stylePhotosAdapter: LanveMexAdapter
    private lateinit var styleMoreButtonAdapter: ShopCommonContentsMoreButtonAdapter

    private lateinit var containerCampaignAdapter: CampaignAdapter
    private lateinit var reviewTitleAdapter: ShopCommonContentsHeaderAdapter
    private lateinit var photoReviewsAdapter: PhotoReviewMixedAdapter
    private lateinit var reviewsAdapter: ReviewAdapter
    private lateinit var reviewMoreButtonAdapter: ShopCommonContentsMoreButtonAdapter
    private lateinit var magazineTitleAdapter: ShopCommonContentsHeaderAdapter
    private lateinit var magazineAdapter: MagazineSectionAdapter
    private lateinit var youtubeAdapter: VideoListAdapter
    private lateinit var youtubeMoreButtonAdapter: ShopCommonContentsMoreButtonAdapter

    /**
     * Drops the adapter built for an earlier view before adding a new one, so recreating the view
     * never stacks two buttons rows. With the 23 adapters from setupAdapters it lands at index 2,
     * between the basic info and the menu header, giving 24. With fewer than two adapters it is
     * built but not added.
     */
    private fun addShopHomeAdapter(concatAdapter: ConcatAdapter) {
        lifecycleAdapter?.let(concatAdapter::removeAdapter)
        // viewLifecycleOwner is only valid once a view exists, which is why this runs from
        // onViewCreated and not from setupAdapters.
        lifecycleAdapter = ShopDetailLifecycleAdapter(shopHomeViewModel, viewLifecycleOwner)
        if (concatAdapter.adapters.size >= 2) {
            lifecycleAdapter?.let { concatAdapter.addAdapter(2, it) }
        }
    }

    /**
     * Fixes the on-screen order of all sections once; later updates only submit lists into these
     * adapters and never reorder them.
     */
    private fun setupAdapters() {
        // Isolated view types keep equal view-type numbers from different child adapters apart.
        // Shared stable ID mode makes the ConcatAdapter require stable IDs from every child and
        // treats IDs as unique across all of them, so children must not reuse each other's IDs.
        val config = ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
                .build()
        basicInfoAdapter = ShopDetailHomeAdapter(shopHomeViewModel)
        // menu
        menuTitleAdapter = ShopCommonContentsHeaderAdapter()
        menuAdapter = ShopMenuAdapter(shopHomeViewModel)
        representativeMenuInfo = RepresentativeMenuContainerAdapter()
        menuMoreButtonAdapter = ShopCommonContentsMoreButtonAdapter()
        // designer
        designerTitleAdapter = ShopCommonContentsHeaderAdapter()
        designerAdapter = DesignerListAdapter(shopHomeViewModel)
        designerMoreButtonAdapter = ShopCommonContentsMoreButtonAdapter()
        // style photo
        styleTitleAdapter = ShopCommonContentsHeaderAdapter()
        stylePhotosAdapter = LanveMexAdapter(shopHomeViewModel)
        styleMoreButtonAdapter = ShopCommonContentsMoreButtonAdapter()
        // campaign
        containerCampaignAdapter = CampaignAdapter(campaignViewModel)
        reviewTitleAdapter = ShopCommonContentsHeaderAdapter()
        photoReviewsAdapter = PhotoReviewMixedAdapter(shopHomeViewModel)
        reviewsAdapter = ReviewAdapter(shopHomeViewModel)
        reviewMoreButtonAdapter = ShopCommonContentsMoreButtonAdapter()
        magazineTitleAdapter = ShopCommonContentsHeaderAdapter()
        magazineAdapter = MagazineSectionAdapter(shopHomeViewModel)
        youtubeAdapter = VideoListAdapter(shopHomeViewModel)
        youtubeMoreButtonAdapter = ShopCommonContentsMoreButtonAdapter()

        // A fixed single-item leading row, which keeps the list from starting empty.
        val dividerAdapter0 = PlaceholderAdapter().apply {
            submitList(listOf(PlaceholderItem.Default))
        }
        adapter = ConcatAdapter(
            config,
            dividerAdapter0,
            basicInfoAdapter,
            menuTitleAdapter,
            menuAdapter,
            representativeMenuInfo,
            menuMoreButtonAdapter,
            designerTitleAdapter,
            designerAdapter,
            designerMoreButtonAdapter,
            styleTitleAdapter,
            stylePhotosAdapter,
            styleMoreButtonAdapter,
            containerCampaignAdapter,
            CommonDividerAdapter().apply { submitList(listOf(CommonDividerItem.Wide)) },
            reviewTitleAdapter,
            photoReviewsAdapter,
            CommonDividerAdapter().apply { submitList(listOf(CommonDividerItem.Empty)) },
            reviewsAdapter,
            reviewMoreButtonAdapter,
            magazineTitleAdapter,
            magazineAdapter,
            youtubeAdapter,
            youtubeMoreButtonAdapter
        )
        // Seeds the basic info slot with a placeholder; observeShopDetail replaces it with real
        // contents only while this placeholder, or nothing, is still there.
        basicInfoAdapter.submitList(listOf(HomeItem.EmptyItem))
    }

    private lateinit var viewDataBinding: ShopFragmentContainerBinding
    private lateinit var recyclerView: RecyclerView
    /**
     * Set from the first shop info emission only and read by the analytics calls, the designer
     * navigation fallback and the margin logic; it stays null until the shop loads.
     */
    private var shopDetail: ShopDetail? = null

    /**
     * Starts disabled. It is registered with the fragment as lifecycle owner, so it only
     * intercepts back presses while the fragment is at least started and is dropped when the
     * fragment is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Disables itself before scrolling, so the next back press reaches the normal back
            // handling instead of being caught again.
            isEnabled = false
            recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Scrolls to the top only when the list is not already there. A missing linear layout manager
     * gives null, and an empty list gives -1; both count as not at the top.
     */
    override fun onRefresh() {
        if ((recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() != 0) {
            // Turned off at once instead of waiting for the scroll listener, because a direct
            // scrollToPosition may not report a scroll state change.
            backPressedCallback.isEnabled = false
            recyclerView.scrollToPosition(0)
        }
    }

    // While the list is scrolled away from the top, back press scrolls it back up first
    private var isFirstItemVisible: Boolean by Delegates.observable(true) { _, _, isVisible ->
        backPressedCallback.isEnabled = !isVisible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapters are made here, not in onCreateView, so their data survives view destruction
        // while the fragment lives on.
        setupAdapters()
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated by hand and bound afterward. The lifecycle owner is set so that
        // LiveData bound in the layout follows the view's lifecycle.
        viewDataBinding = ShopFragmentContainerBinding.bind(
            inflater.inflate(
                R.layout.shop_fragment_container,
                container,
                false
            )
        ).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // Hands this tab's error and message streams to the inherited handlers once per created
        // view.
        setErrorEvents(shopHomeViewModel.errors)
        setMessageEvents(shopHomeViewModel.messages)
        recyclerView = viewDataBinding.shopHomeRecyclerView
        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Logs screen usage only after a shop has loaded, so a tab left before loading records
        // nothing.
        shopDetail?.let { TaldanorAnalytics.logScreenUsage(this, shopPage) }
        // Turned off while paused so back presses on other screens are not caught. onResume turns
        // it back on when needed through updateFirstItemVisible.
        backPressedCallback.isEnabled = false
        // Clears recorded campaign impressions so they can be counted again on the next resume.
        containerCampaignAdapter.resetImpressions()
    }

    override fun onResume() {
        super.onResume()
        // Logs a detail view on each resume once the shop is known. A first load that arrives
        // while already resumed is logged from observeShopDetail instead.
        shopDetail?.let { shopDetail ->
            TaldanorAnalytics.logShopDetailView(this, shopPage, shopDetail)
        }
        updateFirstItemVisible()
        campaignViewModel.loadDialogCampaign(CampaignScreen.SHOP.screenId, System.currentTimeMillis())
        // Posted to the view's queue so the visibility check runs after the resume work has
        // finished rather than against stale positions.
        recyclerView.post {
            containerCampaignAdapter.checkVisibleItems(recyclerView)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the list view is detached from it here.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the adapter is attached, so the buttons row for this view is already in
        // place when the list first lays out.
        addShopHomeAdapter(adapter)

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // All item animations are zeroed, so sections filled one by one as streams emit, and
            // rows changed by payload, appear at once without fades or moves.
            changeDuration = 0
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
        }
        recyclerView.adapter = adapter
        // Clears any earlier listener so exactly one scroll listener drives the back-press state.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checks only on scroll state changes, such as start, settle and stop, not on
                // every pixel scrolled.
                updateFirstItemVisible()
            }
        })
        // The count follows the favourite only while observed; the buttons row binds after the shop loads, so the
        // count is observed first (else the loaded favourite would count as a tap).
        shopHomeViewModel.favoriteCount.observe(viewLifecycleOwner) {}
        observeShopDetail()
        observeHome()
        observeCampaign()
        observeNavigation()
    }

    private fun observeCampaign() {
        // A campaign event replaces the campaign slot with that one item.
        campaignViewModel.containerCampaign.observe(viewLifecycleOwner, EventObserver { item ->
            containerCampaignAdapter.submitList(listOf(item))
        })
    }

    private fun observeHome() {
        shopHomeViewModel.pickMenus.observe(viewLifecycleOwner, EventObserver { items ->
            updateMenus(items)
        })
        shopHomeViewModel.menuInfos.observe(viewLifecycleOwner, EventObserver { items ->
            updateInfos(items)
        })
        shopHomeViewModel.designers.observe(viewLifecycleOwner, EventObserver { items ->
            updateDesigners(items)
        })
        shopHomeViewModel.stylePhotos.observe(viewLifecycleOwner, EventObserver { (totalCount, items) ->
            updateStyles(totalCount, items)
        })
        shopHomeViewModel.photoReviews.observe(viewLifecycleOwner, EventObserver { (totalCount, items) ->
            updatePhotoReviews(totalCount, items)
        })
        shopHomeViewModel.reviews.observe(viewLifecycleOwner, EventObserver { items ->
            updateReviews(items)
        })
        shopHomeViewModel.magazines.observe(viewLifecycleOwner, EventObserver { items ->
            updateMagazines(items)
        })
        shopHomeViewModel.youtubeChannel.observe(viewLifecycleOwner, EventObserver { item ->
            updateYoutube(item)
        })
        // The container campaign is requested only after the home content reports its reload is
        // done.
        shopHomeViewModel.reloadDone.observe(viewLifecycleOwner, EventObserver {
            campaignViewModel.loadContainerCampaign(CampaignContainer.SHOP.containerId)
        })
        // When the parent signals a shop refresh, reviews are reloaded and the parent is told
        // through an empty fragment result under this key; a missing parent makes this a no-op.
        shopDetailViewModel.shopRefresh.observe(viewLifecycleOwner, EventObserver { shopDetail ->
            shopHomeViewModel.reloadReview(shopDetail)
            parentFragment?.setFragmentResult("REQUEST_KEY_SHOP_REVIEW_UPDATED", Bundle())
        })
        shopHomeViewModel.reviewUpdate.observe(viewLifecycleOwner, EventObserver { recommendReivew ->
            val index = reviewsAdapter.currentList.indexOfFirst { it.id == recommendReivew.id }
            if (index >= 0) {
                // Passes the review as a payload, so the adapter can rebind just that row instead
                // of redrawing it whole.
                reviewsAdapter.notifyItemChanged(index, recommendReivew)
            }
        })
    }

    private fun observeNavigation() {
        shopHomeViewModel.navigation.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is ShopDetailAction.ShopFavorite -> {
                    findNavController().navigate(AppDirections.createShopLocationInfoFragment(event.shopId))
                }
                is ShopDetailAction.CallPhone -> {
                    // ACTION_DIAL opens the dialer with the number filled in without placing the
                    // call, so no call permission is needed.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${event.phoneNumber}")))
                }
                is ShopDetailAction.ShopMenuList -> {
                    shareShop(event.shop, event.menus)
                }
                is ShopDetailAction.ShopReviewList -> {
                    // Raised by the buttons row's coupon button (its label is the coupon sum).
                    findNavController().navigate(AppDirections.createShopCouponDownloadDialog(event.shopId))
                }
                is ShopDetailAction.ShopInfo -> {
                    findNavController().navigate(AppDirections.createShopLocationInfoFragment(event.shopId))
                }
                is ShopDetailAction.ProductList -> {
                    findNavController().navigate(AppDirections.createPhotoReviewListFragment(
                        event.shopId,
                        event.totalCount,
                        sort = event.sort,
                        category = event.category ?: ProductCategory.UNKNOWN
                    ))
                }
                is ShopDetailAction.PhotoReviewList -> {
                    findNavController().navigate(AppDirections.createPhotoReviewFragment(
                        event.photoReviews.toTypedArray(),
                        event.position
                    ))
                }
                is ShopDetailAction.ReviewDetail -> {
                    // Opens the review's menu sheet; the chosen label is then handled by
                    // navigateToReviewMore.
                    ReviewDialogs.showReviewMoreMenu(this, event.review) { item ->
                        navigateToReviewMore(item, event.review)
                    }
                }
                is ShopDetailAction.ReviewReply2 -> {
                    findNavController().navigate(AppDirections.createReplyReportActivity(
                        event.reviewId,
                        replyId = event.replyId
                    ))
                }
                is ShopDetailAction.MenuDetail -> {
                    findNavController().navigate(AppDirections.createMenuFragment(
                        menuId = event.menuId,
                        layerType = LayerType.SHOP
                    ))
                }
                is ShopDetailAction.MagazineDetail -> {
                    findNavController().navigate(AppDirections.createMagazineDetailFragment(magazineId = event.magazineId))
                }
                is ShopDetailAction.DesignerDetail -> {
                    findNavController().navigate(AppDirections.createDesignerDetailFragment(designerId = event.designerId))
                }
                is ShopDetailAction.VideoDetail -> {
                    // A blank video URL does nothing instead of opening an empty link.
                    if (event.video.url.isNotBlank()) {
                        openLink(event.video.url)
                    }
                }
                is ShopDetailAction.DesignerInfo -> {
                    // Falls back to shop id 0 when the shop has not loaded yet.
                    findNavController().navigate(AppDirections.createDesignerDetailFragment(
                        shopId = shopDetail?.id ?: 0,
                        designerId = event.designerId
                    ))
                }
                is ShopDetailAction.StyleDetail -> {
                    // Turns the flat grid index into a row index. For example, with a column count
                    // of 3, item 7 opens row 7 / 3 = 2.
                    val columns = resources.getInteger(R.integer.style_column_count)
                    val index = event.index / columns
                    findNavController().navigate(AppDirections.createShopStyleFeedFragment(
                        event.shopId,
                        event.serviceType,
                        event.gender?.name,
                        event.category?.name,
                        index,
                        event.styleId
                    ))
                }
                else -> Unit
            }
        })
    }

    private fun observeShopDetail() {
        // Handles each shop info emission, but only the first one sets the stored shop; later
        // emissions refresh just the buttons row and the margin.
        shopDetailViewModel.shopInfo.observe(viewLifecycleOwner) { shopDetail ->
            if (this.shopDetail == null) {
                this.shopDetail = shopDetail
                // If this arrives after onResume already ran with no shop, the view is logged
                // here, so each resume logs exactly one view.
                if (isResumed) {
                    TaldanorAnalytics.logShopDetailView(this, shopPage, shopDetail)
                }
            }
            // Real contents are submitted, and the home view model told about the shop, only once:
            // while the slot holds the placeholder or is empty. Later emissions leave the basic
            // info as it is.
            val first = basicInfoAdapter.currentList.getOrNull(0)
            if (first == null || first is HomeItem.EmptyItem) {
                basicInfoAdapter.submitList(listOf(HomeItem.Contents(shopDetail)))
                shopHomeViewModel.updateShopBasicInfo(shopDetail)
            }
            // The buttons row is rebuilt from every emission, so it always shows the latest shop
            // data.
            lifecycleAdapter?.submitList(listOf(ShopHomeButtonsItem(shopDetail)))
            // Uses the stored shop, which is the first one received, not necessarily this
            // emission.
            updateRecyclerMargin()
        }
    }

    private fun showPickMenuInfo() {
        DefaultDialogFragment.Builder()
            .setTitle(getString(R.string.is_pick_menu))
            .setMessage(getString(R.string.description_pick_menu))
            .setPositiveButton(getString(R.string.confirm))
            .build()
            .show(childFragmentManager, "product_category_info_dialog")
    }

    /**
     * Shows a share dialog with the shop's name, image and intro. The actual share, with the shop
     * and its pick menus converted to share models, runs only when the user taps share.
     */
    private fun shareShop(shopDetail: ShopDetail, pickMenus: List<MenuEntry2>) {
        CommonShareDialogFragment.Builder()
            .setClickListener(object : CommonShareDialogFragment.ShareClickListener {
                override fun onShareClick() {
                    with(KakaoLinkUtil) {
                        shareShop(
                            requireContext(),
                            shopDetail.toShop(),
                            pickMenus.map { it.toPickMenu() }
                        )
                    }
                }
            })
            .setTitle(shopDetail.name)
            .setImageUrl(shopDetail.representativeImageUrl)
            .setDescription(shopDetail.shopIntro)
            .build()
            .show(childFragmentManager, "shop_share_dialog")
    }

    private fun showMoreMenu(shopId: Long) {
        val moreMenu = resources.getStringArray(R.array.shop_home_more_menu).toList()
        val labels = TextListBottomSheetDialogFragment.Builder()
        labels.setItems(moreMenu, object : TextListBottomSheetDialogFragment.TextListItemListener {
            override fun onItemSelected(item: String) {
                when (item) {
                    getString(R.string.more_report) -> {
                        findNavController().navigate(AppDirections.createShopReportActivity(shopId))
                    }
                }
            }
        }).build().show(childFragmentManager, "shop_detail_more_menu_dialog")
    }

    /**
     * With no designers the method returns before touching any adapter, so the header and more
     * button stay empty too.
     */
    private fun updateDesigners(item: RepresentativeDesigners) {
        if (item.designers.isEmpty()) {
            return
        }
        val total = item.totalCount
        // Esthetic shops get their own strings for both the title and the more button. For
        // example, 12 designers in a non-esthetic shop give a title of the designer label followed
        // by 12.
        val title = if (item.serviceType == ServiceType.ESTHETIC) {
            getString(R.string.designer_esthetic)
        } else {
            getString(R.string.designer)
        }
        val text = "$title $total"
        val more = if (item.serviceType == ServiceType.ESTHETIC) {
            getString(R.string.show_total_designer_esthetic)
        } else {
            getString(R.string.show_total_designer)
        }
        designerTitleAdapter.submitItem(ShopContentsHeaderItem(text))
        designerAdapter.submitList(item.designers)
        designerMoreButtonAdapter.submitItem(
            item = ShopContentsMoreButtonItem(more),
            clickListener = object : ShopCommonContentsMoreButtonAdapter.ShopCommonContentsMoreButtonClickListener {
                override fun onClick() {
                    val page = ShopHomeEvents.homeStylerMoreSelect
                    TaldanorAnalytics.logClickWithKindAndFlag(page)
                    openFragment(ShopDesignerListFragment::class)
                }
            }
        )
    }

    /**
     * Nail shops get no bottom margin. Every other shop, and a shop not yet loaded, gets the
     * dimension resource.
     */
    private fun updateRecyclerMargin() {
        val shop = shopDetail
        val bottomMargin = if (shop?.serviceType == ServiceType.NAIL) {
            0
        } else {
            resources.getDimensionPixelSize(R.dimen.shop_home_bottom_margin)
        }
        recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.bottomMargin = bottomMargin
        }
    }

    /**
     * The title counts only the magazines received. The whole list goes into one row item, which
     * the magazine adapter renders as a single section.
     */
    private fun updateMagazines(items: List<Magazine>) {
        if (items.isEmpty()) {
            return
        }
        val title = "${getString(R.string.magazine)} ${items.size}"
        magazineTitleAdapter.submitItem(ShopContentsHeaderItem(title))
        magazineAdapter.submitList(listOf(MagazineListItem.Default(items)))
    }

    private fun updatePhotoReviews(totalCount: Int, items: List<PhotoReview>) {
        // With no reviews at all, the review header is never shown. With a positive count but no
        // photos, the header still shows the count while the photo row is cleared, e.g. 40 reviews
        // and no photos give a header of 40 and an empty row.
        if (totalCount <= 0) {
            return
        }
        val title = getString(R.string.format_customer_review, totalCount)
        val photos = if (items.isEmpty()) {
            emptyList()
        } else {
            listOf(PhotoReviewListItem.Default(items, totalCount))
        }
        reviewTitleAdapter.submitItem(ShopContentsHeaderItem(title))
        photoReviewsAdapter.submitList(photos)
    }

    private fun updateMenus(items: List<MenuEntry2>) {
        if (items.isEmpty()) {
            return
        }
        val title = getString(R.string.product_special)
        // Tapping the menu header explains pick menus in a dialog instead of navigating.
        menuTitleAdapter.submitItem(
            item = ShopContentsHeaderItem(title),
            clickListener = object : ShopCommonContentsHeaderAdapter.ShopCommonContentsHeaderClickListener {
                override fun onClick() {
                    showPickMenuInfo()
                }
            }
        )
        menuAdapter.submitList(items)
    }

    /**
     * Unlike the other updates, there is no early return: an empty list clears the info row, but
     * the full-menu button is still shown.
     */
    private fun updateInfos(items: List<RepresentativeMenuInfo>) {
        val infoItems = if (items.isEmpty()) {
            emptyList()
        } else {
            listOf(RepresentativeMenuInfoContainerItem(items))
        }
        val more = getString(R.string.show_total_menu)
        representativeMenuInfo.submitList(infoItems)
        menuMoreButtonAdapter.submitItem(
            item = ShopContentsMoreButtonItem(more),
            clickListener = object : ShopCommonContentsMoreButtonAdapter.ShopCommonContentsMoreButtonClickListener {
                override fun onClick() {
                    TaldanorAnalytics.logClickWithKindAndFlag(ShopHomeEvents.homeMenuMoreSelect)
                    openFragment(ShopMenuListFragment::class)
                }
            }
        )
    }

    /**
     * Matches the chosen label against localized string resources, so the labels offered must come
     * from the same resources. An unmatched label does nothing. Delete, block and unblock run only
     * after their confirm dialogs.
     */
    private fun navigateToReviewMore(item: String, review: Review) {
        when (item) {
            getString(R.string.review_more_delete) -> {
                ReviewDialogs.showDeleteDialog(this) {
                    shopDetailViewModel.deleteReview(review)
                }
            }
            getString(R.string.review_more_block) -> {
                ReviewDialogs.showBlockDialog(this) {
                    shopDetailViewModel.blockReviewAuthor(review.authorId)
                }
            }
            getString(R.string.review_more_unblock) -> {
                ReviewDialogs.showUnblockDialog(this) {
                    shopDetailViewModel.unblockReviewAuthor(review.authorId)
                }
            }
            getString(R.string.more_report) -> {
                findNavController().navigate(AppDirections.createReviewReportActivity(
                    review.id
                ))
            }
        }
    }

    /**
     * An empty list returns early, leaving any earlier reviews and the more button as they were.
     */
    private fun updateReviews(items: List<Review>) {
        if (items.isEmpty()) {
            return
        }
        val more = getString(R.string.review_gallery_show_total_style_text)
        reviewsAdapter.submitList(items)
        reviewMoreButtonAdapter.submitItem(
            item = ShopContentsMoreButtonItem(more),
            clickListener = object : ShopCommonContentsMoreButtonAdapter.ShopCommonContentsMoreButtonClickListener {
                override fun onClick() {
                    TaldanorAnalytics.logClickWithKindAndFlag(ShopHomeEvents.homeReviewMoreSelect)
                    openFragment(ShopReviewListFragment::class)
                }
            }
        )
    }

    private fun updateStyles(totalCount: Int, items: List<StyleItem>) {
        if (items.isEmpty()) {
            return
        }
        // The title uses the server total, not the number of items received, e.g. 6 items with a
        // total of 58 show 58.
        val styleLabel = getString(R.string.style)
        val title = "$styleLabel $totalCount"
        val moreStyle = getString(R.string.show_total_style)
        val styleItems = if (items.isEmpty()) {
            emptyList()
        } else {
            // All style items are wrapped in one container row, so the section is a single list
            // entry.
            listOf(LanveMexContainerItem(items))
        }
        val more = moreStyle
        styleTitleAdapter.submitItem(ShopContentsHeaderItem(title))
        stylePhotosAdapter.submitList(styleItems)
        styleMoreButtonAdapter.submitItem(
            item = ShopContentsMoreButtonItem(more),
            clickListener = object : ShopCommonContentsMoreButtonAdapter.ShopCommonContentsMoreButtonClickListener {
                override fun onClick() {
                    TaldanorAnalytics.logClickWithKindAndFlag(ShopHomeEvents.homeStyleMoreSelect)
                    openFragment(ShopStyleListFragment::class)
                }
            }
        )
    }

    /**
     * The more button opens the channel's URL, while a tap on a single video goes through the
     * VideoDetail action.
     */
    private fun updateYoutube(item: YoutubeChannel) {
        if (item.videos.isEmpty()) {
            return
        }
        val more = getString(R.string.show_total_video_in_youtube)
        youtubeAdapter.submitContents(item)
        youtubeMoreButtonAdapter.submitItem(
            item = ShopContentsMoreButtonItem(more),
            clickListener = object : ShopCommonContentsMoreButtonAdapter.ShopCommonContentsMoreButtonClickListener {
                override fun onClick() {
                    TaldanorAnalytics.logClickWithKindAndFlag(ShopHomeEvents.homeYoutubeMoreSelect)
                    openLink(item.url)
                }
            }
        )
    }

    /**
     * An empty list (-1) or a non-linear layout manager (0) counts as at the top, which leaves
     * back-press interception off. Position 5, for example, sets it false and enables the
     * callback.
     */
    private fun updateFirstItemVisible() {
        val firstVisiblePosition = (recyclerView.layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition() ?: 0
        isFirstItemVisible = firstVisiblePosition <= 0
    }
}
