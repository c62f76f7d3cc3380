/*
 * Shows a designer's home tab as one vertical list. The list is a ConcatAdapter of section
 * adapters: placeholder, empty-menu message, styles, menus, reviews, magazines and YouTube. The
 * adapters are built once in onCreate and attached to each new view. DesignerHomeViewModel sends
 * one-shot events that the bind functions turn into each section's header, body and more button,
 * but only when there is content. The parent-scoped DesignerDetailViewModel supplies the designer,
 * which is kept once and passed to the home view model. Adapter clicks come back as
 * DesignerDetailAction events, which observeNavigation turns into navigation, dialogs or links,
 * while a back-press callback tied to scroll position returns the list to its top.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics2.DesignerDetailClickEvents
import app.br.AppDirections
import app.databinding4.DesignerHomeBinding
import app.divider.ui.CommonDividerAdapter
import app.divider.ui.CommonDividerItem
import app.divider.ui.PlaceholderAdapter
import app.divider.ui.PlaceholderItem
import app.ids.VideoListAdapter
import app.model2.BrazeMeta
import app.model2.DesignerDetail
import app.model2.MenuEntry2
import app.model2.StyleItem
import app.model2.YoutubeChannel
import app.navigation.AppPage
import app.photo.adapters.PhotoReviewListItem
import app.photo.adapters.PhotoReviewMixedAdapter
import app.review.ui.ReviewAdapter
import magazine.MagazineListItem
import magazine.MagazineSectionAdapter
import resources2.EventObserver
import lanvemex.LanveMexAdapter
import lanvemex.LanveMexContainerItem
import app.resids.ShopMenuAdapter
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailViewModel
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDimenIds
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerIntegerIds
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerLayoutKeys
import com.kakao.beauty.taldanor.ui.designer.detail.StringIds
import com.kakao.beauty.taldanor.ui.designer.detail.common.DesignerCommonContentsHeaderAdapter
import com.kakao.beauty.taldanor.ui.designer.detail.common.DesignerContentsHeaderItem
import com.kakao.beauty.taldanor.ui.designer.detail.common.DesignerCommonContentsMoreButtonAdapter
import com.kakao.beauty.taldanor.ui.designer.detail.common.DesignerContentsEmptyMessageAdapter
import com.kakao.beauty.taldanor.ui.designer.detail.common.DesignerContentsEmptyMessageItem
import com.kakao.beauty.taldanor.ui.designer.detail.common.DesignerContentsMoreButtonItem
import com.kakao.beauty.taldanor.ui.designer.detail.common.ReviewDialogs
import com.kakao.beauty.taldanor.ui.designer.detail.menu.DesignerMenuListFragment
import com.kakao.beauty.taldanor.ui.designer.detail.review.DesignerReviewListFragment
import com.kakao.beauty.taldanor.ui.designer.detail.style.DesignerStyleListFragment
import com.kakao.beauty.taldanor.ui.share.CommonShareDialogFragment
import com.kakao.beauty.taldanor.ui.share.KakaoLinkUtil
import com.kakao.beauty.model.taldanor.LayerType
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.Review
import kotlin.properties.Delegates

class DesignerHomeFragment : Hilt_DesignerHomeFragment() {

    /**
     * Scoped to this fragment; it is also the click target handed to most section adapters in
     * initAdapters.
     */
    private val homeViewModel by viewModels<DesignerHomeViewModel>()
    /**
     * Scoped to the parent fragment, so this tab reads the designer and review events from the
     * parent's instance rather than a private copy.
     */
    private val detailViewModel by viewModels<DesignerDetailViewModel>({ requireParentFragment() })
    private val campaignViewModel by viewModels<CampaignViewModel>()

    /**
     * Set in onCreateView; the view-related lateinit fields here must not be read before that
     * point.
     */
    private lateinit var viewDataBinding: DesignerHomeBinding
    private lateinit var recyclerView: RecyclerView
    /**
     * Created in onCreate together with every section adapter, so the adapters outlive the view
     * and keep their lists when the view is recreated.
     */
    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var menuEmptyMessageAdapter: DesignerContentsEmptyMessageAdapter
    private lateinit var styleTitleAdapter: DesignerCommonContentsHeaderAdapter
    private lateinit var stylePhotosAdapter: LanveMexAdapter
    private lateinit var styleMoreButtonAdapter: DesignerCommonContentsMoreButtonAdapter
    private lateinit var menuTitleAdapter: DesignerCommonContentsHeaderAdapter
    private lateinit var menuAdapter: ShopMenuAdapter
    private lateinit var menuMoreButtonAdapter: DesignerCommonContentsMoreButtonAdapter
    private lateinit var reviewTitleAdapter: DesignerCommonContentsHeaderAdapter
    private lateinit var photoReviewsAdapter: PhotoReviewMixedAdapter
    private lateinit var reviewDividerAdapter: CommonDividerAdapter
    private lateinit var reviewsAdapter: ReviewAdapter
    private lateinit var reviewMoreButtonAdapter: DesignerCommonContentsMoreButtonAdapter
    private lateinit var magazineTitleAdapter: DesignerCommonContentsHeaderAdapter
    private lateinit var magazineAdapter: MagazineSectionAdapter
    private lateinit var youtubeAdapter: VideoListAdapter
    private lateinit var youtubeMoreButtonAdapter: DesignerCommonContentsMoreButtonAdapter

    /**
     * Screen identity passed to every analytics call in this fragment.
     */
    private val analyticsScreen = AppPage.StylerPage.StylerHomePage
    /**
     * Holds the first designer received and is never reset. Its null check gates the analytics in
     * onResume and onPause, and a non-null value stops later designer emissions from being handled
     * again.
     */
    private var designerDetail: DesignerDetail? = null

    /**
     * Created disabled, so back behaves normally until a scroll or resume finds the list away from
     * its top.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // The callback turns itself off first, so the next back press goes to the normal
            // handler even if no scroll-state change follows the jump.
            isEnabled = false

            recyclerView.scrollToPosition(0)
        }
    }

    // Back press scrolls to the top only while the first item is out of view
    private var isFirstItemVisible by Delegates.observable(true) { _, _, visible ->
        backPressedCallback.isEnabled = !visible
    }

    /**
     * Fills the menu section only for a non-empty list. An empty list leaves the three menu
     * adapters as they were, and the header is the only section header that asks for a top
     * divider.
     */
    private fun bindMenus(menus: List<MenuEntry2>) {
        if (menus.isNotEmpty()) {
            val title = getString(StringIds.designer_recommend_menu)
            val moreLabel = getString(StringIds.show_total_recommend_menu)
            menuTitleAdapter.submitItem(DesignerContentsHeaderItem(title, useTopDivider = true))
            menuAdapter.submitList(menus)
            // The more button logs its click and then opens the full menu list screen.
            menuMoreButtonAdapter.submitItem(DesignerContentsMoreButtonItem(moreLabel), object : DesignerCommonContentsMoreButtonAdapter.MoreButtonClickListener {
                override fun onClick() {
                    TaldanorAnalytics.logClickWithKindAndFlag(DesignerDetailClickEvents.HomeTabClickEvents.homeProductMore)
                    navigateTo(DesignerMenuListFragment::class)
                }
            })
        }
    }

    /**
     * The count drives the header and the more-button label, while the list drives the photo row.
     * For example, count 10 gives a title ending in " 10" with the show-all label, and count 4
     * gives an empty label.
     */
    private fun bindStyles(count: Int, styles: List<StyleItem>) {
        if (styles.isNotEmpty()) {
            val title = "${getString(StringIds.designer_style_title)} $count"
            val moreLabel = if (count > 6) getString(StringIds.show_total_style) else ""
            val containers = if (styles.isEmpty()) {
                emptyList()
            } else {
                // All styles go into one container item, so the photo section is a single row in
                // the outer list.
                listOf(LanveMexContainerItem(styles))
            }
            styleTitleAdapter.submitItem(DesignerContentsHeaderItem(title))
            stylePhotosAdapter.submitList(containers)
            // The listener is attached even when the label is empty; it logs the click and opens
            // the full style list.
            styleMoreButtonAdapter.submitItem(DesignerContentsMoreButtonItem(moreLabel), object : DesignerCommonContentsMoreButtonAdapter.MoreButtonClickListener {
                override fun onClick() {
                    TaldanorAnalytics.logClickWithKindAndFlag(DesignerDetailClickEvents.HomeTabClickEvents.homeStyleMore)
                    navigateTo(DesignerStyleListFragment::class)
                }
            })
        }
    }

    /**
     * Only a channel with at least one video fills the section. The adapter receives the whole
     * channel, and the more button opens the channel's URL instead of an in-app screen.
     */
    private fun bindYoutube(youtubeContents: YoutubeChannel) {
        if (youtubeContents.videos.isNotEmpty()) {
            val moreLabel = getString(StringIds.show_total_video_in_youtube)
            youtubeAdapter.submitContents(youtubeContents)
            youtubeMoreButtonAdapter.submitItem(DesignerContentsMoreButtonItem(moreLabel), object : DesignerCommonContentsMoreButtonAdapter.MoreButtonClickListener {
                override fun onClick() {
                    TaldanorAnalytics.logClickWithKindAndFlag(DesignerDetailClickEvents.HomeTabClickEvents.homeYoutubeMore)
                    openLink(youtubeContents.url)
                }
            })
        }
    }

    /**
     * Each review is copied with designerList set to true before submission, so the adapter gets
     * its own marked copies rather than the view model's objects.
     */
    private fun bindReviews(reviews: List<Review>) {
        if (reviews.isNotEmpty()) {
            val moreLabel = getString(StringIds.review_show_total_text)
            reviewsAdapter.submitList(reviews.map { it.copy(designerList = true) })
            reviewMoreButtonAdapter.submitItem(DesignerContentsMoreButtonItem(moreLabel), object : DesignerCommonContentsMoreButtonAdapter.MoreButtonClickListener {
                override fun onClick() {
                    TaldanorAnalytics.logClickWithKindAndFlag(DesignerDetailClickEvents.HomeTabClickEvents.homeReviewMore)
                    navigateTo(DesignerReviewListFragment::class)
                }
            })
        }
    }

    /**
     * The header count is the number of magazines received; the whole list goes into the adapter
     * as one Default item.
     */
    private fun bindMagazines(magazines: List<Magazine>) {
        if (magazines.isNotEmpty()) {
            val title = "${getString(StringIds.designer_magazine_title)} ${magazines.size}"
            magazineTitleAdapter.submitItem(DesignerContentsHeaderItem(title))
            magazineAdapter.submitList(listOf(MagazineListItem.Default(magazines)))
        }
    }

    /**
     * The section is gated on the total count, not on the list, so the header and divider still
     * show when the list is empty. For example, count 12 with no photos gives the "12" header, no
     * photo row and one empty divider.
     */
    private fun bindPhotoReviews(count: Int, photoReviews: List<PhotoReview>) {
        if (count > 0) {
            // The count is passed as a format argument to the customer-review string.
            val title = getString(StringIds.format_customer_review, count)
            val containers = if (photoReviews.isEmpty()) {
                emptyList()
            } else {
                listOf(PhotoReviewListItem.Default(photoReviews, count))
            }
            reviewTitleAdapter.submitItem(DesignerContentsHeaderItem(title))
            photoReviewsAdapter.submitList(containers)
            reviewDividerAdapter.submitList(listOf(CommonDividerItem.Empty))
        }
    }

    /**
     * Matches the chosen menu label against the localized strings, so the labels from
     * showReviewMoreMenu must be these same resources. An unknown label does nothing.
     */
    private fun handleReviewMenuItem(item: String, review: Review) {
        when (item) {
            getString(StringIds.review_menu_delete) -> {
                // Every change waits for the user to confirm in a dialog before the parent-scoped
                // view model is called.
                ReviewDialogs.showDeleteDialog(this) {
                    detailViewModel.deleteReview(review)
                }
            }
            getString(StringIds.review_menu_block) -> {
                ReviewDialogs.showBlockDialog(this) {
                    detailViewModel.blockReviewAuthor(review.authorId)
                }
            }
            getString(StringIds.review_menu_unblock) -> {
                ReviewDialogs.showUnblockDialog(this) {
                    detailViewModel.unblockReviewAuthor(review.authorId)
                }
            }
            getString(StringIds.review_menu_edit) -> {
                // No review-write destination exists in the navigation graph, so editing opens nothing.
            }
        }
    }

    /**
     * A non-linear or missing layout manager counts as position 0, and an empty list's NO_POSITION
     * (-1) also passes the check, so both count as visible. Assigning the property always reruns
     * its observer, even when the value is unchanged.
     */
    private fun updateFirstItemVisible() {
        val firstItemVisible =
            (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0 <= 0
        isFirstItemVisible = firstItemVisible
    }

    /**
     * The designer is used only on its first arrival. View is logged now only if the fragment is
     * already resumed; otherwise onResume logs it once designerDetail is set.
     */
    private fun observeDesignerDetail() {
        detailViewModel.designerLiveData.observe(viewLifecycleOwner) { designer ->
            if (designerDetail == null) {
                designerDetail = designer

                if (isResumed) {
                    TaldanorAnalytics.logDesignerView(this, analyticsScreen, designer)
                }

                homeViewModel.updateDesignerBasicInfo(designer)
            }
        }
    }

    private fun observeHome() {
        // A true state shows a single empty-menu message; false submits an empty list, which
        // removes it.
        homeViewModel.emptyStateLiveData.observe(viewLifecycleOwner) { empty ->
            val items = if (empty) {
                listOf(
                    DesignerContentsEmptyMessageItem(
                        message = getString(StringIds.message_empty_designer_pick_menu),
                        givenMargin = resources.getDimension(DesignerDimenIds.empty_message_image_height)
                    )
                )
            } else {
                emptyList()
            }
            menuEmptyMessageAdapter.submitList(items)
        }

        // Each stream below uses EventObserver, so a value is bound at most once and is not
        // replayed into a recreated view. Each pair is (count, items).
        homeViewModel.stylesLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                bindStyles(it.first, it.second)
            }
        )

        homeViewModel.menusLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                bindMenus(it)
            }
        )

        homeViewModel.photoReviewsLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                bindPhotoReviews(it.first, it.second)
            }
        )

        homeViewModel.reviewsLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                bindReviews(it)
            }
        )

        homeViewModel.magazinesLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                bindMagazines(it)
            }
        )

        homeViewModel.youtubeLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                bindYoutube(it)
            }
        )

        homeViewModel.reviewRecommendLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                // Finds the review with the same id in the adapter's current list and redraws only
                // that row, passing the event value as the change payload. A review not on screen
                // is ignored.
                val list = reviewsAdapter.currentList
                val index = list.indexOfFirst { review -> review.id == it.id }
                if (index >= 0) {
                    reviewsAdapter.notifyItemChanged(index, it)
                }
            }
        )

        detailViewModel.designerEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                // A review change reported by the detail view model reloads this tab's reviews,
                // then tells the parent through a fragment result with an empty bundle. Nothing is
                // sent if there is no parent fragment.
                homeViewModel.reloadReview(it)

                parentFragment?.setFragmentResult("REQUEST_KEY_DESIGNER_REVIEW_UPDATED", Bundle())
            }
        )
    }

    /**
     * Turns clicks forwarded by the section adapters into screens, dialogs or external links.
     * Action types not listed fall through to the empty else branch.
     */
    private fun observeNavigation() {
        homeViewModel.navigationLiveData.observe(
            viewLifecycleOwner,
            EventObserver { action ->
                when (action) {
                    is DesignerDetailAction.DesignerProfileAction -> {
                        shareDesigner(action.designer)
                    }
                    is DesignerDetailAction.PhotoReviewDetailAction -> {
                        // Opens the paged photo-review viewer at the clicked photo, carrying the
                        // shop, designer, sort and category so the pager shows the same filtered
                        // set.
                        findNavController().navigate(
                            AppDirections.createPagedPhotoReviewFragment(
                                shopId = action.shopId,
                                currentPhotoReviewIndex = action.position,
                                totalCount = action.totalCount,
                                photoReview = action.photoReview,
                                designerId = action.designerId,
                                sort = action.sort,
                                category = action.productCategory
                            )
                        )
                    }
                    is DesignerDetailAction.ProductListAction -> {
                        findNavController().navigate(
                            AppDirections.createPhotoReviewListFragment(action.shopId, action.totalCount, action.designerId, sort = action.sort, category = action.productCategory)
                        )
                    }
                    is DesignerDetailAction.PhotoReviewsAction -> {
                        findNavController().navigate(
                            AppDirections.createPhotoReviewFragment(action.photoReviews.toTypedArray(), action.position)
                        )
                    }
                    is DesignerDetailAction.ReviewDetailAction -> {
                        // The review's more menu returns the chosen label, which
                        // handleReviewMenuItem then matches.
                        ReviewDialogs.showReviewMoreMenu(this, action.review) {
                            handleReviewMenuItem(it, action.review)
                        }
                    }
                    is DesignerDetailAction.MenuDesignerAction -> {
                        findNavController().navigate(
                            AppDirections.createMenuFragment(
                                designerId = action.designerId,
                                menuId = action.menuId,
                                layerType = LayerType.STYLER
                            )
                        )
                    }
                    is DesignerDetailAction.MagazineAction -> {
                        findNavController().navigate(
                            AppDirections.createMagazineDetailFragment(action.magazineId)
                        )
                    }
                    is DesignerDetailAction.VideoAction -> {
                        // A video without a URL is ignored.
                        if (action.video.url.isNotBlank()) {
                            openLink(action.video.url)
                        }
                    }
                    is DesignerDetailAction.StyleSelectionAction -> {
                        // The flat index is turned into a page index by dividing by the grid's
                        // span count. For example, with a span count of 3, style index 7 gives
                        // page 2.
                        val spanCount = resources.getInteger(DesignerIntegerIds.style_span_count)
                        findNavController().navigate(
                            AppDirections.createDesignerStyleFeedFragment(
                                shopId = action.shopId,
                                designerId = action.designerId,
                                gender = action.gender?.name,
                                pageIndex = action.index / spanCount,
                                styleId = action.styleId
                            )
                        )
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Opens a share dialog whose share action sends the designer through KakaoLinkUtil, with the
     * numeric ids and review count turned into strings.
     */
    private fun shareDesigner(designer: DesignerDetail) {
        CommonShareDialogFragment.Builder()
            .setClickListener(object : CommonShareDialogFragment.ShareClickListener {
                override fun onShareClick() {
                    KakaoLinkUtil.shareDesigner(
                        requireContext(),
                        designer.nickName,
                        designer.id.toString(),
                        designer.imageUrl,
                        designer.reviewCount.toString(),
                        designer.shopName,
                        designer.shopId.toString()
                    )
                }
            })
            .setTitle("${designer.nickName} ${designer.nameWithLevel}".trim())
            .setDescription(designer.shopName)
            .setImageUrl(designer.imageUrl)
            .setShareUrl(designer.sharedLink)
            .build()
            .show(childFragmentManager, "designer_share_dialog")
    }

    /**
     * Jumps to the top whenever the first visible position is unknown or anything other than 0,
     * and turns off the back callback because the list is heading to its top.
     */
    override fun refresh() {
        val firstVisibleItem = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
        if (firstVisibleItem == null || firstVisibleItem != 0) {
            backPressedCallback.isEnabled = false
            recyclerView.scrollToPosition(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the adapters and the view models they take are ready
        // when onViewCreated attaches concatAdapter.
        initAdapters()

        // Registered with this fragment as lifecycle owner, so the dispatcher uses the callback
        // only while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DesignerHomeBinding.bind(
            inflater.inflate(DesignerLayoutKeys.LAYOUT_DESIGNER_HOME, container, false)
        )
        // Binding with viewLifecycleOwner lets layout expressions on the view model follow the
        // view's lifecycle rather than the fragment's.
        binding.setViewModel(homeViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding = binding

        setMessageEvents(homeViewModel.messages)

        // Kept in a field so refresh, the back callback and the visibility check can reach the
        // list without the binding.
        recyclerView = viewDataBinding.recyclerView

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Zero durations make item changes, such as the partial review updates, take effect at
            // once with no animation.
            changeDuration = 0L
            addDuration = 0L
            removeDuration = 0L
            moveDuration = 0L
        }

        recyclerView.adapter = concatAdapter
        // Clearing first prevents a second listener when this runs again for a new view.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Visibility is checked only when the scroll state changes, not on every scrolled
                // pixel.
                updateFirstItemVisible()
            }
        })

        // Observers start only after the adapter is attached, so the first events bind straight
        // into live adapters.
        observeDesignerDetail()
        observeHome()
        observeNavigation()
    }

    override fun onResume() {
        super.onResume()

        // Screen and engagement events are sent only once the designer is known; before that,
        // observeDesignerDetail covers the view log.
        designerDetail?.let {
            TaldanorAnalytics.logDesignerView(this, analyticsScreen, it)

            TaldanorAnalytics.logBrazeEvent(this, analyticsScreen, BrazeMeta(
                it.id.toString(),
                it.nickName,
                it.shopId.toString(),
                it.shopName
            ))
        }

        // Re-enables the back callback if the list was left away from its top, since onPause
        // turned it off.
        updateFirstItemVisible()
    }

    override fun onPause() {
        super.onPause()

        // Screen usage is logged only for a screen whose designer has loaded, and the callback is
        // turned off so back presses elsewhere are not taken.
        if (designerDetail != null) {
            TaldanorAnalytics.logScreenUsage(this, analyticsScreen)
        }
        backPressedCallback.isEnabled = false
    }

    private fun initAdapters() {
        // Isolated view types keep each child adapter's view-type numbers apart. SHARED_STABLE_IDS
        // requires every child adapter to report stable ids, and their ids must not clash across
        // adapters.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()

        menuEmptyMessageAdapter = DesignerContentsEmptyMessageAdapter()
        styleTitleAdapter = DesignerCommonContentsHeaderAdapter()
        stylePhotosAdapter = LanveMexAdapter(homeViewModel)
        styleMoreButtonAdapter = DesignerCommonContentsMoreButtonAdapter()
        menuTitleAdapter = DesignerCommonContentsHeaderAdapter()
        menuAdapter = ShopMenuAdapter(homeViewModel)
        menuMoreButtonAdapter = DesignerCommonContentsMoreButtonAdapter()
        reviewTitleAdapter = DesignerCommonContentsHeaderAdapter()
        photoReviewsAdapter = PhotoReviewMixedAdapter(homeViewModel)
        reviewDividerAdapter = CommonDividerAdapter()
        reviewsAdapter = ReviewAdapter(homeViewModel)
        reviewMoreButtonAdapter = DesignerCommonContentsMoreButtonAdapter()
        magazineTitleAdapter = DesignerCommonContentsHeaderAdapter()
        magazineAdapter = MagazineSectionAdapter(homeViewModel)
        youtubeAdapter = VideoListAdapter(homeViewModel)
        youtubeMoreButtonAdapter = DesignerCommonContentsMoreButtonAdapter()
        // The placeholder always holds one item, so position 0 belongs to it, and that is the item
        // whose visibility drives the back callback.
        val placeholderAdapter = PlaceholderAdapter().apply {
            submitList(listOf(PlaceholderItem.Default))
        }

        // The adapter order here fixes the on-screen order of the sections; moving one moves that
        // section in the list.
        concatAdapter = ConcatAdapter(
            config,
            placeholderAdapter,
            menuEmptyMessageAdapter,
            styleTitleAdapter,
            stylePhotosAdapter,
            styleMoreButtonAdapter,
            menuTitleAdapter,
            menuAdapter,
            menuMoreButtonAdapter,
            reviewTitleAdapter,
            photoReviewsAdapter,
            reviewDividerAdapter,
            reviewsAdapter,
            reviewMoreButtonAdapter,
            magazineTitleAdapter,
            magazineAdapter,
            youtubeAdapter,
            youtubeMoreButtonAdapter
        )
    }
}
