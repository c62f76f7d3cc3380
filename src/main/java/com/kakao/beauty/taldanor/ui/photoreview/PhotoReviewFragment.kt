/*
 * Shows a paged list of photo reviews and reacts to what the user does with them. The view model
 * supplies the review list and several event flows. The fragment hands the list to the adapter,
 * and a pager snap helper reports each settled page back through selectPhotoReview. The remaining
 * flows are collected inside repeatOnCreated and drive the more-menu, navigation, and closing the
 * screen after an author is blocked. A binding adapter at the end fills in the title text with the
 * current and total indexes.
 */
package com.kakao.beauty.taldanor.ui.photoreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.databinding.BindingAdapter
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
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.util.IntPairObserver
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the view model and the view's lifecycle owner, so layout expressions
        // follow the view's lifetime rather than the fragment's.
        viewDataBinding = PhotoReviewFragmentBinding.inflate(inflater, container, false).apply {
            setViewModel(this@PhotoReviewFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        setToolbar(viewDataBinding.toolbar)

        return viewDataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        TaldanorAnalytics.logScreenUsage(this, AppPage.PhotoReviewPage.PhotoReviewDetailPage)
    }

    override fun onResume() {
        super.onResume()
        // Only the first review in the passed list is logged as the viewed content, whatever
        // args.position is. An empty list skips logging, so first() cannot throw.
        if (args.photoReviews.isNotEmpty()) TaldanorAnalytics.logContentView(
            this,
            AppPage.PhotoReviewPage.PhotoReviewDetailPage,
            AnalyticsEvent2.Content(
                type = "photoreview",
                id = args.photoReviews.first().reviewId.toString(),
                authorId = args.photoReviews.first().serviceUserId.toString()
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The divider's height follows the top system-bar inset: a 24px inset gives a 24px
        // divider, and an inset of 0 hides it.
        viewDataBinding.root.applyInsetsListener { _, insets, _ ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            viewDataBinding.bottomDivider.layoutParams.height = systemBarsInsets.top
            viewDataBinding.bottomDivider.isGone = viewDataBinding.bottomDivider.layoutParams.height <= 0
            // 레이아웃을 다시 구성
            viewDataBinding.bottomDivider.requestLayout()
        }

        photoReviewAdapter = PhotoReviewAdapter()
        // This observer is registered before the adapter is attached and before any list is
        // submitted. An insertion starting at 0 happens when the first list lands in the empty
        // adapter, which is the moment the start page from args.position can be scrolled to and
        // selected. Scrolling any earlier would find no items.
        photoReviewAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    viewDataBinding.recyclerView.scrollToPosition(args.position)
                    viewModel.selectPhotoReview(args.position)
                }
            }
        })

        viewDataBinding.recyclerView.adapter = photoReviewAdapter

        // Each page the snap helper settles on is reported to the view model as the selected
        // index.
        viewDataBinding.recyclerView.attachPagerSnapHelperWithListener {
            viewModel.selectPhotoReview(it)
        }
        viewDataBinding.recyclerView.setHasFixedSize(true)

        observePhotoReview()
    }

    private fun observePhotoReview() {
        repeatOnCreated {
            launch {
                // Each emitted list replaces the adapter's contents, and the first one triggers
                // the start-position scroll registered above.
                viewModel.reviews.collectLatest { photoReviewAdapter.submitList(it) }
            }

            launch {
                viewModel.expanded.collectLatest { isExpanded ->
                    viewDataBinding.root.post {
                        viewDataBinding.titleText.maxLines = if (isExpanded) Int.MAX_VALUE else 3
                    }
                }
            }

            launch {
                viewModel.reviewClicks.collectLatest { photoReview ->
                    PhotoReviewDialogs.showMoreMenu(this@PhotoReviewFragment, photoReview) {
                        handleMenuItem(it, photoReview)
                    }
                }
            }

            launch {
                // Any emission closes the screen, whatever its value. The empty Bundle only tells
                // the previous screen, under this request key, that its reviews changed.
                viewModel.blockedAuthorIds.collectLatest {
                    // 결과를 전달하고 이전 화면으로 돌아간다
                    setFragmentResult("REQUEST_KEY_PHOTO_REVIEW_UPDATED", Bundle())
                    findNavController().navigateUp()
                }
            }

            launch {
                viewModel.menuClicks.collectLatest { photoReview ->
                    findNavController().navigate(
                        AppDirections.createMenuFragment(menuId = photoReview.productId, layerType = LayerType.SHOP),
                    )
                }
            }

            launch {
                viewModel.stylerClicks.collectLatest { photoReview ->
                    findNavController().navigate(
                        AppDirections.createDesignerDetailFragment(
                            designerId = photoReview.designerId
                        )
                    )
                }
            }
        }
    }

    /**
     * The chosen item is matched against localized strings from getString, so it must equal a
     * displayed label exactly; any other label does nothing. Blocking happens only inside the
     * confirmation dialog's callback.
     */
    private fun handleMenuItem(item: String, photoReview: PhotoReview) {
        when (item) {
            getString(PhotoReviewRes.blockMenu) -> PhotoReviewDialogs.showBlockDialog(this@PhotoReviewFragment) {
                viewModel.blockReviewAuthor(photoReview.serviceUserId)
            }

            getString(PhotoReviewRes.reportMenu) -> findNavController().navigate(
                AppDirections.createReviewReportActivity(
                    photoReview.reviewId,
                ),
            )
        }
    }
}

@BindingAdapter(
        value = ["photoReviewCurrentIndex", "photoReviewTotalIndex"],
        requireAll = true
)
/**
 * With requireAll set, this adapter is used only when both attributes appear in the layout. The
 * text is written from the callback with both values, for example 2 and 5, filled into
 * photo_review_title.
 */
fun bindPhotoReviewTitleTextView(textView: TextView, photoReviewCurrentIndex: Int?, photoReviewTotalIndex: Int?) {
    IntPairObserver.observe(photoReviewCurrentIndex, photoReviewTotalIndex) { _, _ ->
        textView.text = textView.context.getString(R.string.photo_review_title, photoReviewCurrentIndex, photoReviewTotalIndex)
    }
}
