package com.kakao.beauty.taldanor.ui.photoreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.br.AppDirections
import app.navigation.AppPage
import analytics.events.AnalyticsEvent2
import binding2.PhotoReviewFragmentBinding
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.widget.scroll.attachPagerSnapHelperWithListener
import com.kakao.beauty.model.taldanor.LayerType
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.util.applyInsetsListener
import com.kakao.beauty.util.repeatOnCreated
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import photoreview.dialogs.PhotoReviewDialogs

@AndroidEntryPoint
class PhotoReviewFragment : Hilt_PhotoReviewFragment() {

    private val args: PhotoReviewFragmentArgs by navArgs()
    private val viewModel: PhotoReviewViewModel by viewModels()
    private lateinit var viewDataBinding: PhotoReviewFragmentBinding
    private lateinit var photoReviewAdapter: PhotoReviewAdapter

    override val insetsEnabled = false
    override val layoutResId = PhotoReviewResourceIdsN.resId
    override val statusBarInsetEnabled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = PhotoReviewFragmentBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@PhotoReviewFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        setupToolbar(viewDataBinding.toolbar)
        bindTitle(viewModel.toolbarTitle)
        bindSubtitle(viewModel.subtitle)

        return viewDataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is logged in onDestroy, not onDestroyView, so it fires once per fragment instance,
        // even if the view is recreated.
        TaldanorAnalytics.logPageExit(this, AppPage.Taldanor.PhotoReviewDetail)
    }

    override fun onResume() {
        super.onResume()
        // The guard keeps first() from throwing on an empty list. Only the first review is logged,
        // whatever page is open.
        if (args.photoReviews.isNotEmpty()) TaldanorAnalytics.logContentView(
            this,
            AppPage.Taldanor.PhotoReviewDetail,
            AnalyticsEvent2.Content(
                type = "photoreview",
                id = args.photoReviews.first().reviewId.toString(),
                position = args.photoReviews.first().position,
                authorId = args.photoReviews.first().authorId.toString()
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.root.applyInsetsListener { _, insets, _ ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The divider's height follows the top system-bar inset. With no inset it comes out 0
            // and is hidden rather than drawn with no height.
            viewDataBinding.bottomDivider.layoutParams.height = systemBarsInsets.top
            viewDataBinding.bottomDivider.isGone = viewDataBinding.bottomDivider.layoutParams.height <= 0
            // 레이아웃을 다시 구성
            viewDataBinding.bottomDivider.requestLayout()
        }

        photoReviewAdapter = PhotoReviewAdapter()
        photoReviewAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // An insert at position 0 is taken to be the first list arriving. Only then does
                // the pager jump to the page it was opened on and sync the view model, so later
                // appends don't pull the user back.
                if (positionStart == 0) {
                    viewDataBinding.photoReviewListRecyclerView.scrollToPosition(args.position)
                    viewModel.setCurrentPosition(args.position)
                }
            }
        })

        viewDataBinding.photoReviewListRecyclerView.adapter = photoReviewAdapter

        // Each snap to a page records it as the current position, which keeps the view model in
        // step with swipes.
        viewDataBinding.photoReviewListRecyclerView.attachPagerSnapHelperWithListener {
            viewModel.setCurrentPosition(it)
        }
        viewDataBinding.photoReviewListRecyclerView.setHasFixedSize(true)

        observePhotoReview()
        setLoading(false)
    }

    private fun observePhotoReview() {
        repeatOnCreated {
            launch {
                viewModel.photoReviewsFlow.collectLatest { photoReviewAdapter.submitList(it) }
            }

            launch {
                viewModel.expandedFlow.collectLatest { isExpanded ->
                    viewDataBinding.root.post {
                        viewDataBinding.titleText.maxLines = if (isExpanded) Int.MAX_VALUE else 3
                    }
                }
            }

            launch {
                viewModel.moreMenuClicks.collectLatest { photoReview ->
                    PhotoReviewDialogs.showMoreMenu(this@PhotoReviewFragment, photoReview) {
                        handleMenuItem(it, photoReview)
                    }
                }
            }

            launch {
                viewModel.updatedEvents.collectLatest {
                    // 결과를 전달하고 이전 화면으로 돌아간다
                    setFragmentResult("REQUEST_KEY_PHOTO_REVIEW_UPDATED", Bundle())
                    findNavController().navigateUp()
                }
            }

            launch {
                viewModel.shopClicks.collectLatest { photoReview ->
                    findNavController().navigate(
                        AppDirections.createLayerFragment(type = LayerType.SHOP, shopId = photoReview.shopId),
                    )
                }
            }

            launch {
                viewModel.designerClicks.collectLatest { photoReview ->
                    findNavController().navigate(
                        AppDirections.createDesignerDetailFragment(
                            designerId = photoReview.designerId
                        )
                    )
                }
            }
        }
    }

    private fun handleMenuItem(item: String, photoReview: PhotoReview) {
        // Menu items are matched by their localized label. Any other label is ignored.
        when (item) {
            getString(PhotoReviewRes.blockMenu) -> PhotoReviewDialogs.showBlockDialog(this@PhotoReviewFragment) {
                viewModel.blockReview(photoReview.id)
            }

            getString(PhotoReviewRes.reportMenu) -> findNavController().navigate(
                AppDirections.createMenuReportActivity(
                    photoReview.authorId,
                ),
            )
        }
    }
}
