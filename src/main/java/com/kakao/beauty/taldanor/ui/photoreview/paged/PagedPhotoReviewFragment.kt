/*
 * Shows photo reviews in a snapping, page-by-page list. Paging data from PagedPhotoReviewViewModel
 * feeds PhotoReviewAdapter2, and the view model's event flows become navigation, dialogs and
 * fragment results. onCreateView inflates and binds the layout. onViewCreated then builds the
 * adapter, its observers and the recycler view, and only then starts collection, since the
 * collectors use the adapter. A content view is logged on each resume and screen usage on destroy.
 */
package com.kakao.beauty.taldanor.ui.photoreview.paged

import analytics.events.AnalyticsEvent2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewAdapter2
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewRes
import com.kakao.beauty.taldanor.ui.widget.scroll.attachPagerSnapHelperWithListener
import com.kakao.beauty.model.taldanor.LayerType
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.util.applyInsetsListener
import com.kakao.beauty.util.repeatOnStarted
import dagger.hilt.android.AndroidEntryPoint
import binding2.PhotoReviewFragmentBinding
import photoreview.dialogs.PhotoReviewDialogs
import app.br.AppDirections
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation.AppPage

@AndroidEntryPoint
class PagedPhotoReviewFragment : Hilt_PagedPhotoReviewFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var viewDataBinding: PhotoReviewFragmentBinding
    /**
     * Created in onViewCreated before observePhotoReview runs, so every collector below can use
     * it.
     */
    private lateinit var photoReviewPagedAdapter: PhotoReviewAdapter2

    private val navArgs: PagedPhotoReviewFragmentArgs by navArgs()
    private val viewModel: PagedPhotoReviewViewModel by viewModels()

    private fun observePhotoReview() {
        repeatOnStarted {
            // Each flow gets its own child coroutine, so a collector that suspends does not hold
            // up the others.
            launch {
                // 데이터를 받아 어댑터에 전달함으로써 리스트를 업데이트한다.
                viewModel.getPagingData().collectLatest { pagingData ->
                    photoReviewPagedAdapter.submitData(pagingData)
                }
            }
            launch {
                // true removes the line limit and false caps the title at 3 lines; the change is
                // posted to the root view so it runs on a later UI pass rather than inside the
                // collector.
                viewModel.expanded.collectLatest { expanded ->
                    val maxLines = if (expanded) Int.MAX_VALUE else 3
                    viewDataBinding.root.post { viewDataBinding.titleText.maxLines = maxLines }
                }
            }
            launch {
                // After an author is blocked, an empty bundle under this request key tells the
                // calling screen that reviews changed, and the list reloads from the first page.
                viewModel.blockAuthorEvents.collectLatest {
                    setFragmentResult("REQUEST_KEY_PHOTO_REVIEW_UPDATED", Bundle())
                    photoReviewPagedAdapter.refresh()
                }
            }

            launch {
                // Every event leaves this screen.
                viewModel.refreshEvents.collectLatest { findNavController().navigateUp() }
            }

            launch {
                // The chosen menu label is passed to handleReviewAction together with the review
                // it was opened for.
                viewModel.likeClicks.collectLatest { photoReview: PhotoReview ->
                    PhotoReviewDialogs.showMoreMenu(this@PagedPhotoReviewFragment, photoReview) { item ->
                        handleReviewAction(item, photoReview)
                    }
                }
            }
            launch {
                // Opens the menu screen for the review's productId with the SHOP layer.
                viewModel.shareEvents.collectLatest { photoReview: PhotoReview ->
                    findNavController().navigate(
                        AppDirections.createMenuFragment(menuId = photoReview.productId, layerType = LayerType.SHOP),
                    )
                }
            }
            launch {
                // Opens the detail screen of the review's designer.
                viewModel.reportEvents.collectLatest { photoReview: PhotoReview ->
                    findNavController().navigate(
                        AppDirections.createDesignerDetailFragment(designerId = photoReview.designerId),
                    )
                }
            }
        }
    }

    private fun handleReviewAction(
        item: String,
        photoReview: PhotoReview,
    ) {
        // Matches by the localized menu label text, so any other label does nothing. Blocking
        // waits for confirmation in a dialog, while reporting navigates at once.
        when (item) {
            getString(PhotoReviewRes.menuBlock) -> {
                PhotoReviewDialogs.showBlockDialog(this@PagedPhotoReviewFragment) {
                    viewModel.blockReviewAuthor(photoReview.serviceUserId)
                }
            }
            getString(PhotoReviewRes.menuReport) -> {
                findNavController().navigate(
                    AppDirections.createReviewReportActivity(photoReview.reviewId),
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewDataBinding =
            PhotoReviewFragmentBinding.inflate(
                inflater,
                container,
                false,
            ).apply {
                setViewModel(this@PagedPhotoReviewFragment.viewModel)
                // Data-bound observers then follow the view's lifecycle rather than the
                // fragment's.
                lifecycleOwner = this@PagedPhotoReviewFragment.viewLifecycleOwner
            }
        setToolbar(viewDataBinding.toolbar)
        return viewDataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on fragment destruction, not view destruction, so it is logged once per fragment
        // instance.
        TaldanorAnalytics.logScreenUsage(this, AppPage.PhotoReviewPage.PhotoReviewDetailPage)
    }

    override fun onResume() {
        super.onResume()
        val photoReview = navArgs.photoReview
        TaldanorAnalytics.logContentView(
            this,
            AppPage.PhotoReviewPage.PhotoReviewDetailPage,
            AnalyticsEvent2.Content(
                type = "photoreview",
                id = photoReview.id.toString(),
            ),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.root.apply {
            // Sizes bottomDivider to the system bars' top inset. A top inset of 0 hides it (GONE),
            // and 72 px makes it 72 px tall. requestLayout is needed because changing layoutParams
            // alone does not trigger a layout pass.
            applyInsetsListener { _, windowInsetsCompat, _ ->
                val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
                // bottomDivider가 statusBar 영역만큼 오도록 설정한다.
                val dividerView = viewDataBinding.bottomDivider
                dividerView.layoutParams.height = insets.top
                dividerView.visibility = if (dividerView.layoutParams.height > 0) View.VISIBLE else View.GONE
                dividerView.requestLayout()
            }
        }

        photoReviewPagedAdapter = PhotoReviewAdapter2()

        // Fires on every load-state change while refresh is finished, including after appends. An
        // empty result asks the view model to refresh; otherwise the view model gets the loaded
        // items, a list that grows as pages append.
        photoReviewPagedAdapter.addLoadStateListener { loadStates ->
            if (loadStates.refresh is LoadState.NotLoading) {
                if (photoReviewPagedAdapter.itemCount == 0) {
                    viewModel.requestRefresh()
                } else {
                    viewModel.setLoadedReviews(photoReviewPagedAdapter.snapshot().items)
                }
            }
        }

        photoReviewPagedAdapter.apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(
                    positionStart: Int,
                    itemCount: Int,
                ) {
                    // Insertions at position 0 happen on the first load and after each refresh, so
                    // both jump back to the index passed in. For example, index 4 scrolls to the
                    // fifth review and reports index 4.
                    if (positionStart == 0) {
                        viewDataBinding.recyclerView.scrollToPosition(navArgs.currentPhotoReviewIndex)
                        viewModel.updateCurrentIndex(navArgs.currentPhotoReviewIndex)
                    }
                }
            })
        }

        with(viewDataBinding.recyclerView) {
            adapter = photoReviewPagedAdapter
            // The snap helper reports the position of each page it settles on.
            attachPagerSnapHelperWithListener { position ->
                viewModel.onPageSelected(position)
            }
            setHasFixedSize(true)
        }

        // Started last because the collectors submit to and refresh the adapter created above.
        observePhotoReview()
    }
}
