/*
 * Shows a shop's menu as a scrolling list under a row of category tabs, and keeps the tabs and the
 * scroll position in step in both directions. Shop info arrives from the parent fragment's shared
 * view model and requests the menu when the list is still empty. The menu view model then emits
 * categories, which rebuild the tabs, and menu items, which fill the list below a single
 * placeholder row. Touching a tab scrolls the list to that category, and a user-driven scroll
 * selects the tab of the first fully visible item. Analytics are logged once shop info is known:
 * on its first arrival and on each resume and pause.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.shop.detail.R
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailAction
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailViewModel
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.LayerType
import com.kakao.beauty.model.taldanor.ProductCategory
import app.databinding6.ShopTabsBinding
import app.br.AppDirections
import app.divider.ui.PlaceholderAdapter
import app.divider.ui.PlaceholderItem
import resources2.EventObserver
import menu.list.MenuAdapter
import app.model2.ShopDetail
import app.navigation.AppPage
import app.ui.tab.TabStyles

class ShopMenuListFragment: Hilt_ShopMenuListFragment() {
    private val menuViewModel by viewModels<ShopMenuListViewModel>()
    /**
     * Scoped to the parent fragment, so this fragment reads the same shop info instance that the
     * parent holds.
     */
    private val detailViewModel by viewModels<ShopDetailViewModel>({ requireParentFragment() })

    private lateinit var viewDataBinding: ShopTabsBinding
    private lateinit var adapter: ConcatAdapter
    private lateinit var menuContentsAdapter: MenuAdapter
    private lateinit var tabLayout: TabLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyMessageView: View

    private val screen = AppPage.ShopProductListPage

    /**
     * Stays null until the first shop info arrives; onResume and onPause log analytics only once
     * it is set.
     */
    private var shopDetail: ShopDetail? = null

    // 사용자가 탭을 직접 터치한 경우에만 false가 되어, 탭 선택 시 해당 카테고리로 스크롤한다.
    private var tabSelectionReady = true

    /**
     * Remembers the last tab chosen, so a later rebuild of the tabs reselects it instead of
     * falling back to the first category.
     */
    private var selectedCategory: ProductCategory? = null

    private fun setupAdapters() {
        // Isolated view types keep the header's and the menu's view type numbers from colliding.
        // Shared stable IDs pass each adapter's item IDs through unchanged, so those IDs must not
        // overlap across the two adapters.
        val concatAdapterConfig =
            ConcatAdapter.Config.Builder().setIsolateViewTypes(true).setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS).build()
        menuContentsAdapter = MenuAdapter(menuViewModel)
        // One placeholder item always sits at adapter position 0, which is why menu positions are
        // offset by one elsewhere.
        val headerAdapter = PlaceholderAdapter().apply {
            submitList(listOf(PlaceholderItem.Default))
        }
        adapter = ConcatAdapter(concatAdapterConfig, headerAdapter, menuContentsAdapter)
    }

    private fun observeNavigation() {
        menuViewModel.navigation.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ShopDetailAction.MenuDetail -> {
                    findNavController().navigate(AppDirections.createMenuFragment(menuId = it.menuId, layerType = LayerType.SHOP))
                }
                is ShopDetailAction.ProductCategoryFilter -> showProductCategoryInfo(it.category)
                else -> Unit
            }
        })
    }

    private fun observeShopDetail() {
        detailViewModel.shopInfo.observe(viewLifecycleOwner) {
            // 최초 수신 시 화면이 보이는 상태라면 화면 조회 이벤트를 남긴다.
            if (shopDetail == null) {
                shopDetail = it
                if (isResumed) {
                    TaldanorAnalytics.logShopDetailView(this, screen, it)
                }
            }

            // Requests the menu only while the list is empty, so later shop info updates do not
            // reload a list that is already filled.
            if (menuContentsAdapter.itemCount <= 0) {
                menuViewModel.updateShopMenuList(it.id)
            }
        }
    }

    private fun observeShopMenuList() {
        menuViewModel.categories.observe(viewLifecycleOwner) { categoryList ->
            setupTabs(categoryList, categoryList.firstOrNull()?.category)
        }
        menuViewModel.menuItems.observe(viewLifecycleOwner, EventObserver {
            menuContentsAdapter.submitCategories(it)
            if (it.isEmpty()) {
                emptyMessageView.visibility = View.VISIBLE
            } else {
                emptyMessageView.visibility = View.GONE
            }
        })
    }

    private fun setupTabs(categories: List<MenuCategory>, initialCategory: ProductCategory?) {
        tabLayout.visibility = if (categories.isNotEmpty())
            View.VISIBLE else View.GONE

        // Clearing the listeners stops a rebuild from stacking a second copy of the selection
        // listener added below.
        tabLayout.removeAllTabs()
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.addOnTabSelectedListener(TabStyles.defaultTabStyle)
        categories.forEach {
            tabLayout.newTab()
                .apply {
                    tag = it.category
                    text = it.categoryName
                    // Runs for every touch event, not only ACTION_UP. Returning false lets the tab
                    // still handle the touch and select itself, and the cleared flag makes that
                    // selection scroll the list.
                    view.setOnTouchListener { view, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            view.performClick()
                        }
                        tabSelectionReady = false
                        false
                    }
                }
                .also { tabLayout.addTab(it) }
        }

        val categoryList = categories.map { it.category }
        // A category missing from the new list gives index -1; getTabAt then returns null, so no
        // tab is selected.
        val tabPosition = categoryList.indexOf(selectedCategory ?: initialCategory)
        tabLayout.getTabAt(tabPosition)?.select()

        // Added after the initial select above, so building the tabs never triggers a scroll.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                selectedCategory = tab.tag as? ProductCategory
                // A selection made by syncTabWithScroll leaves the flag true, so it updates
                // selectedCategory without scrolling back and looping.
                if (!tabSelectionReady) {
                    selectedCategory?.let { scrollToCategory(it) }
                    tabSelectionReady = true
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedCategory = tab.tag as? ProductCategory
                if (!tabSelectionReady) {
                    selectedCategory?.let { scrollToCategory(it) }
                    tabSelectionReady = true
                }
            }
        })
    }

    private fun scrollToCategory(category: ProductCategory) {
        recyclerView.stopScroll()
        // Example: a match at list index 2 scrolls to adapter position 3 and pins it to the top.
        // No match gives -1 and scrolls to position 0.
        val categoryIndex = menuContentsAdapter.currentList.indexOfFirst { it.category == category }
        // The placeholder row above the menu items shifts list positions by one.
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(categoryIndex + 1, 0)
    }

    private fun showProductCategoryInfo(category: ProductCategory) {
        // Only SPECIAL has an info dialog; every other category is ignored.
        if (category != ProductCategory.SPECIAL) {
            return
        }
        DefaultDialogFragment.Builder()
            .setTitle(getString(R.string.is_pick_menu))
            .setMessage(getString(R.string.description_pick_menu))
            .setPositiveButton(getString(R.string.confirm))
            .build()
            .show(childFragmentManager, "product_category_info_dialog")
    }

    private fun syncTabWithScroll() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // The lookup subtracts one for the placeholder row. Example: position 4 maps to
        // currentList[3]. Position 0, the placeholder itself, maps to index -1, gives null and
        // falls back to UNKNOWN.
        val firstVisibleCategory =
            menuContentsAdapter.currentList.getOrNull(firstVisiblePosition - 1)?.category ?: ProductCategory.UNKNOWN

        if (selectedCategory != firstVisibleCategory) {
            // mapNotNull drops any index for which getTabAt returns null, and firstOrNull leaves
            // the tabs unchanged when no tab matches.
            val selectedCategoryTab =
                (0..tabLayout.tabCount).mapNotNull { tabLayout.getTabAt(it) }
                    .firstOrNull { it.tag == firstVisibleCategory }
            selectedCategoryTab?.select()
        }
    }

    override fun onRefresh() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // Scrolls to the top unless the first row is already visible; a missing layout manager
        // also leads to the scroll.
        if (layoutManager == null || layoutManager.findFirstVisibleItemPosition() != 0) {
            recyclerView.scrollToPosition(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapters are built once per fragment instance here rather than per view, so they
        // outlive view recreation and keep their contents.
        setupAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        viewDataBinding = ShopTabsBinding.bind(inflater.inflate(R.layout.shop_tabs, container, false))
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        setMessageEvents(menuViewModel.messages)
        tabLayout = viewDataBinding.tabLayout
        recyclerView = viewDataBinding.itemList
        emptyMessageView = viewDataBinding.titleText
        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()
        if (shopDetail != null) {
            TaldanorAnalytics.logScreenUsage(this, screen)
        }
    }

    override fun onResume() {
        super.onResume()
        shopDetail?.let {
            TaldanorAnalytics.logShopDetailView(this, screen, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            changeDuration = 0
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
        }
        recyclerView.adapter = adapter
        // Removes any scroll listener left from an earlier view, so only the one added below stays
        // active.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var isScrolling = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // onScrolled also fires for layout changes and programmatic jumps while the state
                // is idle; the isScrolling check limits tab syncing to active scrolling.
                if (isScrolling) {
                    syncTabWithScroll()
                }
            }

        })

        // The observers start after the adapter and scroll listener are attached, so the first
        // emissions land on a ready list.
        observeShopDetail()
        observeShopMenuList()
        observeNavigation()
    }
}
