/*
 * Renders a review summary inside a parent fragment: a horizontal set of photo reviews and a list
 * of reviews. Both lists are fed from one ReviewSummeryViewModel owned by the parent fragment. The
 * binding reads that view model in its layout, and onViewCreated connects adapters to the model's
 * LiveData. photoReviews replaces the photo adapter's list, and each typeAndReviews emission swaps
 * in a new review adapter.
 */
package com.kakao.beauty.hairshop.ui.review.summery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.kakao.beauty.hairshop.ui.photoreview.summery.SummeryPhotoReviewAdapter
import com.kakao.beauty.hairshop.ui.photoreview.summery.SummeryPhotoReviewAdapters
import com.kakao.beauty.hairshop.ui.review.ReviewAdapter
import com.kakao.beauty.hairshop.ui.review.databinding.FragmentReviewSummeryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReviewSummeryFragment : Hilt_ReviewSummeryFragment() {

    private lateinit var summeryPhotoReviewAdapter: SummeryPhotoReviewAdapter
    private lateinit var reviewAdapter: ReviewAdapter

    private lateinit var viewDataBinding: FragmentReviewSummeryBinding

    /**
     * The view model comes from the parent fragment's store, so the parent and this fragment share
     * one instance. requireParentFragment throws if this fragment is not nested in another
     * fragment.
     */
    private val viewModel: ReviewSummeryViewModel by viewModels(
        ownerProducer = ::requireParentFragment
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentReviewSummeryBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            // Binding to the view lifecycle stops layout LiveData observers when the view is
            // destroyed, even if the fragment itself lives on.
            it.lifecycleOwner = viewLifecycleOwner
        }

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is passed as the handler for photo clicks, since it implements
        // SummeryPhotoReviewActions.
        summeryPhotoReviewAdapter = SummeryPhotoReviewAdapter(viewModel)
        SummeryPhotoReviewAdapters.setUpRecyclerView(viewDataBinding.reviewSummeryPhotoReviewRecyclerView, summeryPhotoReviewAdapter)

        observe(viewModel.photoReviews) {
            summeryPhotoReviewAdapter.submitList(it)
        }

        // The item type is a constructor argument, so each emission builds a fresh adapter instead
        // of resubmitting to the old one. The view model fills both listener parameters because it
        // implements the review listener interfaces.
        observe(viewModel.typeAndReviews) { (type, contents) ->
            reviewAdapter = ReviewAdapter(viewModel, viewModel, type)
            viewDataBinding.reviewSummeryReviewItemRecyclerView.adapter = reviewAdapter

            reviewAdapter.submitList(contents)
        }
    }
}
