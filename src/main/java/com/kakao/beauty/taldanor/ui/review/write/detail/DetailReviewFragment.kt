/*
 * Shows one review's details through a data binding tied to DetailReviewViewModel, and turns the
 * view model's events into a dialog, a toast and navigation. onCreateView must create the binding
 * and attach the view model before onViewCreated sets up the listeners and observers that use it.
 * Deletion is a round trip: dismissEvent opens a confirmation dialog, its confirm button calls
 * deleteReview, and deleteEvent then shows a toast and navigates up. A scroll listener ties the
 * opacity of the toolbar's name text to how far the content has scrolled.
 */
package com.kakao.beauty.taldanor.ui.review.write.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.DetailReviewBinding
import resources2.EventObserver
import app.br.AppDirections

@AndroidEntryPoint
class DetailReviewFragment : Hilt_DetailReviewFragment() {

    /**
     * Scoped to this fragment, so the same instance is kept across configuration changes for as
     * long as the fragment lives.
     */
    private val viewModel by viewModels<DetailReviewViewModel>()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: DetailReviewBinding

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun onBackClicked(v: View) {
        navigateUp()
    }

    // Fades the toolbar title in as the content scrolls past the title text.
    private fun onScrollChanged(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Opacity grows linearly with scroll distance: with a 200 px title, a scroll of 100 px
        // gives 100 / 200 = 0.5.
        val titleTextHeight = viewDataBinding.titleText.height
        viewDataBinding.nameText.alpha = scrollY.toFloat() / titleTextHeight
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = DetailReviewBinding.inflate(inflater, container, false)
        viewDataBinding.setViewModel(viewModel)
        // The binding shows the rating (totalPoint) and the photos from the view model itself.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the rating display-only, so the user cannot change the stars.
        viewDataBinding.ratingInfo.ratingBar.setIsIndicator(true)
        // Starts invisible to match a scroll position of zero.
        viewDataBinding.nameText.alpha = 0.0f

        viewDataBinding.toolbar.setNavigationOnClickListener(::onBackClicked)
        viewDataBinding.scrollView.setOnScrollChangeListener(::onScrollChanged)

        // Only asks for confirmation; deletion starts when the positive button calls deleteReview.
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            val ctx = requireContext()
            DefaultDialogFragment.Builder()
                .setMessage(ctx.getString(R.string.message_review_delete))
                .setPositiveButton(ctx.getString(R.string.confirm), object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        viewModel.deleteReview()
                    }
                })
                .setNegativeButton(ctx.getString(R.string.cancel))
                .build()
                .show(childFragmentManager, "review_delete_dialog")
        })

        // Reports the deletion and leaves this screen.
        viewModel.deleteEvent.observe(viewLifecycleOwner, EventObserver {
            showToast(R.string.review_deleted)
            navigateUp()
        })

        // The pair's first value is the review id, and the id of its second value is passed as
        // replyId.
        viewModel.replyPair.observe(viewLifecycleOwner, EventObserver {
            val (reviewId, review) = it
            val direction = AppDirections.createReplyReportActivity(reviewId = reviewId, replyId = review.id)
            findNavController().navigate(direction)
        })

        viewModel.reviewId.observe(viewLifecycleOwner, EventObserver {
            val directions = AppDirections.createDesignerDetailFragment(designerId = it)
            findNavController().navigate(directions)
        })

        viewModel.replyId.observe(viewLifecycleOwner, EventObserver {
            val directions = DetailReviewDirections.createDirections(shopId = it)
            findNavController().navigate(directions)
        })
    }
}
