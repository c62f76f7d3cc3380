/*
 * Shows a shop's designers in a list whose first row is a placeholder, with the designer rows
 * after it. The shop detail comes from the parent fragment's view model. Its first arrival
 * triggers the designer load and enables analytics on resume and pause. Loaded designers are fed
 * into the adapter, and navigation events open the designer detail screen. The adapter is built in
 * onCreate and attached to each new view in onViewCreated.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.designer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailAction
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding6.ShopListBinding
import app.designer.ui.DesignerListAdapter
import app.br.AppDirections
import app.divider.ui.PlaceholderAdapter
import app.divider.ui.PlaceholderItem
import resources2.EventObserver
import app.model2.ShopDetail
import app.navigation.AppPage

@AndroidEntryPoint
class ShopDesignerListFragment : Hilt_ShopDesignerListFragment() {
    private lateinit var viewDataBinding: ShopListBinding

    private lateinit var designerAdapter: DesignerListAdapter

    /**
     * Scoped to the parent fragment, so this fragment reads the same shop detail instance the
     * parent holds.
     */
    private val detailViewModel by viewModels<ShopDetailViewModel>({ requireParentFragment() })

    private val getListViewModel by viewModels<ShopDesignerListViewModel>()

    private lateinit var adapter: ConcatAdapter

    private lateinit var recyclerView: RecyclerView
    private var detailData: ShopDetail? = null
    private val analyticsScreen = AppPage.ShopPage.ShopDetailStylerListPage

    override fun onRefresh() {
        // 첫 아이템이 보이지 않는 경우에만 첫 아이템으로 스크롤
        (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition().run {
            if (this == null || this != 0) {
                recyclerView.scrollToPosition(0)
            }
        }
    }


    private fun initAdapter() {
        // Isolated view types keep each child adapter's view types separate; shared stable ids use
        // the children's ids as given, so they must not collide across adapters.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()
        designerAdapter = DesignerListAdapter(getListViewModel)

        // The placeholder always occupies position 0, so designer rows start at position 1.
        adapter = ConcatAdapter(
            config,
            PlaceholderAdapter().apply { submitList(listOf(PlaceholderItem.Default)) },
            designerAdapter
        )
    }

    private fun observeNavigation() {
        getListViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
            // DesignerInfo opens the designer detail on its default tab, DesignerDetail opens it
            // on the products tab, and any other action is ignored.
            when (it) {
                is ShopDetailAction.DesignerInfo -> findNavController().navigate(
                    AppDirections.createDesignerDetailFragment(
                        designerId = it.designerId
                    )
                )
                is ShopDetailAction.DesignerDetail -> findNavController().navigate(
                    AppDirections.createDesignerDetailFragment(
                        designerId = it.designerId, tab = "products"
                    )
                )
                else -> Unit
            }
        })
    }

    private fun observeShopDesignerList() {
        getListViewModel.designers.observe(viewLifecycleOwner, EventObserver {
            designerAdapter.submitList(it)
        })
    }

    private fun observeShopDetail() {
        detailViewModel.shopInfo.observe(viewLifecycleOwner) { shopDetail ->
            // shopDetail이 이미 세팅된 경우는 제외
            if (detailData == null) {
                detailData = shopDetail
                // When not resumed, onResume logs this view once detailData is set, so logging
                // here too would count it twice.
                if (isResumed) TaldanorAnalytics.logShopDetailView(this, analyticsScreen, shopDetail)
            }

            // 디자이너 리스트가 표출 되지 않았을 경우에 한해서만 동작
            if (designerAdapter.itemCount <= 0) getListViewModel.updateShopDesignerList(shopDetail.id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter outlives the view, so designers already submitted stay across view
        // recreation.
        initAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding =
            ShopListBinding.bind(
                inflater.inflate(
                    ShopDetailLayouts.shopDesignerList, container, false
                )
            ).apply {
                lifecycleOwner = viewLifecycleOwner
            }
        setMessageEvents(getListViewModel.messages)
        recyclerView = viewDataBinding.list
        return viewDataBinding.root
    }

    override fun onDestroyView() {
        // Detaching lets the longer-lived adapter release the destroyed RecyclerView.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Nothing is logged until the shop detail has arrived.
        if (detailData != null) TaldanorAnalytics.logScreenUsage(this, analyticsScreen)
    }

    override fun onResume() {
        super.onResume()
        if (detailData != null) TaldanorAnalytics.logShopDetailView(this, analyticsScreen, detailData!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 아이템 애니메이션 비활성화
        val animator = recyclerView.itemAnimator
        if (animator is SimpleItemAnimator) {
            // Zero durations make list changes appear instantly instead of animating.
            animator.changeDuration = 0L
            animator.addDuration = 0L
            animator.removeDuration = 0L
            animator.moveDuration = 0L
        }

        // Observers use viewLifecycleOwner, so they stop at onDestroyView and are registered again
        // for each new view.
        recyclerView.adapter = adapter
        observeShopDetail()
        observeShopDesignerList()
        observeNavigation()
    }
}
