/*
 * Shows a designer's review tab: a row of transfer-history tabs, a photo-review summary strip,
 * review category tabs and a paged review list. DesignerReviewViewModel loads the data once the
 * fragment is resumed and publishes transfer history, photo summary and filter data, which this
 * fragment forwards into three child view models. Those child view models report tab picks, paging
 * parameters and taps back as LiveData, which the fragment turns into reloads, adapter updates or
 * navigation. Views are bound in onCreateView, and adapters are built in onViewCreated before any
 * observer that uses them is registered.
 */
package com.kakao.beauty.hairshop.ui.designer.review

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.screen.page.designer.DesignerScreen
import com.kakao.beauty.hairshop.ui.common.CommonNavDirections
import com.kakao.beauty.hairshop.ui.designer.DesignerArgs2
import com.kakao.beauty.hairshop.ui.designer.DesignerHost
import com.kakao.beauty.hairshop.ui.designer.DesignerNavDirections
import com.kakao.beauty.hairshop.ui.designer.DesignerViewModel
import com.kakao.beauty.hairshop.ui.designer.databinding.FragmentDesignerReviewBinding
import com.kakao.beauty.hairshop.ui.designer.transferhistory.DesignerTransferHistoryViewModel
import com.kakao.beauty.hairshop.ui.photoreview.summery.SummeryPhotoReviewAdapter
import com.kakao.beauty.hairshop.ui.photoreview.summery.SummeryPhotoReviewViewModel
import com.kakao.beauty.hairshop.ui.photoreview.summery.setupAdapter
import com.kakao.beauty.hairshop.ui.review.ReviewPagedAdapter
import com.kakao.beauty.hairshop.ui.review.ReviewViewItemType
import com.kakao.beauty.hairshop.ui.review.filter.ReviewFilterViewModel
import com.kakao.beauty.hairshop.ui.widget.tab.TabSelectedListener
import com.kakao.beauty.hairshop.ui.widget.tab.TabSelectedLogger
import com.kakao.beauty.model.PagedListLoadedStatus
import app.model2.DesignerTransferHistory
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ReviewReply
import dagger.hilt.android.AndroidEntryPoint

/**
 * Desc. [디자이너 프로필] > 디자이너 리뷰
 */
@AndroidEntryPoint
class DesignerReviewFragment : Hilt_DesignerReviewFragment() {

    /**
     * These four view models are scoped to this fragment, so each fragment instance gets its own
     * copies.
     */
    private val designerReviewViewModel by viewModels<DesignerReviewViewModel>()
    private val transferHistoryViewModel by viewModels<DesignerTransferHistoryViewModel>()
    private val summeryPhotoReviewViewModel by viewModels<SummeryPhotoReviewViewModel>()
    private val reviewFilterViewModel by viewModels<ReviewFilterViewModel>()
    /**
     * The owner is the parent fragment, so this instance is shared with anything else that
     * requests DesignerViewModel from that parent.
     */
    private val designerViewModel by viewModels<DesignerViewModel>(::requireParentFragment)
    /**
     * The same screen constant is passed on pause and on resume, so the two analytics calls pair
     * up.
     */
    private val analyticsEvent = DesignerScreen.DESIGNER_TAB_REVIEW

    /**
     * Launched from init on the fragment's own lifecycle, not the view's, so the load starts once
     * per fragment instance and does not rerun when the view is recreated; arguments are only read
     * when the block runs.
     */
    init {
        // Loads the designer's reviews once the fragment is resumed.
        lifecycleScope.launchWhenResumed {
            designerReviewViewModel.loadData(DesignerArgs2.designerId(arguments), DesignerArgs2.shopId(arguments))
        }
    }

    /** view binding */
    private lateinit var binding: FragmentDesignerReviewBinding
    /**
     * Both adapters are lateinit and only assigned in onViewCreated, so reading them earlier
     * throws.
     */
    private lateinit var summeryPhotoReviewAdapter: SummeryPhotoReviewAdapter
    private lateinit var reviewPagedAdapter: ReviewPagedAdapter

    /**
     * Set by a safe cast in onAttach; it stays null when the parent fragment does not implement
     * DesignerHost.
     */
    private var designerHost: DesignerHost? = null

    /** Paged-list source whose pages currently feed the review adapter. */
    private var currentPagedList: LiveData<*>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        designerHost = parentFragment as? DesignerHost
    }

    /**
     * lifecycleOwner is the view's lifecycle, so LiveData bound in the layout stops updating once
     * the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDesignerReviewBinding.inflate(inflater, container, false).apply {
            designerReviewViewModel = this@DesignerReviewFragment.designerReviewViewModel
            transferHistoryViewModel = this@DesignerReviewFragment.transferHistoryViewModel
            summeryPhotoReviewViewModel = this@DesignerReviewFragment.summeryPhotoReviewViewModel
            reviewFilterVieModel = this@DesignerReviewFragment.reviewFilterViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        designerReviewViewModel.holidayEvent.bindHolidayState()
        designerReviewViewModel.reviewSummaryEvent.bindReviewSummaryState()
        return binding.root
    }

    /**
     * The analytics pause is reported before super.onPause, while the resume below is reported
     * after super.onResume, through the parent-scoped view model.
     */
    override fun onPause() {
        AnalyticsTracker.onScreenPause(this@DesignerReviewFragment, analyticsEvent)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        designerViewModel.openScreen(this@DesignerReviewFragment, analyticsEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // New adapters are built each time the view is created, so a recreated view never keeps
        // adapters from a previous view.
        summeryPhotoReviewAdapter = SummeryPhotoReviewAdapter(summeryPhotoReviewViewModel)
        reviewPagedAdapter = ReviewPagedAdapter(
            reviewEventHandler = reviewFilterViewModel,
            reviewReplyEventHandler = reviewFilterViewModel,
            reviewViewItemType = ReviewViewItemType.DESIGNER
        ).apply {
            // Only the start of each inserted range is passed on and the count is dropped: with 20
            // rows shown, a 20-row page appended at the end gives positionStart 20.
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    designerReviewViewModel.onItemRangeInserted(positionStart)
                }
            })
        }
        binding.apply {
            reviewRecyclerView.adapter = reviewPagedAdapter
            reviewTabs.tabLayout.apply {
                addOnTabSelectedListener(TabSelectedLogger.create())
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Each transfer-history tab must carry a DesignerTransferHistory as its
                        // tag; a null or other tag makes this cast throw.
                        this@DesignerReviewFragment.transferHistoryViewModel.selectItem(transferHistory = tab.tag as DesignerTransferHistory)
                    }

                    // Unselect and reselect are ignored, so tapping the current tab again triggers
                    // no new selection.
                    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                    override fun onTabReselected(tab: TabLayout.Tab) = Unit
                })
            }
            summeryPhotoReview.summeryPhotoReviewRecyclerView.setupAdapter(adapter = summeryPhotoReviewAdapter)
            reviewFilter.tabLayout.apply {
                addOnTabSelectedListener(TabSelectedListener())
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // The category is chosen by tab index, so tab order must match the
                        // category order in reviewFilterViewModel.
                        reviewFilterViewModel.selectCategory(selectedIndex = tab.position)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                    override fun onTabReselected(tab: TabLayout.Tab) = Unit
                })
            }
        }

        designerReviewViewModel.run {
            // The filter view model receives the same reviewsUseCase object, assigned before the
            // paging observers below are registered.
            reviewFilterViewModel.reviewsUseCase = reviewsUseCase

            // These three observers fan the loaded data out to the child view models that back
            // each section.
            transferHistory.observeLiveData {
                transferHistoryViewModel.setUiData(it)
            }
            photoReviewSummary.observeLiveData {
                summeryPhotoReviewViewModel.setUiData(it)
            }
            reviewFilter.observeLiveData {
                reviewFilterViewModel.updateUiData(it)
            }
        }

        summeryPhotoReviewViewModel.run {
            summeryPhotoReviews.observeLiveData {
                // After each new list the strip scrolls back to its first item.
                summeryPhotoReviewAdapter.submitList(it)
                binding.summeryPhotoReview.summeryPhotoReviewRecyclerView.scrollToPosition(0)
            }
            // The event holds an item index and its vertical center, which are passed to the
            // detail screen; navigation goes through the parent fragment's controller.
            interactionSaidReview.observe(viewLifecycleOwner, EventObserver { (index: Int, centerYOfItem: Int) ->
                NavHostFragment.findNavController(requireParentFragment()).navigate(
                    DesignerNavDirections.toPhotoReviewDetail(
                        DesignerArgs2.designerId(arguments),
                        DesignerArgs2.shopId(arguments),
                        0L,
                        index,
                        centerYOfItem
                    )
                )
            })

            // Here the event carries only one vertical center, used for the full photo-review
            // list.
            interactionTotalPhotoReview.observe(viewLifecycleOwner, EventObserver { centerYOfAll: Int ->
                findNavController().navigate(
                    DesignerNavDirections.toPhotoReviewList(
                        DesignerArgs2.designerId(arguments),
                        DesignerArgs2.shopId(arguments),
                        0L,
                        centerYOfAll
                    )
                )
            })
        }

        // This closes the loop from the history tabs: onTabSelected calls selectItem, this
        // LiveData emits, and the review view model is given the chosen history.
        transferHistoryViewModel.selectedTransferHistory.observe(viewLifecycleOwner, EventObserver { transferHistory: DesignerTransferHistory ->
            designerReviewViewModel.updateDesignerTransferHistory(transferHistory = transferHistory)
        })

        reviewFilterViewModel.run {
            // If the position is out of range, getTabAt returns null and nothing is selected;
            // selecting the tab that is already selected fires only onTabReselected, which is
            // ignored above.
            selectedCategoryPosition.observeLiveData { position ->
                binding.reviewFilter.tabLayout.getTabAt(position)?.select()
            }
            // Each new paging parameter builds a fresh paged-list source, and its pages replace
            // the adapter's list; the previous source stops feeding the adapter.
            pagingParam.observeLiveData { models ->
                currentPagedList?.removeObservers(viewLifecycleOwner)
                // Each call builds a new LiveData source, and the field keeps it so the next
                // parameter change can remove its observers.
                val pagedList = getPagedList(models)
                currentPagedList = pagedList
                // The identity check drops late pages: after a switch from source A to source B,
                // an emission from A finds currentPagedList pointing at B and is not submitted.
                pagedList.observeLiveData { data ->
                    if (currentPagedList === pagedList) reviewPagedAdapter.submitList(data)
                }
            }
            // Each load status is passed on so the review view model can decide whether to show
            // the empty state.
            loadStatus.observe(viewLifecycleOwner, EventObserver { status: PagedListLoadedStatus ->
                designerReviewViewModel.updateEmptyState(status)
            })

            selectedReview.observe(viewLifecycleOwner, EventObserver { review: Review ->
                findNavController().navigate(CommonNavDirections.toReview(review.id))
            })
            // The event pairs a shop id with a reply, and the target designer is taken from the
            // reply's designerNo.
            reviewReplySelection.observe(viewLifecycleOwner, EventObserver { (shopId: Long, designerReply: ReviewReply) ->
                findNavController().navigate(CommonNavDirections.toDesigner(shopId, designerReply.designerNo))
            })
            shopSelection.observe(viewLifecycleOwner, EventObserver { shopid: Long ->
                findNavController().navigate(DesignerNavDirections.toShop(shopid))
            })
            shopDesignerSelection.observe(viewLifecycleOwner, EventObserver { (shopid: Long, designerNo: Long) ->
                findNavController().navigate(DesignerNavDirections.toShopDesigner(shopid, designerNo))
            })
            // The whole PhotoReview array is passed as-is to the destination.
            photoReviews.observe(viewLifecycleOwner, EventObserver { photoReviewes: Array<PhotoReview> ->
                findNavController().navigate(
                    DesignerNavDirections.toPhotoReviews(photoReviewes)
                )
            })
        }
    }
}
