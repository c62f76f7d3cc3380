/*
 * Renders the home tab of a shop detail screen. It loads the shop once the fragment is resumed,
 * inflates a data-bound layout, creates the list adapters in onViewCreated and fills them from
 * LiveData fields of ShopDetailHomeViewModel. Clicks arrive as EventObserver-wrapped events from
 * that view model and from the review and LanveMex summary view models. Each event becomes an
 * analytics call, a dialog, a navigation or a tab scroll on the parent. The parent fragment
 * supplies the shared ShopDetailViewModel and, if it implements ShopDetailCallbacks, the scroll
 * hooks. The campaign adapter is created in onCreate, attached on resume and on each scroll
 * change, and released on pause.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsMapper
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.event.AnalyticsEvents
import com.kakao.beauty.hairshop.analytics.log.screen.shop.AnalyticsScreen
import com.kakao.beauty.hairshop.campaign.CampaignContainer
import com.kakao.beauty.hairshop.campaign.CampaignScreen
import com.kakao.beauty.hairshop.ui.campaign.CampaignViewModel
import com.kakao.beauty.hairshop.ui.campaign.container.CampaignContainerAdapter
import com.kakao.beauty.hairshop.ui.common.CommonNavDirections
import com.kakao.beauty.hairshop.ui.coupons.CouponAdapter
import com.kakao.beauty.hairshop.ui.coupons.dialog.CouponDialogHelper
import com.kakao.beauty.hairshop.ui.designer.list.DesignerAdapter
import com.kakao.beauty.hairshop.ui.designer.list.DesignerListBinder
import com.kakao.beauty.hairshop.ui.menu.list.MenuAdapter
import com.kakao.beauty.hairshop.ui.menu.list.MenuViewHolderType
import com.kakao.beauty.hairshop.ui.menu.list.RepresentativeMenuItemAdapter
import com.kakao.beauty.hairshop.ui.menu.list.summery.MenuListSummeryBinder
import com.kakao.beauty.hairshop.ui.review.summery.ReviewSummeryViewModel
import com.kakao.beauty.hairshop.ui.share.CommonShareDialogFragment
import com.kakao.beauty.hairshop.ui.share.KakaoLinkUtil
import com.kakao.beauty.hairshop.ui.shopdetail.R
import com.kakao.beauty.hairshop.ui.shopdetail.ShopAdditionalInfoAdapter
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailArgs
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailCallbacks
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailItemDecoration
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailNavDirections
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailViewModel
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailHomeBinding
import com.kakao.beauty.hairshop.ui.sns.youtube.VideoClickListener
import com.kakao.beauty.hairshop.ui.sns.youtube.VideoRecyclerBinder
import com.kakao.beauty.hairshop.ui.sns.youtube.YoutubeVideoAdapter
import com.kakao.beauty.hairshop.ui.style.binding.StyleBookBinder
import com.kakao.beauty.hairshop.ui.style.book.list.StyleBookContentsAdapter
import com.kakao.beauty.hairshop.ui.style.photo.summery.LanveMexSummeryViewModel
import com.kakao.beauty.model.hairshop.Menu
import com.kakao.beauty.model.hairshop.ServiceType
import com.kakao.beauty.model.hairshop.ShopDetail
import com.kakao.beauty.model.hairshop.campaign.ContainerCampaign

class ShopDetailHomeFragment : Hilt_ShopDetailHomeFragment() {

    /**
     * The same screen value goes to endScreen in onPause and to shareScreen in onResume, so both
     * ends of the screen report name the same screen.
     */
    private val analyticsScreen: AnalyticsScreen = AnalyticsScreen.SHOP_HOME

    private val shopDetailHomeViewModel: ShopDetailHomeViewModel by viewModels()
    private val campaignViewModel: CampaignViewModel by viewModels()
    private val lanveMexSummeryViewModel: LanveMexSummeryViewModel by viewModels()
    private val reviewSummeryViewModel: ReviewSummeryViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this tab shares the instance with the parent;
     * requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    private val shopViewModel: ShopDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Every lateinit adapter except campaignAdapter is assigned in onViewCreated. Reading one
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var shopAdditionalInfoAdapter: ShopAdditionalInfoAdapter
    private lateinit var menuAdapter: MenuAdapter
    private lateinit var representativeMenuItemAdapter: RepresentativeMenuItemAdapter
    private lateinit var campaignAdapter: CampaignContainerAdapter
    private lateinit var designerAdapter: DesignerAdapter
    private lateinit var couponAdapter: CouponAdapter
    private lateinit var styleBookContentsAdapter: StyleBookContentsAdapter
    private lateinit var youtubeVideoAdapter: YoutubeVideoAdapter
    /**
     * Assigned in onCreateView; the scroll-to-top lambda registered in onAttach reads it only when
     * invoked, so that hook needs the view to exist by then.
     */
    private lateinit var viewDataBinding: ShopDetailHomeBinding
    /**
     * Stays null when the parent does not implement ShopDetailCallbacks; tab-scroll events are
     * then ignored through the safe calls.
     */
    private var tabListener: ShopDetailCallbacks? = null
    /**
     * Snapshot of the more text view's inflated layout params, kept so the refreshTrigger observer
     * can undo its constraint change.
     */
    private var moreTextDefaultParams: ConstraintLayout.LayoutParams? = null

    init {
        // launchWhenResumed suspends until the lifecycle first reaches RESUMED, so arguments are
        // read after the fragment is attached. The coroutine is started once per instance, so the
        // load is not repeated on later resumes.
        lifecycleScope.launchWhenResumed {
            shopDetailHomeViewModel.loadShopDetail(ShopDetailArgs.getShopId(arguments))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves tabListener null for other parents; the registered listener scrolls
        // the home scroll view back to (0, 0).
        tabListener = (parentFragment as? ShopDetailCallbacks)?.also { listener ->
            listener.addScrollToTopListener { viewDataBinding.scrollView.scrollTo(0, 0) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, not with the view, so it already exists when onResume and onPause use
        // it.
        campaignAdapter = CampaignContainerAdapter(campaignViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.shop_detail_home, container, false)
        viewDataBinding.apply {
            this.campaignViewModel = this@ShopDetailHomeFragment.campaignViewModel
            this.shopDetailHomeViewModel = this@ShopDetailHomeFragment.shopDetailHomeViewModel
            // Binding to viewLifecycleOwner makes LiveData used by the layout update only while
            // the view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        // The view model's loading and error states are handed over before the root is returned,
        // so they apply to this fresh view.
        applyLoadingState(shopDetailHomeViewModel.loadingState)
        applyErrorState(shopDetailHomeViewModel.errorState)
        return viewDataBinding.root
    }

    override fun onPause() {
        // Screen tracking ends and the campaign adapter is released before super.onPause, while
        // the view and adapter are still intact.
        AnalyticsTracker.endScreen(this, analyticsScreen)
        campaignAdapter.release()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        shopViewModel.shareScreen(this, analyticsScreen)
        // Posting defers attachTo to a later main-thread pass, after the recycler view has gone
        // through pending layout.
        viewDataBinding.shopHomeCampaignRecyclerView.post {
            campaignAdapter.attachTo(viewDataBinding.shopHomeCampaignRecyclerView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied with the copy constructor so later changes to the live params do not alter the
        // saved defaults.
        moreTextDefaultParams = ConstraintLayout.LayoutParams(
            viewDataBinding.shopDetailHomeMoreTextView.layoutParams as ConstraintLayout.LayoutParams
        )

        shopAdditionalInfoAdapter = ShopAdditionalInfoAdapter()
        menuAdapter = MenuAdapter(shopDetailHomeViewModel, MenuViewHolderType.SHOP)
        representativeMenuItemAdapter = RepresentativeMenuItemAdapter()
        designerAdapter = DesignerAdapter(shopDetailHomeViewModel)
        couponAdapter = CouponAdapter(shopDetailHomeViewModel, false)
        styleBookContentsAdapter = StyleBookContentsAdapter(shopDetailHomeViewModel, viewLifecycleOwner, true)
        youtubeVideoAdapter = YoutubeVideoAdapter(object : VideoClickListener {
            override fun onYoutubeVideoClick() {
                AnalyticsTracker.trackEvent(AnalyticsEvents.Shop.ITEM_CLICK_YOUTUBE)
            }
        })

        viewDataBinding.run {
            // Additional info items are placed by a FlexboxLayoutManager with spacing added by
            // ShopDetailItemDecoration.
            info.layoutManager = FlexboxLayoutManager(view.context).apply {
                a0(1)
                Z(0)
                b0(0)
                Y(0)
            }
            info.addItemDecoration(ShopDetailItemDecoration())
            info.adapter = shopAdditionalInfoAdapter

            menuListSummaryLayout.run {
                MenuListSummeryBinder.bindPickMenus(pickMenuItemRecyclerView, menuAdapter)
                MenuListSummeryBinder.bindRepresentativeMenus(pickMenuRepresentativeItemRecyclerView, representativeMenuItemAdapter)
            }
            designersLayout.run {
                DesignerListBinder.bindDesigners(designerItemRecyclerView, designerAdapter)
            }
            styleBookLayout.run {
                StyleBookBinder.bindStyleBooks(styleBookSummeryItemRecyclerView, styleBookContentsAdapter)
                (styleBookSummeryItemRecyclerView.layoutManager as? LinearLayoutManager)?.isMeasurementCacheEnabled = false

                // requestLayout on every scroll forces a new layout pass, so the list is
                // re-measured as different items scroll into view.
                styleBookSummeryItemRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        recyclerView.requestLayout()
                    }
                })
            }
            youtubeVideoLayout.run {
                VideoRecyclerBinder.bindYoutubeVideos(snsSummeryYoutubeVideoRecyclerView, youtubeVideoAdapter)
            }

            this@ShopDetailHomeFragment.shopDetailHomeViewModel.run {
                observeValue(additionalInfoItems) { items ->
                    shopAdditionalInfoAdapter.submitList(items)
                }
                observeValue(pickMenus) { menues ->
                    menuAdapter.submitList(menues)
                }
                observeValue(representativeMenus) { menues ->
                    representativeMenuItemAdapter.submitList(menues)
                }
                // Event observers react once per emitted event, unlike the observeValue bindings
                // that mirror the current list state.
                infoClickEvent.observe(viewLifecycleOwner, EventObserver {
                    MenuListSummeryBinder.showMenuInfoDialog(childFragmentManager, view.context)
                })
                observeValue(lanveMexSummary) {
                    lanveMexSummeryViewModel.setUiData(it)
                }
                observeValue(reviewSummary) {
                    reviewSummeryViewModel.setUiData(it)
                }
                observeValue(representativeDesigners) {
                    designerAdapter.submitList(it)
                }
                observeValue(coupons) {
                    couponAdapter.submitList(it)
                }
                moreClickEvent.observe(viewLifecycleOwner, EventObserver {
                    CouponDialogHelper.showDialog(requireContext(), childFragmentManager, couponAdapter)
                })
                couponClickEvent.observe(viewLifecycleOwner, EventObserver {
                    // A coupon click shows the coupon_downloaded string through showCouponError.
                    showCouponError(R.string.coupon_downloaded)
                })
                couponErrorMessage.observe(viewLifecycleOwner, EventObserver {
                    showCouponErrorMessage(it)
                })
                observeValue(styleBookItems) {
                    styleBookContentsAdapter.submitList(it)
                    viewDataBinding.styleBookLayout.run {
                        // The indicator is attached again after each new list is submitted, so it
                        // follows the current contents.
                        indicator.attachTo(styleBookSummeryItemRecyclerView)
                    }
                }
                observeValue(youtubeVideos) { youtubeVideoAdapter.submitList(it) }
                tabSelectEvent.observe(viewLifecycleOwner, EventObserver {
                    tabListener?.scrollToTab(it)
                })
                designerClickEvent.observe(viewLifecycleOwner, EventObserver {
                    // Both parts of the event pair are passed on to the designer detail
                    // destination.
                    findNavController().navigate(CommonNavDirections.toDesignerDetail(it.first, it.second))
                })
                designerDetailClickEvent.observe(viewLifecycleOwner, EventObserver {
                    // Designer and magazine clicks open the same photo gallery destination,
                    // differing only in the last argument: 0 here and 1 for magazines.
                    findNavController().navigate(CommonNavDirections.toPhotoGallery(it.first, it.second, 0))
                })
                magazineClickEvent.observe(viewLifecycleOwner, EventObserver {
                    findNavController().navigate(CommonNavDirections.toPhotoGallery(it.first, it.second, 1))
                })
                shopShareEvent.observe(viewLifecycleOwner, EventObserver {
                    findNavController().navigate(ShopDetailNavDirections.toShopShare(it))
                })
                menuClickEvent.observe(viewLifecycleOwner, EventObserver {
                    findNavController().navigate(CommonNavDirections.toMenuDetail(it))
                })
                reservationEvent.observe(viewLifecycleOwner, EventObserver {
                    // A reservation event carries the shop and its menus, which become the share
                    // dialog's content.
                    showShareDialog(it.first, it.second)
                })
                observeValue(refreshTrigger) {
                    viewDataBinding.run {
                        // The check is posted so it sees the visibility set by data binding for
                        // this refresh. The constraint is added when the announcement is hidden,
                        // and the default layout is restored when it is shown.
                        root.post {
                            // Without an announcement, align the more button with the bottom of the intro text
                            if (!shopDetailHomeAnnouncementTextView.isVisible) {
                                // clone copies every child's constraints from the layout. Only the
                                // more view's bottom is reconnected before applyTo writes the set
                                // back.
                                ConstraintSet().apply {
                                    clone(shopDetailHomeLayout)
                                    connect(
                                        shopDetailHomeMoreTextView.id,
                                        ConstraintSet.BOTTOM,
                                        shopDetailHomeShopIntroTextView.id,
                                        ConstraintSet.BOTTOM
                                    )
                                    applyTo(shopDetailHomeLayout)
                                }
                            } else {
                                // A fresh copy is assigned so the saved defaults are never the
                                // object the view holds and later edits cannot change them.
                                moreTextDefaultParams?.let { shopDetailHomeMoreTextView.layoutParams = ConstraintLayout.LayoutParams(it) }
                            }
                        }
                    }
                }
                reloadEvent.observe(viewLifecycleOwner, EventObserver {
                    AnalyticsTracker.trackEvent(AnalyticsEvents.Shop.ITEM_CLICK_REVIEW_LOCATION)
                    // Int.MAX_VALUE removes the line limit, so both the announcement and the intro
                    // text show in full.
                    viewDataBinding.shopDetailHomeAnnouncementTextView.maxLines = Int.MAX_VALUE
                    viewDataBinding.shopDetailHomeShopIntroTextView.maxLines = Int.MAX_VALUE
                })
                serviceTypeEvent.observe(viewLifecycleOwner, EventObserver {
                    // Maps the service type to a parent tab index: NAIL scrolls to tab 3, and
                    // every other type, for example any non-NAIL value, scrolls to tab 4.
                    val tabId = when (it) {
                        ServiceType.NAIL -> 3
                        else -> 4
                    }
                    tabListener?.scrollToTab(tabId)
                })
            }
            lanveMexSummeryViewModel.run {
                showStyleEvent.observe(viewLifecycleOwner, EventObserver {
                    AnalyticsTracker.trackEvent(AnalyticsEvents.Shop.ITEM_CLICK_STYLE_LIST)
                    // After logging, the click is routed back through the home view model instead
                    // of navigating here.
                    this@ShopDetailHomeFragment.shopDetailHomeViewModel.onServiceTabSelected()
                })
                selectedLanveMex.observe(viewLifecycleOwner, EventObserver {
                    // The selected item is logged with its mapped style attributes, then its id
                    // opens the style detail.
                    AnalyticsTracker.trackEvent(AnalyticsEvents.Shop.ITEM_CLICK_STYLE_PHOTO, AnalyticsMapper.styleForShop(it))
                    findNavController().navigate(ShopDetailNavDirections.toStyleDetail(it.id))
                })
            }
            reviewSummeryViewModel.run {
                reviewEvent.observe(viewLifecycleOwner, EventObserver {
                    AnalyticsTracker.trackEvent(AnalyticsEvents.Shop.ITEM_CLICK_REVIEW_LIST)
                    // A review list click is passed to the home view model's onServiceTypeClicked
                    // after the analytics event.
                    this@ShopDetailHomeFragment.shopDetailHomeViewModel.onServiceTypeClicked()
                })
                selectedReview.observe(viewLifecycleOwner, EventObserver {
                    AnalyticsTracker.trackEvent(AnalyticsEvents.Shop.ITEM_CLICK_REVIEW_PHOTO)
                    // Opens review detail with both pair values and a fixed final argument of 0.
                    findNavController().navigate(ShopDetailNavDirections.toReviewDetail(it.first, it.second, 0))
                })
                shopDesignerEvent.observe(viewLifecycleOwner, EventObserver {
                    findNavController().navigate(ShopDetailNavDirections.toShopDesigner(it))
                })
                replyEvent.observe(viewLifecycleOwner, EventObserver {
                    findNavController().navigate(CommonNavDirections.toReplies(it.id))
                })
                photoPositionEvent.observe(viewLifecycleOwner, EventObserver {
                    // Sends the pair's first value and the images of its second value to the image
                    // pager.
                    findNavController().navigate(CommonNavDirections.toImagePager(it.first, it.second.images))
                })
                hasPhotoReviews.observe(viewLifecycleOwner, EventObserver {
                    // The event holds a tab type and a category type, destructured for the
                    // review-more destination.
                    val (tabType, categoryType) = it
                    AnalyticsTracker.trackEvent(AnalyticsEvents.Shop.ITEM_CLICK_REVIEW_MORE)
                    findNavController().navigate(
                        ShopDetailNavDirections.toReviewMore(ShopDetailArgs.getShopId(arguments), 0L, 0L, tabType, categoryType)
                    )
                })
                photoArrayEvent.observe(viewLifecycleOwner, EventObserver {
                    AnalyticsTracker.trackEvent(AnalyticsEvents.Shop.ITEM_CLICK_REVIEW_PHOTO_MORE)
                    findNavController().navigate(ShopDetailNavDirections.toReviewGallery(it))
                })
            }

            shopHomeCampaignRecyclerView.run {
                // The campaign adapter is set once here; binding data and attaching happen through
                // the observers and lifecycle calls.
                adapter = campaignAdapter
            }
            // attachTo runs on each scroll change of the scroll view, in addition to the posted
            // call in onResume.
            scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                campaignAdapter.attachTo(viewDataBinding.shopHomeCampaignRecyclerView)
            }
            this@ShopDetailHomeFragment.shopDetailHomeViewModel.containerCampaign.observe(
                viewLifecycleOwner, EventObserver<ContainerCampaign> {
                    campaignAdapter.bind(it)
                }
            )
            // Each couponErrorSource event loads the SHOP campaign container and sends a SHOP
            // screen event stamped with the current time and the event value as text.
            this@ShopDetailHomeFragment.shopDetailHomeViewModel.couponErrorSource.observe(viewLifecycleOwner, EventObserver {
                this@ShopDetailHomeFragment.shopDetailHomeViewModel.loadContainerCampaign(CampaignContainer.SHOP.containerId)
                this@ShopDetailHomeFragment.campaignViewModel.sendScreenEvent(
                    CampaignScreen.SHOP.screenId,
                    System.currentTimeMillis(),
                    it.toString()
                )
            })
        }
    }

    /**
     * Builds a share dialog titled with the shop name, image and share URL. Its listener captures
     * shop and menus, and on click sends a link built from the shop params plus one param set per
     * menu; an empty menu list sends none.
     */
    private fun showShareDialog(shop: ShopDetail, menus: List<Menu>) {
        val shareDialog = CommonShareDialogFragment.Builder().apply {
            setListener(object : CommonShareDialogFragment.Listener {
                override fun onClick() {
                    KakaoLinkUtil.sendKakaoLink(
                        requireContext(),
                        KakaoLinkUtil.createShopParams(shop),
                        menus.map { KakaoLinkUtil.createMenuParams(it) }
                    )
                }
            })
            setTitle(shop.name)
            setImageUrl(shop.images)
            setUrl(shop.shareUrl)
        }.build()

        // The tag identifies the dialog within childFragmentManager.
        shareDialog.show(childFragmentManager, "shop_share_dialog")
    }
}
