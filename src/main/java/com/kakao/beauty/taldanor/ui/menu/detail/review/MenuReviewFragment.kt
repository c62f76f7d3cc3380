/*
 * Shows the review tab of a menu detail screen as one RecyclerView fed by six section adapters
 * joined in a ConcatAdapter, and turns the review ViewModel's one-shot events into navigation,
 * dialogs and list updates. Adapters are built once in onCreate. onViewCreated attaches them, adds
 * a scroll listener that shows a pinned filter bar while the in-list filter row is off screen, and
 * then starts the observers. Menu detail from the parent fragment's ViewModel triggers the first
 * loads, and the review ViewModel pushes paging data, photo reviews, headers and block results
 * back into the adapters. Review changes are exchanged with the parent fragment through fragment
 * results: each of four incoming keys leads to a reload, and each block result sends
 * REQUEST_KEY_MENU_REVIEW_UPDATED.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailLayouts
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailStrings
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModel
import com.kakao.beauty.taldanor.ui.menu.detail.MenuReviewRequest
import com.kakao.beauty.taldanor.ui.widget.dialog.SingleChoiceBottomSheetDialogFragment
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ServiceType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding5.MenuReviewBinding
import resources2.EventObserver
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.analytics2.MenuDetailEvents
import app.contentmeta.ContentMeta
import app.br.AppDirections
import app.photo.adapters.PhotoReviewListItem
import app.photo.adapters.PhotoReviewMixedAdapter
import app.divider.ui.PlaceholderAdapter
import app.divider.ui.PlaceholderItem
import com.kakao.beauty.taldanor.ui.designer.detail.common.ReviewDialogs
import app.review.ui.PagingReviewAdapter
import com.kakao.beauty.taldanor.ui.shop.detail.common.ShopContentsEmptyMessageAdapter
import app.review.ui.ReviewFilterAdapter
import app.review.ui.ReviewFilterViewHolder
import app.review.ui.ReviewFilterAdapter2

// 메뉴 상세의 후기 탭을 구성하는 Fragment로, 여러 섹션 어댑터를 하나의 ConcatAdapter로 조합한다.
@AndroidEntryPoint
class MenuReviewFragment : Hilt_MenuReviewFragment() {

    /** 뷰 데이터 바인딩 인스턴스 */
    private lateinit var viewDataBinding: MenuReviewBinding
    /** 후기 필터 및 정렬 등 이벤트를 처리하는 ViewModel */
    private val reviewViewModel: MenuReviewViewModel by viewModels()
    /**
     * 더미 어댑터. Placeholder 아이템 하나를 표시한다.
     */
    private lateinit var dummyAdapter: PlaceholderAdapter
    /**
     * 후기 탭 타이틀 어댑터.
     */
    private lateinit var reviewTitleAdapter: ReviewFilterAdapter2
    /**
     * 사진 후기 어댑터.
     */
    private lateinit var photoReviewAdapter: PhotoReviewMixedAdapter
    /**
     * 후기 필터 어댑터.
     */
    private lateinit var reviewFilterAdapter: ReviewFilterAdapter
    /**
     * 후기 페이징 데이터 어댑터.
     */
    private lateinit var reviewPagingDataAdapter: PagingReviewAdapter
    /**
     * 후기 빈 메시지 어댑터.
     */
    private lateinit var reviewEmptyMessageAdapter: ShopContentsEmptyMessageAdapter
    /** 위 어댑터들을 하나의 어댑터로 조합한 ConcatAdapter */
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Taken from the binding in onCreateView, so it is replaced each time the view is recreated,
     * while concatAdapter stays the same instance created in onCreate.
     */
    private lateinit var recyclerView: RecyclerView

    /** 필터 레이아웃 (인라인 필터가 화면에 없을 때만 표시됨) */
    private lateinit var filterFrameLayout: View

    /**
     * Set on each menu detail emission and read only by showDesignerFilterDialog; until the first
     * emission it stays UNKNOWN.
     */
    private var serviceType = ServiceType.UNKNOWN

    /** 부모 fragment의 ViewModel */
    private val menuDetailViewModel: MenuDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * 각 섹션별 어댑터를 생성하고 ConcatAdapter로 조합한다.
     * 순서: PlaceholderAdapter -> ReviewTitleAdapter -> PhotoReviewMixedAdapter -> ReviewFilterAdapter -> PagingReviewAdapter -> ReviewEmptyMessageAdapter
     */
    private fun setupAdapters() {
        // With view type isolation off, the nested adapters' own view type values are used as they
        // are and their view holders share one pool, so no two of these adapters may return the
        // same view type for different layouts.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build()
        // The adapters are created here rather than with the view, so they and the data they hold
        // outlive view recreation.
        dummyAdapter = PlaceholderAdapter()
        reviewTitleAdapter = ReviewFilterAdapter2(reviewViewModel)
        photoReviewAdapter = PhotoReviewMixedAdapter(reviewViewModel)
        reviewFilterAdapter = ReviewFilterAdapter(reviewViewModel)
        reviewPagingDataAdapter = PagingReviewAdapter(reviewViewModel)
        reviewEmptyMessageAdapter = ShopContentsEmptyMessageAdapter()

        // The argument order is the on-screen order, and isInlineFilterVisible looks up
        // ReviewFilterAdapter's index in this list; with this order that index is 3.
        concatAdapter = ConcatAdapter(
            config,
            dummyAdapter,
            reviewTitleAdapter,
            photoReviewAdapter,
            reviewFilterAdapter,
            reviewPagingDataAdapter,
            reviewEmptyMessageAdapter
        )
        // The placeholder list is submitted only here, so its single item always occupies layout
        // position 0.
        dummyAdapter.submitList(listOf(PlaceholderItem.Default))
    }

    // 인라인 필터가 현재 화면에 보이는지 확인한다
    private fun isInlineFilterVisible(recyclerView: RecyclerView): Boolean {
        // Only a LinearLayoutManager is inspected; with any other manager the method answers
        // false, so the pinned filter shows whenever the filter adapter has items.
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // Only completely visible positions are used, so the loop below does not find a filter
            // row that is only partly on screen.
            val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            // This is the adapter's index among concatAdapter.adapters, not an item position; with
            // the order from setupAdapters it is 3.
            val filterItemIndex =
                concatAdapter.adapters.indexOfFirst { it is ReviewFilterAdapter }
            // With filterItemIndex 3 the range is 1..2, so the method answers true whenever the
            // last completely visible position is 1 or 2, before any view holder is examined.
            if (lastVisibleItem in (1 until filterItemIndex)) {
                return true
            }
            // Otherwise every completely visible position is checked for a ReviewFilterViewHolder;
            // the first match answers true.
            for (index in firstVisibleItem..lastVisibleItem) {
                if (recyclerView.findViewHolderForLayoutPosition(index) is ReviewFilterViewHolder) {
                    return true
                }
            }
            return false
        }
        return false
    }

    /**
     * 후기 더보기 다이얼로그의 항목 클릭을 처리한다.
     * - 삭제: 확인 후 후기 삭제
     * - 차단: 확인 후 작성자 차단
     * - 차단해제: 확인 후 작성자 차단 해제
     * - 신고: 후기 신고 페이지로 이동
     */
    private fun navigateToReviewMoreAction(item: String, review: Review) {
        // The fragment itself is passed to the ReviewDialogs helpers as their host.
        val context = this
        // The picked item is matched by its displayed text against these string resources, so the
        // menu's items must be built from the same strings; an item that matches none of them does
        // nothing.
        when (item) {
            // Delete, block and unblock each act only inside the dialog's confirm callback.
            getString(MenuDetailStrings.review_delete) -> {
                ReviewDialogs.showDeleteDialog(context) {
                    reviewViewModel.deleteReview(review)
                }
            }
            getString(MenuDetailStrings.review_block_author) -> {
                ReviewDialogs.showBlockDialog(context) {
                    reviewViewModel.blockReviewAuthor(review.authorId)
                }
            }
            getString(MenuDetailStrings.review_unblock_author) -> {
                ReviewDialogs.showUnblockDialog(context) {
                    reviewViewModel.unblockReviewAuthor(review.authorId)
                }
            }
            getString(MenuDetailStrings.review_report) -> {
                // Reporting opens the report screen at once with review.id, with no confirmation
                // step.
                findNavController().navigate(
                    AppDirections.createReviewReportActivity(review.id),
                )
            }
        }
    }

    /**
     * 부모 메뉴 상세 ViewModel을 관찰하여 메뉴 정보가 갱신될 때 후기 및 사진 후기 목록을 로드한다.
     * 서비스 타입을 저장하고, 이미 로드가 완료된 경우(itemCount > 0)에는 중복 호출을 방지한다.
     */
    private fun observeMenuDetail() {
        // Runs on every menu detail emission while the view is alive; serviceType is updated each
        // time, but the loads below run only while the matching adapter is empty.
        menuDetailViewModel.menuDetail.observe(viewLifecycleOwner) { menuDetail ->
            serviceType = menuDetail.serviceType
            // The photo adapter holds a row only when photo reviews exist (see
            // observeMenuReviews), so for a menu without any, this load is requested again on
            // every emission.
            if (photoReviewAdapter.itemCount <= 0) {
                reviewViewModel.loadMenuPhotoReviews(menuDetail.shopId, menuDetail.id)
            }
            if (reviewPagingDataAdapter.itemCount <= 0) {
                // The last argument is the inverse of isDesignerService, e.g. a designer service
                // passes false.
                reviewViewModel.loadMenuReviews(
                    menuDetail.shopId,
                    menuDetail.id,
                    menuDetail.serviceType,
                    menuDetail.designerId,
                    !menuDetail.isDesignerService,
                )
            }
        }
    }

    // 후기 페이징 데이터, 사진 후기 목록, 작성자 차단 상태를 관찰한다.
    private fun observeMenuReviews() {
        // repeatOnLifecycle stops collecting when the view drops below STARTED and restarts on
        // return, and collectLatest cancels a pending submitData when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                reviewViewModel.pagedReviews.collectLatest { pagingData ->
                    reviewPagingDataAdapter.submitData(pagingData)
                }
            }
        }
        reviewViewModel.photoReviewsLiveData.observe(viewLifecycleOwner, EventObserver {
            // Each event carries the photo reviews with their overall count; the whole list
            // becomes one More row, e.g. 4 photos with a total of 30 give a single row holding
            // both.
            val (photoReviews, totalCount) = it
            val reviews = if (photoReviews.isNotEmpty()) {
                listOf(PhotoReviewListItem.More(photoReviews, totalCount))
            } else {
                // An empty list clears the adapter, which keeps the itemCount guard in
                // observeMenuDetail open.
                emptyList()
            }
            photoReviewAdapter.submitList(reviews)
        })

        reviewViewModel.authorBlockStateLiveData.observe(viewLifecycleOwner, EventObserver {
            val (authorId, success) = it
            // Reviews are reloaded first; then the author's reviews are highlighted on success or
            // unhighlighted on failure.
            reviewViewModel.loadReviewsIfReady()

            if (success) {
                reviewPagingDataAdapter.highlightAuthorReviews(authorId)
            } else {
                reviewPagingDataAdapter.unhighlightAuthorReviews(authorId)
            }

            // The parent is told the reviews changed after every block result, whether it
            // succeeded or not.
            parentFragment?.setFragmentResult("REQUEST_KEY_MENU_REVIEW_UPDATED", Bundle())

        })
    }

    // ViewModel의 화면 이동 및 이벤트 구독
    private fun observeNavigation() {
        // The emitted value, named shopId here, goes straight into the shop screen route.
        reviewViewModel.deletedReviewId.observe(viewLifecycleOwner, EventObserver { shopId ->
            findNavController().navigate(AppDirections.createShopFragment(shopId))
        })
        // Logs the click first, then opens designer detail with the emitted id.
        reviewViewModel.reviewLikeEvent.observe(viewLifecycleOwner, EventObserver { designerId ->
            TaldanorAnalytics.logClickWithKindAndFlag(MenuDetailEvents.reviewListStylerPick, useCurrentScreenInfo = true)
            findNavController().navigate(
                AppDirections.createDesignerDetailFragment(designerId = designerId),
            )
        })
        reviewViewModel.reportedReviewId.observe(viewLifecycleOwner, EventObserver { itemId ->
            TaldanorAnalytics.logClickWithKindAndFlag(MenuDetailEvents.reviewListMenuPick, useCurrentScreenInfo = true)
            findNavController().navigate(
                AppDirections.createMenuFragment(menuId = itemId),
            )
        })
        // The review's photos become a PhotoReview array via toPhotoReviews, and reviewIndex is
        // the start position within that array; a review without photos gives an empty array.
        reviewViewModel.selectedReviewWithIndex.observe(viewLifecycleOwner, EventObserver { reviewWithIndexPair ->
            val (review, reviewIndex) = reviewWithIndexPair
            TaldanorAnalytics.logClickWithKindAndFlag(
                MenuDetailEvents.reviewPhotoPick,
                ContentMeta(id = review.id.toString(), type = "review"),
                true,
            )
            val array = review.toPhotoReviews().toTypedArray()
            findNavController().navigate(
                AppDirections.createPhotoReviewFragment(
                    photoReviews = array,
                    position = reviewIndex,
                ),
            )
        })
        // The chosen menu item comes back to navigateToReviewMoreAction together with the same
        // review.
        reviewViewModel.reviewShareEvent.observe(viewLifecycleOwner, EventObserver { review ->
            ReviewDialogs.showReviewMoreMenu(
                this,
                review,
                callback = { item -> navigateToReviewMoreAction(item, review) },
            )
        })
        // Passes both the review id and the id of its reply to the reply report screen.
        reviewViewModel.reviewClickEvent.observe(viewLifecycleOwner, EventObserver { review ->
            findNavController().navigate(
                AppDirections.createReplyReportActivity(reviewId = review.id, replyId = review.reply.id),
            )
        })
        // Sort types are read from the latest navigationEvent header without waiting for one; if
        // no header has arrived yet, the dialog gets an empty list.
        reviewViewModel.authorEvent.observe(viewLifecycleOwner, EventObserver { selectedSortType ->
            val sortTypes =
                reviewViewModel.navigationEvent.value?.content?.reviewSortTypes ?: emptyList()
            ReviewDialogs.showSortTypeDialog(
                this,
                sortTypes,
                selectedSortType,
                callback = { sortType -> reviewViewModel.changeSortType2(sortType) },
            )
        })
        // The emitted state is the current photo-only flag and is inverted: true turns the filter
        // off and false turns it on.
        reviewViewModel.filterToggleEvent.observe(viewLifecycleOwner, EventObserver { state ->
            TaldanorAnalytics.logClickWithKindAndFlag(MenuDetailEvents.reviewPhotoOnlyPick, useCurrentScreenInfo = true)
            reviewViewModel.updatePhotoReviewFilter(state.not())
            // first() throws NoSuchElementException when the filter adapter holds no item, so this
            // event needs the filter row present; the copy changes only isPhotoReviewFilter.
            val currentFilterItem = reviewFilterAdapter.currentList.first().copy(isPhotoReviewFilter = state.not())

            reviewFilterAdapter.submitList(listOf(currentFilterItem))
            // The pinned filter bar is bound to the same item and flushed at once, so it matches
            // the in-list row without waiting for the next frame.
            viewDataBinding.setFilter(currentFilterItem)
            viewDataBinding.executePendingBindings()
        })
        // Each request kind maps to its own photo review destination; both carry the shop id,
        // total count, menu id and sort.
        reviewViewModel.reviewDetailEventLiveData.observe(viewLifecycleOwner, EventObserver { request ->
            val directions = when (request) {
                is MenuReviewRequest.ReviewListRequest -> {
                    AppDirections.createPhotoReviewListFragment(
                        request.shopId,
                        request.totalCount,
                        menuId = request.menuId,
                        sort = request.sort,
                    )
                }
                is MenuReviewRequest.PhotoReviewRequest -> {
                    AppDirections.createPagedPhotoReviewFragment(
                        request.shopId,
                        request.index,
                        request.totalCount,
                        request.photoReview,
                        menuId = request.menuId,
                        sort = request.sort,
                    )
                }
            }
            findNavController().navigate(directions)
        })
        // first is the designer list and second the current selection; a negative index selects
        // the "all" entry.
        reviewViewModel.designerListWithIndexLiveData.observe(viewLifecycleOwner, EventObserver { designerListWithIndex ->
            showDesignerFilterDialog(designerListWithIndex.first, designerListWithIndex.second)
        })
        // Each header replaces the title adapter's content with a single row.
        reviewViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { header ->
            reviewTitleAdapter.submitList(listOf(header))
        })
        // The index is looked up in the paging adapter's own snapshot; ConcatAdapter shifts
        // notifyItemChanged on the nested adapter to the matching list position, and the review is
        // passed as the change payload.
        reviewViewModel.recommendedReviewLiveData.observe(viewLifecycleOwner, EventObserver { recommendReivew ->
            val indexOfReviewWillBeChange =
                reviewPagingDataAdapter.snapshot().items.indexOfFirst { it.id == recommendReivew.id }

            // A review that is not in the loaded pages is ignored.
            if (indexOfReviewWillBeChange < 0) return@EventObserver
            reviewPagingDataAdapter.notifyItemChanged(
                indexOfReviewWillBeChange,
                recommendReivew,
            )
        })
    }

    /**
     * Shared by all four fragment result listeners: the parent is notified first, then both reload
     * calls run in this order.
     */
    private fun reloadAfterUpdate() {
        parentFragment?.setFragmentResult("REQUEST_KEY_MENU_REVIEW_UPDATED", Bundle())
        reviewViewModel.loadReviewsIfReady()
        reviewViewModel.reloadReviews()
    }

    // 서비스 타입(디자이너/에스테틱)에 맞는 "전체" 항목과 디자이너 목록으로 필터링 다이얼로그를 보여준다.
    private fun showDesignerFilterDialog(designers: List<Designer>, currentDesignerIndex: Int) {
        // Only ESTHETIC switches the first entry's label; every other service type, UNKNOWN
        // included, uses designer_all.
        val designerResId =
            if (serviceType == ServiceType.ESTHETIC) MenuDetailStrings.esthetician_all else MenuDetailStrings.designer_all
        // The "all" entry is prepended, so designer i sits at item i + 1.
        val items = listOf(getString(designerResId)) + designers.map { designer ->
            designer.nickName
        }
        // E.g. designer index 2 selects item 3, and any negative index selects the "all" entry at
        // 0.
        val selectedIndex = if (currentDesignerIndex >= 0) currentDesignerIndex + 1 else 0
        val title =
            getString(MenuDetailStrings.message_select_designer)
        val bottomSheetFragment = SingleChoiceBottomSheetDialogFragment.Builder()
            .setTitle(title)
            .setItems(items, selectedIndex, object : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
                override fun onItemSelected(item: String) {
                    // The pick is mapped back by text with indexOf, which returns the first match,
                    // so designers sharing a nickname resolve to the first one; position 0 gives
                    // getOrNull(-1) = null and passes 0L.
                    val position = items.indexOf(item)
                    reviewViewModel.loadMenuReviews(designers.getOrNull(position - 1)?.id ?: 0L)
                }
            })
            .build()
        bottomSheetFragment.show(childFragmentManager, "designer_filter_dialog")
    }

    /**
     * 부모 Fragment에 후기 변경 결과 수신을 위한 FragmentResultListener를 등록한다.
     * 수신 시 후기 목록을 다시 불러온다.
     */
    private fun registerFragmentResultListeners() {
        // Each listener is registered on the parent with the parent as its lifecycle owner; a
        // FragmentManager keeps one listener per key, so registering again after view recreation
        // replaces the earlier one. The key this fragment sends itself is not among these four.
        parentFragment?.setFragmentResultListener("REQUEST_KEY_SHOP_REVIEW_UPDATED") { _, _ ->
            reloadAfterUpdate()
        }
        parentFragment?.setFragmentResultListener("REQUEST_KEY_DESIGNER_REVIEW_UPDATED") { _, _ ->
            reloadAfterUpdate()
        }
        parentFragment?.setFragmentResultListener("REQUEST_KEY_PHOTO_REVIEW_UPDATED") { _, _ ->
            reloadAfterUpdate()
        }
        parentFragment?.setFragmentResultListener("REQUEST_KEY_PHOTO_REVIEW_LIST_UPDATED") { _, _ ->
            reloadAfterUpdate()
        }
    }


    /**
     * Adapters exist before any view, so onViewCreated can attach them and the observers can fill
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated without being attached to the container and is then bound.
        viewDataBinding = MenuReviewBinding.bind(inflater.inflate(MenuDetailLayouts.menu_review, container, false))

        viewDataBinding.also {
            it.setViewModel(reviewViewModel)
            // Lets the layout's bindings observe LiveData for as long as the view lives.
            it.lifecycleOwner = viewLifecycleOwner
        }
        recyclerView = viewDataBinding.reviewList
        filterFrameLayout = viewDataBinding.filterLayout
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zeroing all four durations makes inserts, removals, moves and changes, such as highlight
        // and payload updates, apply without animation; this only happens when the animator is a
        // SimpleItemAnimator.
        val itemAnimator = recyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.changeDuration = 0
            itemAnimator.addDuration = 0
            itemAnimator.removeDuration = 0
            itemAnimator.moveDuration = 0
        }
        recyclerView.adapter = concatAdapter
        // Removes any scroll listener already on this RecyclerView before adding the one below, so
        // only one runs.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The pinned bar is recomputed only on scroll events; it shows only when the
                // filter adapter has rows and the inline filter is not on screen.
                val itemCount = reviewFilterAdapter.itemCount
                filterFrameLayout.isVisible =
                    itemCount > 0 && !isInlineFilterVisible(recyclerView)
            }
        })

        // Observers are registered last, so every adapter they update is already attached to the
        // list.
        observeMenuDetail()
        observeMenuReviews()
        observeNavigation()
        registerFragmentResultListeners()
    }

    /**
     * Produces one PhotoReview per photo of the review, or an empty list if it has none. designerId
     * receives the designer id, while serviceUserId receives the review's authorId.
     */
    fun Review.toPhotoReviews(): List<PhotoReview> {
        return reviewPhotos.map {
            // Each PhotoReview repeats the same review-level fields; only id, imageOriginUrl and
            // thumbnailUrl come from the individual photo, and isLiked takes the review's
            // isRecommend.
            PhotoReview(
                id = it.reviewPhotoId,
                content = comment,
                productName = menuName,
                productId = this.menuId,
                imageOriginUrl = it.photoUrl,
                reviewId = id,
                sellerShopName = shopName,
                designerLevel = this.designerLevel,
                designerName = designerName,
                designerId = this.designerId,
                thumbnailUrl = it.photoThumbUrl,
                rating = totalPoint,
                serviceUserId = this.authorId,
                isLiked = this.isRecommend,
                writtenByMyself = this.writtenByMyself,
            )
        }
    }
}
