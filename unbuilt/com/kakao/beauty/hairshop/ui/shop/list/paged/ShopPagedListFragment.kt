/*
 * Shows a shop list in a RecyclerView built from four stacked adapters: a loading row, an ad row,
 * an empty-state row and the paged shops. It switches those rows on and off in response to
 * view-model events. The view model is taken from the parent fragment, so the parent drives this
 * list by calling its methods. Adapters are made once in onCreate and views are bound in
 * onCreateView. onViewCreated then attaches the combined adapter and registers the observers,
 * while resetList and the loaded-status observer lock and unlock scrolling.
 */
package com.kakao.beauty.hairshop.ui.shop.list.paged

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.shop.list.EmptyItems
import com.kakao.beauty.hairshop.ui.shop.list.EmptyStateAdapter
import com.kakao.beauty.hairshop.ui.shop.list.LoadingItems
import com.kakao.beauty.hairshop.ui.shop.list.LoadingStateAdapter
import com.kakao.beauty.hairshop.ui.shop.list.ShopAdAdapter
import com.kakao.beauty.hairshop.ui.shop.list.ShopListLayoutIds
import com.kakao.beauty.hairshop.ui.shop.list.databinding.FragmentShopListBinding
import com.kakao.beauty.hairshop.ui.widget.ScrollLinearLayoutManager
import com.kakao.beauty.model.PagedListLoadedStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ShopPagedListFragment : Hilt_ShopPagedListFragment() {

    // The view model is shared with the parent fragment
    private val viewModelDelegate = viewModels<ShopPagedListViewModel>(ownerProducer = { requireParentFragment() })
    /**
     * Resolved lazily on first access; createAdapters reads it during onCreate, when a parent
     * fragment is already required to exist.
     */
    private val viewModel: ShopPagedListViewModel get() = viewModelDelegate.value
    private lateinit var viewDataBinding: FragmentShopListBinding
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var pagedAdapter: ShopPagedAdapter
    private lateinit var adAdapter: ShopAdAdapter
    private lateinit var loadingAdapter: LoadingStateAdapter
    private lateinit var emptyAdapter: EmptyStateAdapter
    private lateinit var adapter: ConcatAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built here rather than with the view, so the same adapters survive view recreation and
        // are set on each new RecyclerView in onViewCreated.
        createAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentShopListBinding.bind(
            inflater.inflate(
                ShopListLayoutIds.shopList,
                container,
                false
            )
        ).apply {
            // Lets data-bound expressions in the layout observe LiveData only while the view
            // exists.
            lifecycleOwner = viewLifecycleOwner
        }
        refreshLayout = viewDataBinding.shopListSwipeRefreshLayout
        recyclerView = viewDataBinding.shopListRecyclerView

        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()

        // Paired with onResume, which attaches the same two adapters to the current RecyclerView
        // again.
        adAdapter.pause()
        pagedAdapter.pause()
    }

    override fun onResume() {
        super.onResume()

        adAdapter.attachTo(recyclerView)
        pagedAdapter.attachTo(recyclerView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Zero durations make the loading, empty and ad rows swap in and out instantly instead
            // of animating.
            removeDuration = 0
            changeDuration = 0
            addDuration = 0
            moveDuration = 0
        }

        with(refreshLayout) {
            // Pull-to-refresh stays off until refreshEnabled emits true.
            isEnabled = false
            setOnRefreshListener { // reset list
                resetList()
                // After clearing, a loading row is shown and scrollTop is raised; the spinner is
                // stopped later by the next loadedStatus or by refreshEnabled turning false.
                loadingAdapter.submitList(listOf(LoadingItems.item))
                viewModel.scrollToTop()
            }
        }

        viewModel.pagedShops.observe(viewLifecycleOwner, EventObserver { shops ->
            loadingAdapter.submitList(listOf(LoadingItems.item))
            emptyAdapter.submitList(emptyList())
            pagedAdapter.submitList(shops)
        })

        viewModel.shopList.observe(viewLifecycleOwner, EventObserver { adList ->
            adAdapter.submitList(adList)
        })

        viewModel.loadedStatus.observe(viewLifecycleOwner, EventObserver {
            // Only ZeroItems counts as empty: it locks scrolling and shows the empty row, any
            // other status unlocks scrolling, and every status removes the loading row and stops
            // the spinner.
            val isEnabled = when (it) {
                PagedListLoadedStatus.ZeroItems -> false
                else -> true
            }
            recyclerView.isNestedScrollingEnabled = isEnabled
            (recyclerView.layoutManager as? ScrollLinearLayoutManager)?.setScrollEnabled(isEnabled)
            refreshLayout.isRefreshing = false
            // Feeds retryIfEmpty: true here lets a later retry run, false blocks it.
            viewModel.setEmptyState(!isEnabled)
            loadingAdapter.submitList(emptyList())
            when (it) {
                PagedListLoadedStatus.ZeroItems -> emptyAdapter.submitList(listOf(EmptyItems.item))
                else -> {
                }
            }
        })

        viewModel.clearEvent.observe(viewLifecycleOwner, EventObserver { resetList() })

        // Reload only scrolls back to the first position; no adapter data is changed.
        viewModel.reloadEvent.observe(viewLifecycleOwner, EventObserver { recyclerView.scrollToPosition(0) })

        viewModel.retryEvent.observe(viewLifecycleOwner, EventObserver {
            loadingAdapter.submitList(listOf(LoadingItems.item))
            emptyAdapter.submitList(emptyList())
        })

        viewModel.message.observe(viewLifecycleOwner, EventObserver {
            emptyAdapter.setMessage(it.first)
            emptyAdapter.setPaddingBottom(it.second)
        })

        // Plain LiveData rather than an Event, so its last value is applied again to each new
        // view.
        viewModel.refreshEnabled.observe(viewLifecycleOwner) { isEnabled ->
            refreshLayout.isEnabled = isEnabled
            if (!isEnabled) {
                refreshLayout.isRefreshing = false
            }
        }
    }

    private fun resetList() {
        // Empties all four adapters, with submitList(null) clearing the paged list; scrolling
        // stays locked until the next loadedStatus unlocks it.
        recyclerView.isNestedScrollingEnabled = false
        pagedAdapter.submitList(null)
        adAdapter.submitList(emptyList())
        loadingAdapter.submitList(emptyList())
        emptyAdapter.submitList(emptyList())
        (recyclerView.layoutManager as? ScrollLinearLayoutManager)?.setScrollEnabled(false)
    }

    private fun createAdapters() {
        // Isolated view types keep each child adapter's view-type numbers apart; shared stable IDs
        // require item IDs to be unique across all four adapters.
        val config =
            ConcatAdapter.Config.Builder().setIsolateViewTypes(true)
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS).build()
        adAdapter = ShopAdAdapter(requireActivity(), viewModel)
        pagedAdapter = ShopPagedAdapter(requireActivity(), viewModel)
        loadingAdapter = LoadingStateAdapter()
        emptyAdapter = EmptyStateAdapter()
        // The argument order sets the on-screen stacking: loading row first, then the ad, the
        // empty row and the shops.
        adapter = ConcatAdapter(config, loadingAdapter, adAdapter, emptyAdapter, pagedAdapter)
    }
}
