/*
 * Shows a three-setting spaced grid of paged photo reviews, fed by PhotoReviewListViewModel, and
 * routes taps, back navigation and update results. The view model load is started by the block
 * passed to launchInScope in the field initializer. onCreate builds the paging adapter.
 * onCreateView binds the layout to the view model. onViewCreated then sets up the grid, collects
 * paging data into the adapter, observes navigation events and listens for update results. The
 * adapter is lateinit and is used by setupRecyclerView and the result listener, so it must be
 * built in onCreate before onViewCreated runs.
 */
package com.kakao.beauty.taldanor.ui.photoreview.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.photo.adapters.PhotoReviewPagingAdapter
import binding2.PhotoReviewListBinding
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.util.launchInScope
import dagger.hilt.android.AndroidEntryPoint
import decoration.GridSpacingDecoration
import resources2.EventObserver
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class PhotoReviewListFragment : Hilt_PhotoReviewListFragment() {
    private val args by navArgs<PhotoReviewListFragmentArgs>()

    private var _shopId: Long by Delegates.notNull()

    private val viewModelLazy by viewModels<PhotoReviewListViewModel>()

    private lateinit var viewDataBinding: PhotoReviewListBinding

    /**
     * A value of -1 or below means there is no review to scroll to; scrollToReview resets it to -1
     * after one attempt, so each pending id is tried at most once.
     */
    private var pendingReviewId: Long = -1L
    private lateinit var photoGridRecyclerView: RecyclerView
    private lateinit var photoReviewListPagingAdapter: PhotoReviewPagingAdapter

    /**
     * Asks the view model to load reviews filtered by the navigation arguments, passing a null
     * category when the argument is UNKNOWN; the Job kept here is cancelled in onDestroy.
     */
    private var observerJob: Job? = launchInScope {
        viewModelLazy.loadPhotoReviews(
            shopId = args.shopId,
            designerId = args.designerId,
            menuId = args.menuId,
            totalCount = args.totalCount,
            sort = args.sort,
            category = if (args.category == ProductCategory.UNKNOWN) null else args.category
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created once per fragment instance, so when the view is recreated,
        // setupRecyclerView attaches the same adapter again.
        initializePhotoAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = PhotoReviewListBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            setViewModel(viewModelLazy)
            // Using the view lifecycle stops bound observers once the view is destroyed, even if
            // the fragment itself stays alive.
            lifecycleOwner = this@PhotoReviewListFragment.viewLifecycleOwner
        }

        setToolbar(viewDataBinding.toolbar)

        photoGridRecyclerView = viewDataBinding.recyclerView

        return viewDataBinding.root
    }

    override fun onDestroy() {
        observerJob?.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observePhotoReview()
        observeNavigation()
        registerResultListener()
    }

    private fun registerResultListener() {
        // When a review is reported as updated, an empty result is passed on under the list key
        // for this fragment's own listener, and the adapter refresh reloads the grid.
        setFragmentResultListener(
            requestKey = "REQUEST_KEY_PHOTO_REVIEW_UPDATED"
        ) { _, _ ->
            setFragmentResult(
                requestKey = "REQUEST_KEY_PHOTO_REVIEW_LIST_UPDATED",
                result = Bundle()
            )
            photoReviewListPagingAdapter.refresh()
        }
    }

    private fun setupRecyclerView() {
        with(viewDataBinding.recyclerView) {
            val spacingSize =
                resources.getDimensionPixelSize(R.dimen.shared_element_padding)
            // Item spacing comes from the shared_element_padding dimension.
            addItemDecoration(
                GridSpacingDecoration(3, spacingSize, false)
            )

            (itemAnimator as? SimpleItemAnimator)?.let { animator ->
                animator.addDuration = 0L
                animator.removeDuration = 0L
            }
        }

        // Scroll to the pending review once the first item is laid out.
        photoGridRecyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            // The listener removes itself on the first attached child, so only the first laid-out
            // item triggers a scroll attempt.
            override fun onChildViewAttachedToWindow(view: View) {
                photoGridRecyclerView.removeOnChildAttachStateChangeListener(this)
                scrollToPendingReview()
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })

        photoGridRecyclerView.adapter = photoReviewListPagingAdapter
    }

    private fun initializePhotoAdapter() {
        photoReviewListPagingAdapter = PhotoReviewPagingAdapter(viewModelLazy).apply {
            addLoadStateListener { loadStates ->
                (loadStates.source.refresh as? LoadState.Error)?.error?.let {
                    handleError(it)
                }
            }
        }
    }

    private fun scrollToPendingReview() {
        if (pendingReviewId <= -1L) {
            return
        }
        val adapter = photoGridRecyclerView.adapter ?: return
        if (adapter is PhotoReviewPagingAdapter) {
            // Posting defers the scroll until after the current layout pass, when the attached
            // items have positions.
            photoGridRecyclerView.post {
                scrollToReview()
            }
        }
    }

    private fun scrollToReview() {
        // snapshot() covers only loaded items, with null placeholders, hence the safe call. For
        // example, with ids [5, 9, null] and pendingReviewId 9, index is 1 and the grid scrolls so
        // that item sits at the top; if the review is not loaded, index is -1 and nothing scrolls.
        val index =
            photoReviewListPagingAdapter.snapshot().indexOfFirst { it?.id == pendingReviewId }
        if (index >= 0) {
            (photoGridRecyclerView.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(
                index,
                0
            )
        }
        pendingReviewId = -1L
    }

    private fun observeNavigation() {
        viewModelLazy.moveToPage.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigateUp()
            }
        )

        viewModelLazy.selectedPhoto.observe(
            viewLifecycleOwner,
            EventObserver { select ->
                val navController = findNavController()
                // Sort and category are taken from this fragment's arguments, not the selection,
                // so the pager keeps the same filter; the category is passed as is, without the
                // UNKNOWN-to-null mapping used for loading.
                navController.navigate(
                    ActionPhotoReviewListFragmentDirections.actionToPagedPhotoReviewFragment(
                        shopId = select.shopId,
                        currentPhotoReviewIndex = select.currentPhotoReviewIndex,
                        totalCount = select.totalCount,
                        photoReview = select.photoReview,
                        designerId = select.designerId,
                        menuId = select.menuId,
                        initLoadPageIndex = select.initLoadPageIndex,
                        sort = args.sort,
                        category = args.category
                    )
                )
            }
        )
    }

    private fun observePhotoReview() {
        // Collection begins from onViewCreated.
        launchInScope {
            // submitData suspends while its PagingData is active, so collectLatest cancels it and
            // each emission replaces the previous one.
            viewModelLazy.photoReviewResult.collectLatest { pagingData ->
                photoReviewListPagingAdapter.submitData(pagingData)
            }
        }
    }
}
