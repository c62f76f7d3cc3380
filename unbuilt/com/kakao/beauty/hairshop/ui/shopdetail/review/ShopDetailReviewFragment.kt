/*
 * Shows a shop's reviews inside a parent shop-detail fragment: a review point summary grid, a
 * strip of photo reviews, category tabs with filters, and a paged review list. Four view models
 * scoped to this fragment each back one section, and this class wires their LiveData into adapters
 * and turns their one-shot events into navigation or dialogs. ShopDetailReviewViewModel drives the
 * rest: it loads data from the fragment arguments once the fragment is resumed, and its point,
 * photo and filter outputs are pushed into the other three view models. The review list is rebuilt
 * whenever the filter's paging parameter changes.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.review

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.params.screen.shop.ScreenInfo
import com.kakao.beauty.hairshop.ui.common.CommonNavDirections
import com.kakao.beauty.hairshop.ui.designer.list.filter.DesignerFilterFragment
import com.kakao.beauty.hairshop.ui.designer.list.filter.createDesignerFilterItems
import com.kakao.beauty.hairshop.ui.photoreview.summery.SummeryPhotoReviewAdapter
import com.kakao.beauty.hairshop.ui.photoreview.summery.SummeryPhotoReviewViewModel
import com.kakao.beauty.hairshop.ui.photoreview.summery.attach
import com.kakao.beauty.hairshop.ui.review.ReviewPagedAdapter
import com.kakao.beauty.hairshop.ui.review.ReviewViewItemType
import com.kakao.beauty.hairshop.ui.review.filter.ReviewFilterViewModel
import com.kakao.beauty.hairshop.ui.review.point.ReviewPointSummeryAdapter
import com.kakao.beauty.hairshop.ui.review.point.ReviewPointViewModel
import com.kakao.beauty.hairshop.ui.review.policy.ReviewPolicyDialogFragment
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailArgs
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailCallbacks
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailDimens
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailLayouts
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailNavActions
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailViewModel
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailReviewBinding
import com.kakao.beauty.hairshop.ui.widget.decoration.GridSpacingItemDecoration
import com.kakao.beauty.hairshop.ui.widget.tab.TabSelectedListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShopDetailReviewFragment : Hilt_ShopDetailReviewFragment() {

    /**
     * These four use the default owner, so they live as long as this fragment, across its view
     * being recreated.
     */
    private val reviewViewModel by viewModels<ShopDetailReviewViewModel>()
    private val reviewPointViewModel by viewModels<ReviewPointViewModel>()
    private val summeryPhotoReviewViewModel by viewModels<SummeryPhotoReviewViewModel>()
    private val reviewFilterViewModel by viewModels<ReviewFilterViewModel>()
    /**
     * Shared with the parent fragment through requireParentFragment(), which throws if this
     * fragment is not nested in another fragment. The lazy delegate means this is only checked on
     * first use, in onResume.
     */
    private val shopDetailViewModel: ShopDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var viewDataBinding: ShopDetailReviewBinding
    private lateinit var reviewPagedAdapter: ReviewPagedAdapter
    private lateinit var reviewPointSummeryAdapter: ReviewPointSummeryAdapter
    private lateinit var summeryPhotoReviewAdapter: SummeryPhotoReviewAdapter

    /**
     * Stays null when the parent does not implement ShopDetailCallbacks.
     */
    private var parentFragmentRef: ShopDetailCallbacks? = null

    /**
     * Runs at construction, but launchWhenResumed holds the block until the fragment first reaches
     * RESUMED, when arguments are set. lifecycleScope belongs to the fragment, not its view, so
     * the load runs once per fragment instance rather than on every resume.
     */
    init {
        lifecycleScope.launchWhenResumed {
            reviewViewModel.loadData(
                ShopDetailArgs.getShopId(arguments),
                ShopDetailArgs.getShopDetailSelectTab(arguments),
                ShopDetailArgs.getPreSelectPoint(arguments),
                ShopDetailArgs.getPreSelectCategory(arguments)
            )
        }
    }

    /**
     * The same screen info is reported on pause and resume.
     */
    private val analyticsScreen = ScreenInfo.shopDetailReview

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragmentRef = parentFragment as? ShopDetailCallbacks
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, ShopDetailLayouts.SHOP_DETAIL_REVIEW, container, false)
        viewDataBinding.reviewViewModel = reviewViewModel
        viewDataBinding.reviewPointViewModel = reviewPointViewModel
        viewDataBinding.summeryPhotoReviewViewModel = summeryPhotoReviewViewModel
        viewDataBinding.reviewFilterViewModel = reviewFilterViewModel
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // Included layouts have their own bindings, which need their own lifecycle owner or their
        // LiveData expressions would not update.
        viewDataBinding.reviewPointView.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.summeryPhotoReviewView.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.reviewFilterView.lifecycleOwner = viewLifecycleOwner

        observeReviewTotalCount(reviewViewModel.reviewTotalCountLiveData)
        observeZeroItems(reviewViewModel.zeroItemsLiveData)

        return viewDataBinding.root
    }

    /**
     * Pause is reported through AnalyticsTracker before super, while resume below is routed
     * through the parent's view model after super.
     */
    override fun onPause() {
        AnalyticsTracker.onPagePause(this, analyticsScreen)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        shopDetailViewModel.onPageResume(this, analyticsScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reviewPointSummeryAdapter = ReviewPointSummeryAdapter()
        summeryPhotoReviewAdapter = SummeryPhotoReviewAdapter(summeryPhotoReviewViewModel)
        // Built as a local first so the data observer can be registered before it is stored in the
        // property. The filter view model fills both of its first two parameters.
        val reviewPagedAdapter = ReviewPagedAdapter(
            reviewFilterViewModel,
            reviewFilterViewModel,
            ReviewViewItemType.SHOP,
        )
        // Only insertions are forwarded, and only their start position. Removals and changes reach
        // no view model.
        reviewPagedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                reviewViewModel.onItemRangeInserted(positionStart)
            }
        })
        this.reviewPagedAdapter = reviewPagedAdapter

        viewDataBinding.reviewRecyclerView.run {
            adapter = reviewPagedAdapter
        }

        viewDataBinding.reviewPointView.run {
            with(reviewPointMoreView) {
                // OR keeps the existing paint flags and only adds the underline bit.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            with(reviewPointRecyclerView) {
                val spacing = resources.getDimensionPixelSize(ShopDetailDimens.REVIEW_POINT_SPACING)
                // Two columns. With includeEdge false, the spacing goes between items only, not
                // along the outer edges.
                addItemDecoration(GridSpacingItemDecoration(spanCount = 2, spacing = spacing, includeEdge = false))
                adapter = reviewPointSummeryAdapter
            }
        }

        viewDataBinding.summeryPhotoReviewView.run {
            summeryPhotoReviewRecyclerView.attach(summeryPhotoReviewAdapter)
        }

        viewDataBinding.reviewFilterView.run {
            tabLayout.addOnTabSelectedListener(TabSelectedListener())
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    reviewFilterViewModel.selectCategory(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            })
        }

        with(reviewViewModel) {
            // Gives the filter view model its loader before the pagingParam observer below is
            // registered.
            reviewFilterViewModel.setReviewsUseCase(createReviewsLoader())

            // Each of the three loaded outputs is handed to the matching section view model, which
            // only renders what it receives.
            observeLiveData(reviewPoint) { data ->
                reviewPointViewModel.setUiData(data)
            }

            observeLiveData(photoSummary) {
                summeryPhotoReviewViewModel.setUiData(it)
            }

            observeLiveData(filter) {
                reviewFilterViewModel.updateUiData(it)
            }
        }

        with(reviewPointViewModel) {
            observeLiveData(reviewSummaries) {
                reviewPointSummeryAdapter.submitList(it)
            }

            // EventObserver handles each event once, so a config change does not reopen the policy
            // dialog. The dialog is given the child fragment manager.
            event.observe(viewLifecycleOwner, EventObserver {
                ReviewPolicyDialogFragment.newInstance(childFragmentManager)
            })
        }

        with(summeryPhotoReviewViewModel) {
            observeLiveData(photoReviews) {
                summeryPhotoReviewAdapter.submitList(it)
                // Resets the strip to its first item each time a new list arrives, so it does not
                // keep the old scroll offset.
                viewDataBinding.summeryPhotoReviewView.summeryPhotoReviewRecyclerView.scrollToPosition(0)
            }

            // The pair is split into item and photo position. Navigation goes through the parent
            // fragment's controller, not this fragment's.
            event.observe(viewLifecycleOwner, EventObserver { (itemPosition, photoPosition) ->
                NavHostFragment.findNavController(requireParentFragment()).navigate(
                    ShopDetailNavActions.reviewDetail(
                        ShopDetailArgs.getShopId(arguments),
                        0L,
                        0L,
                        itemPosition,
                        photoPosition
                    )
                )
            })

            // Opens the photo review gallery at the given position, using this fragment's own
            // navigation controller.
            navigationEvent.observe(viewLifecycleOwner, EventObserver { position ->
                findNavController().navigate(
                    ShopDetailNavActions.photoReviewGallery(ShopDetailArgs.getShopId(arguments), 0L, 0L, position)
                )
            })

            navigationEvent.observe(viewLifecycleOwner, EventObserver { position ->
                findNavController().navigate(
                    ShopDetailNavActions.photoReviewGallery(ShopDetailArgs.getShopId(arguments), 0L, 0L, position)
                )
            })
        }

        with(reviewFilterViewModel) {
            observeLiveData(selectedCategoryPosition) {
                // getTabAt returns null for an index outside the tabs, for example -1, so nothing
                // is selected then.
                viewDataBinding.reviewFilterView.tabLayout.getTabAt(it)?.select()
            }

            // Holds the last paged LiveData so that each new paging parameter first detaches the
            // old list. Switching from category 0 to 2 removes the observers on the category-0
            // list before the category-2 list is observed. Without this, both lists would keep
            // submitting to the same adapter.
            var currentPagedList: LiveData<*>? = null
            observeLiveData(pagingParam) {
                currentPagedList?.removeObservers(viewLifecycleOwner)
                val pagedList = getPagedList(it)
                currentPagedList = pagedList
                pagedList.observe(viewLifecycleOwner, Observer {
                    // Captures the local adapter, which is the same object stored in the property.
                    reviewPagedAdapter.submitList(it)
                })
            }

            // Load status changes from the paged source are passed back to the main review view
            // model.
            loadStatus.observe(viewLifecycleOwner, EventObserver {
                reviewViewModel.onLoadStatusChanged(it)
            })

            // Raw designer items are turned into display items with the context. The user's picks
            // go back to the filter view model.
            designerFilterItems.observe(viewLifecycleOwner, EventObserver {
                DesignerFilterFragment.Factory.showDesignerFilter(
                    fragmentManager = childFragmentManager,
                    designerFilterItems = createDesignerFilterItems(it, requireContext()),
                    onSelectedListener = { selectedDesignerFilterItems ->
                        reviewFilterViewModel.selectDesignerFilter(selectedDesignerFilterItems)
                    }
                )
            })

            // Opens review detail for the tapped review's id through the shared navigation
            // directions.
            selectedReview.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigate(
                    CommonNavDirections.toReviewDetail(it.id)
                )
            })

            // The event pair carries the review id and the reply, and only the reply's id is
            // passed on.
            reviewReplySelection.observe(viewLifecycleOwner, EventObserver { (reviewId, reviewReply) ->
                findNavController().navigate(
                    CommonNavDirections.toReviewReply(
                        reviewId,
                        reviewReply.id
                    )
                )
            })

            // Navigates to shop detail for the selected shop and designer.
            shopDesignerSelection.observe(viewLifecycleOwner, EventObserver { (shopId, designerId) ->
                findNavController().navigate(
                    ShopDetailNavActions.toShopDetail(
                        shopId,
                        designerId,
                        0
                    )
                )
            })

            shopSelection.observe(viewLifecycleOwner, EventObserver { shopId ->
                findNavController().navigate(
                    ShopDetailNavActions.toShopSelection(
                        shopId
                    )
                )
            })

            photoReviews.observe(viewLifecycleOwner, EventObserver {
                NavHostFragment.findNavController(requireParentFragment()).navigate(
                    ShopDetailNavActions.photoReviewList(it)
                )
            })
        }
    }
}
