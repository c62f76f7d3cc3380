/*
 * Shows a designer's menu as a RecyclerView of products grouped by category, with a TabLayout of
 * those categories kept in step with the list in both directions. The parent fragment's designer
 * data triggers a menu load in DesignerMenuListViewModel. Its category list rebuilds the tabs, and
 * its product list fills the menu and empty-message adapters. A touch on a tab scrolls the list to
 * that category, and a user scroll selects the tab of the first fully visible item.
 * tabSelectionEnabled tells touch-driven tab selection apart from selection made in code, so the
 * two directions don't feed each other.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailViewModel
import com.kakao.beauty.taldanor.ui.designer.detail.R
import com.kakao.beauty.taldanor.ui.designer.detail.common.DesignerContentsEmptyMessageAdapter
import com.kakao.beauty.taldanor.ui.designer.detail.common.DesignerContentsEmptyMessageItem
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.LayerType
import com.kakao.beauty.model.taldanor.ProductCategory
import dagger.hilt.android.AndroidEntryPoint
import app.databinding4.DesignerListBinding
import app.br.AppDirections
import resources2.EventObserver
import menu.list.MenuAdapter
import app.model2.DesignerDetail
import app.navigation.AppPage
import app.divider.ui.PlaceholderAdapter
import app.divider.ui.PlaceholderItem
import app.ui.tab.TabStyles

@AndroidEntryPoint
class DesignerMenuListFragment : Hilt_DesignerMenuListFragment() {
    private val menuListViewModel: DesignerMenuListViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so this fragment reads the same designer data the parent
     * already loaded instead of a separate instance.
     */
    private val designerDetailViewModel: DesignerDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private val campaignViewModel: CampaignViewModel by viewModels()
    private val screenType = AppPage.StylerProductListPage
    private lateinit var viewDataBinding: DesignerListBinding
    private lateinit var adapter: ConcatAdapter
    private lateinit var menuContentsAdapter: MenuAdapter
    private lateinit var menuEmptyMessageAdapter: DesignerContentsEmptyMessageAdapter

    /**
     * Turned false by any touch on a tab view and turned back to true by the next selected or
     * reselected callback. Only while it is false does a tab selection scroll the list, so
     * select() calls made from syncTabWithScroll never scroll it back.
     */
    private var tabSelectionEnabled: Boolean = true
    /**
     * Kept across renderTabs calls so rebuilt tabs restore the previous choice, and compared in
     * syncTabWithScroll to skip reselecting the current tab.
     */
    private var selectedCategory: ProductCategory? = null
    /**
     * Holds only the first designer emission and gates the analytics calls in onResume and
     * onPause.
     */
    private var designerDetail: DesignerDetail? = null

    private lateinit var tabLayout: TabLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyMessageView: View

    /**
     * Adapter order matters: one placeholder item sits at adapter position 0, before the menu
     * items. That is why scrollToCategory adds 1 and syncTabWithScroll subtracts 1 when converting
     * between currentList indexes and adapter positions.
     */
    private fun setupAdapters() {
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()

        menuContentsAdapter = MenuAdapter(menuListViewModel)
        menuEmptyMessageAdapter = DesignerContentsEmptyMessageAdapter()
        val placeholderAdapter = PlaceholderAdapter().apply {
            submitList(listOf(PlaceholderItem.Default))
        }

        adapter = ConcatAdapter(
            config,
            placeholderAdapter,
            menuContentsAdapter,
            menuEmptyMessageAdapter
        )
    }

    private fun observeDesignerDetail() {
        designerDetailViewModel.designerLiveData
            .observe(viewLifecycleOwner) { designerDetail ->
                if (this.designerDetail == null) {
                    this.designerDetail = designerDetail
                    if (isResumed) {
                        TaldanorAnalytics.logDesignerView(this, screenType, designerDetail)
                    }
                }

                // Requests the menu only while no menu items are shown, so later designer
                // emissions don't reload a list that is already filled.
                if (menuContentsAdapter.itemCount <= 0) {
                    menuListViewModel.updateDesignerMenuList(
                        designerDetail.shopId,
                        designerDetail.id
                    )
                }
            }
    }

    private fun observeMenuList() {
        menuListViewModel.menuCategories
            .observe(viewLifecycleOwner) { categories ->
                renderTabs(categories, categories.firstOrNull()?.category)
            }

        menuListViewModel.products
            .observe(viewLifecycleOwner, EventObserver {
                // The empty-message adapter gets exactly one item when the product list is empty
                // and none otherwise.
                val adapterItem = if (it.isNotEmpty()) {
                    emptyList()
                } else {
                    listOf(
                        DesignerContentsEmptyMessageItem(
                            message = getString(R.string.message_empty_designer_menu),
                            givenMargin = resources.getDimension(R.dimen.designer_empty_message_padding_top)
                        )
                    )
                }
                menuEmptyMessageAdapter.submitList(adapterItem)
                menuContentsAdapter.submitCategories(it)
                emptyMessageView.isVisible = it.isEmpty()
            })
    }

    private fun observeNavigation() {
        menuListViewModel.navigation
            .observe(viewLifecycleOwner, EventObserver { action ->
                if (action is DesignerDetailAction.MenuDesignerAction) {
                    findNavController()
                        .navigate(
                            AppDirections.createMenuFragment(
                                menuId = action.menuId,
                                designerId = action.designerId,
                                layerType = LayerType.STYLER
                            )
                        )
                } else if (action is DesignerDetailAction.ProductCategoryAction) {
                    showPickMenuInfoDialog(action.category)
                }
            })
    }

    private fun renderTabs(categories: List<MenuCategory>, selectedCategory: ProductCategory?) {
        tabLayout.isVisible = categories.isNotEmpty()
        // Tabs and all listeners are removed before being added again, so repeated calls don't
        // stack duplicate listeners or tabs.
        tabLayout.removeAllTabs()
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.addOnTabSelectedListener(TabStyles.defaultTabStyle)

        categories.forEach { menuCategory ->
            val tab = tabLayout.newTab().apply {
                tag = menuCategory.category
                text = menuCategory.categoryName
                // Returns false so TabLayout still handles the touch itself. The flag is cleared
                // on every event of the gesture, not only on ACTION_UP.
                view.setOnTouchListener { v, event ->
                    // ACTION_UP 에서 클릭을 전달하고, 사용자 터치로 인한 탭 선택임을 표시
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.performClick()
                    }
                    tabSelectionEnabled = false
                    false
                }
            }

            tabLayout.addTab(tab)
        }

        val tabUnitList = categories.map { it.category }
        val selectedCategoryIndex =
            tabUnitList.indexOf(this.selectedCategory ?: selectedCategory)
        val pos = tabLayout.getTabAt(selectedCategoryIndex)
        pos?.select()

        // Attached after the initial select(), so building the tabs never triggers a scroll.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Handled like onTabSelected, so touching the current tab again scrolls back to the
            // start of its section.
            override fun onTabReselected(tab: TabLayout.Tab) {
                this@DesignerMenuListFragment.selectedCategory = tab.tag as? ProductCategory
                if (!tabSelectionEnabled) {
                    this@DesignerMenuListFragment.selectedCategory?.let {
                        scrollToCategory(it)
                    }
                    tabSelectionEnabled = true
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                this@DesignerMenuListFragment.selectedCategory = tab.tag as? ProductCategory
                if (!tabSelectionEnabled) {
                    this@DesignerMenuListFragment.selectedCategory?.let {
                        scrollToCategory(it)
                    }
                    tabSelectionEnabled = true
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // ignore
            }
        })
    }

    private fun scrollToCategory(category: ProductCategory) {
        recyclerView.stopScroll()
        // Example: a category whose first item is at currentList index 2 maps to adapter position
        // 3, one past the placeholder. Offset 0 puts that item at the top.
        val position = menuContentsAdapter.currentList.indexOfFirst { it.category == category }
            .let { if (it >= 0) it + 1 else it }
        (recyclerView.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(position, 0)
    }

    override fun refresh() {
        // A missing LinearLayoutManager gives null, which is not 0, so the list still scrolls to
        // the top.
        if ((recyclerView.layoutManager as? LinearLayoutManager)
                ?.findFirstVisibleItemPosition() != 0
        ) {
            recyclerView.scrollToPosition(0)
        }
    }

    private fun showPickMenuInfoDialog(category: ProductCategory) {
        // Only SPECIAL has an explanatory dialog; other categories do nothing.
        when (category) {
            ProductCategory.SPECIAL -> {
                DefaultDialogFragment.Builder()
                    .setTitle(getString(R.string.is_pick_menu))
                    .setMessage(getString(R.string.description_pick_menu))
                    .setPositiveButton(getString(R.string.confirm))
                    .build()
                    .show(childFragmentManager, "product_category_info_dialog")
            }
            else -> Unit
        }
    }

    private fun syncTabWithScroll() {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            // Example: first fully visible adapter position 4 gives currentList index 3. When the
            // placeholder is fully visible (position 0), or when nothing is fully visible (-1),
            // getOrNull returns null and the category falls back to UNKNOWN.
            val category =
                menuContentsAdapter.currentList.getOrNull(firstVisiblePosition - 1)?.category
                    ?: ProductCategory.UNKNOWN
            // The range includes tabCount, for which getTabAt returns null and mapNotNull drops
            // it. select() leaves tabSelectionEnabled true unless a tab touch is pending, so the
            // list isn't scrolled back.
            if (this.selectedCategory != category) {
                (0..tabLayout.tabCount)
                    .mapNotNull(tabLayout::getTabAt)
                    .firstOrNull { it.tag == category }
                    ?.select()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapters are created once per fragment, not per view, so they outlive view recreation
        // and are attached to each new RecyclerView in onViewCreated.
        setupAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = DesignerListBinding.bind(
            inflater.inflate(R.layout.fragment_designer_menu_list, container, false)
        ).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        setMessageEvents(menuListViewModel.messages)

        tabLayout = viewDataBinding.tabLayout
        recyclerView = viewDataBinding.recyclerView
        // This view's visibility follows whether the product list is empty.
        emptyMessageView = viewDataBinding.titleText

        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Screen usage is logged only after designer data has arrived, matching the view log made
        // in onResume or the designer observer.
        if (designerDetail != null) {
            TaldanorAnalytics.logScreenUsage(this, screenType)
        }
    }

    override fun onResume() {
        super.onResume()
        designerDetail?.let {
            TaldanorAnalytics.logDesignerView(this, screenType, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets every item animation to zero duration, so list changes appear at once.
        with(recyclerView.itemAnimator as? SimpleItemAnimator) {
            this?.changeDuration = 0L
            this?.addDuration = 0L
            this?.removeDuration = 0L
            this?.moveDuration = 0L
        }

        recyclerView.adapter = adapter
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var isScrolling = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // True while the list is being dragged or is settling. A jump from
                // scrollToCategory follows stopScroll, so the state stays idle and
                // syncTabWithScroll is skipped for it.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isScrolling) {
                    syncTabWithScroll()
                }
            }
        })

        // Observers are registered after the adapter is attached and the views are bound, because
        // their callbacks use both.
        observeDesignerDetail()
        observeMenuList()
        observeNavigation()
    }
}
