/*
 * Shows a designer's styles as a paged grid with category tabs, inside a parent fragment whose
 * shared DesignerDetailViewModel supplies the designer. When the designer first arrives, the
 * fragment asks its view model for the initial styles. The styles LiveData then builds the tabs,
 * and picking a tab sets styleType, which shows loading placeholders and reloads by gender. Paging
 * data goes to styleAdapter, and each stylesResult event swaps the placeholder adapter back out
 * and toggles the empty message. A result from the style feed stores a style id and page, and the
 * child-attach listener scrolls to that style once real paged items are laid out.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailViewModel
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDrawableIds
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerViewIds
import app.resourceids.LayoutIds
import com.kakao.beauty.taldanor.ui.designer.detail.StringIds
import com.kakao.beauty.model.taldanor.Gender
import app.br.AppDirections
import app.databinding4.DesignerStyleListBinding
import app.model2.DesignerDetail
import app.navigation.AppPage
import app.ui.tab.TabStyles
import res.ids.common.LoadingAdapter
import res.ids.common.StyleLoadingItem
import res.ids.common.StylePagingAdapter
import resources2.EventObserver
import decoration.GridSpacingDecoration
import kakao.model.DataResult
import kotlin.properties.Delegates

class DesignerStyleListFragment : Hilt_DesignerStyleListFragment() {
    private val styleListViewModel: DesignerStyleListViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this fragment reads the same instance the parent holds
     * rather than creating its own.
     */
    private val detailViewModel: DesignerDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * A value of -1 means nothing is pending; postScrollToPendingStyle only acts on values above
     * -1.
     */
    private var pendingScrollStyleId = -1L
    /**
     * Set from the first designer emission only. While null, onResume and onPause log nothing.
     */
    private var designerDetail: DesignerDetail? = null
    private lateinit var viewDataBinding: DesignerStyleListBinding
    private lateinit var styleLoadingAdapter: LoadingAdapter
    private lateinit var styleAdapter: StylePagingAdapter

    private lateinit var recyclerView: RecyclerView
    private lateinit var styleEmptyMessageView: TextView
    private lateinit var tabLayout: TabLayout

    // Restores the pending scroll position once the first paged item is laid out
    private val pendingScrollAttachListener = object :
        RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // While the loading adapter is attached, placeholder children attach too; returning
            // early keeps the listener registered until a real paged child appears.
            if (recyclerView.adapter !== styleAdapter) return
            // Removes itself first so the pending scroll is attempted only on the first paged
            // child attach.
            recyclerView.removeOnChildAttachStateChangeListener(this)
            postScrollToPendingStyle()
        }

        override fun onChildViewDetachedFromWindow(view: View) {
        }
    }

    private val analyticsScreen: AppPage.StylerPage.StylerStyleListPage =
        AppPage.StylerPage.StylerStyleListPage

    /**
     * Reacts only to a non-null value that differs from the old one, so assigning the current tab
     * again does not reload. AllType yields a null gender.
     */
    private var styleType: FilterType? by Delegates.observable(null) { _, oldValue, newValue ->
        if (newValue != null && newValue != oldValue) {
            val gender = (newValue as? FilterType.GenderType)?.gender
            updateStyleList(true)
            styleListViewModel.loadStylesByGender(gender)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapters are made here rather than with the view, so they outlive view recreation;
        // observeDesignerDetail relies on a non-empty snapshot to skip reloading.
        setUpAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = DesignerStyleListBinding.bind(
            inflater.inflate(
                LayoutIds.designerStyleList,
                container,
                false
            )
        )
            .apply {
                lifecycleOwner = viewLifecycleOwner
                setViewModel(styleListViewModel)
            }

        styleListViewModel.messages.apply { setMessageEvents(this) }

        tabLayout = viewDataBinding.tabs
        recyclerView = viewDataBinding.styleList
        styleEmptyMessageView = viewDataBinding.emptyView

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecyclerView()

        observeDesignerDetail()
        observeStyles()
        observeNavigation()
        observeFragmentResult()
    }

    override fun onResume() {
        super.onResume()

        designerDetail?.let {
            TaldanorAnalytics.logDesignerView(
                fragment = this,
                screenInfo = analyticsScreen,
                designer = it
            )
        }
    }

    override fun onPause() {
        super.onPause()

        if (designerDetail != null) {
            TaldanorAnalytics.logScreenUsage(
                fragment = this,
                screenInfo = analyticsScreen
            )
        }
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the cast works for the grid. If the layout
     * manager is missing, the comparison is null != 0 and the list still scrolls.
     */
    override fun refresh() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        if (layoutManager?.findFirstVisibleItemPosition() != 0) {
            recyclerView.scrollToPosition(0)
        }
    }

    private fun setUpAdapter() {
        styleAdapter = StylePagingAdapter(styleListViewModel)
        styleLoadingAdapter = LoadingAdapter()

        // Only errors from the source's refresh load reach handleError; append and prepend errors
        // are not handled here.
        styleAdapter.addLoadStateListener {
            val loadState = it.source.refresh
            if (loadState is LoadState.Error) {
                handleError(loadState.error)
            }
        }
    }

    private fun setUpRecyclerView() {
        resources.getDimension(DesignerDrawableIds.styleGridSpacing).toInt().let {
            val spanCount = resources.getInteger(DesignerViewIds.styleGridSpanCount)
            val decoration = GridSpacingDecoration(
                spanCount = spanCount,
                spacing = it,
                includeEdge = false
            )
            recyclerView.addItemDecoration(decoration)
        }

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            changeDuration = 0L
            addDuration = 0L
            removeDuration = 0L
            moveDuration = 0L
        }

        // Registered before the adapter is set, so the first paged child that attaches triggers
        // the pending scroll.
        recyclerView.addOnChildAttachStateChangeListener(pendingScrollAttachListener)

        recyclerView.adapter = styleAdapter
    }

    private fun postScrollToPendingStyle() {
        if (pendingScrollStyleId > -1) {
            // Child attach happens during layout, so the scroll is posted to run after the current
            // layout pass finishes.
            recyclerView.post {
                scrollToPendingStyle()
            }
        }
    }

    private fun scrollToPendingStyle() {
        // The snapshot holds only loaded items, with null placeholders. If the style is not among
        // them, indexOfFirst gives -1 and no scroll happens.
        val position = styleAdapter.snapshot().indexOfFirst { it?.id == pendingScrollStyleId }
        if (position >= 0) {
            (recyclerView.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(
                position,
                0
            )
        }
        // Cleared whether or not the style was found, so each result gets exactly one scroll
        // attempt.
        pendingScrollStyleId = -1
    }

    private fun observeFragmentResult() {
        parentFragment?.apply {
            // Registered on the parent fragment, so results sent to the parent under this key land
            // here. The order matters: placeholders show first, the listener is re-registered
            // without duplicates, and only then is the page loaded.
            setFragmentResultListener("REQUEST_KEY_STYLE_FEED_LAST_VISIBILITY_INFO") { _, data ->
                pendingScrollStyleId = data.getLong(
                    "RESULT_KEY_STYLE_ID"
                )
                val pageIndex = data.getInt(
                    "RESULT_KEY_PAGE_INDEX"
                )

                updateStyleList(true)
                recyclerView.removeOnChildAttachStateChangeListener(pendingScrollAttachListener)
                recyclerView.addOnChildAttachStateChangeListener(pendingScrollAttachListener)
                styleListViewModel.loadPage(pageIndex)
            }
        }
    }

    private fun observeDesignerDetail() {
        detailViewModel.designerLiveData.observe(viewLifecycleOwner) {
            // Only the first emission is used; later designer updates are ignored.
            if (designerDetail == null) {
                designerDetail = it

                // If the fragment resumed before the designer was known, onResume logged nothing,
                // so the view is logged here instead.
                if (isResumed) {
                    TaldanorAnalytics.logDesignerView(
                        fragment = this,
                        screenInfo = analyticsScreen,
                        designer = it
                    )
                }

                // Skipped when the adapter still holds items, for example after the view is
                // recreated from the back stack.
                if (styleAdapter.snapshot().isEmpty()) {
                    // Despite its name, this value is the page size passed to the loader.
                    val spanCount = resources.getInteger(DesignerViewIds.stylePageSize)
                    styleListViewModel.loadInitialStyles(
                        shopId = it.shopId,
                        designerId = it.id,
                        pageSize = spanCount
                    )
                }
            }
        }
    }

    private fun observeStyles() {
        styleListViewModel.styles
            .observe(viewLifecycleOwner) {
                setCategories(it)
            }

        styleListViewModel.pagingData
            .observe(viewLifecycleOwner, EventObserver {
                styleAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            })

        styleListViewModel.stylesResult
            .observe(viewLifecycleOwner, EventObserver { result ->
                updateStyleList(false)
                // The empty message shows only for DataResult.Empty; any other result hides it.
                updateEmptyMessage(result is DataResult.Empty)
            })
    }

    private fun observeNavigation() {
        styleListViewModel.navigation
            .observe(viewLifecycleOwner, EventObserver { action ->
                val directions = when (action) {
                    is DesignerDetailAction.IdAction -> {
                        AppDirections.createStyleFragment(action.id)
                    }

                    is DesignerDetailAction.StyleSelectionAction -> {
                        val columnCount = resources.getInteger(DesignerViewIds.stylePageSize)
                        // Integer division turns an item index into a page. For example, with a
                        // page size of 12, index 25 gives page 2.
                        val page = action.index / columnCount

                        AppDirections.createDesignerStyleFeedFragment(
                            action.shopId,
                            action.designerId,
                            action.gender?.name,
                            page,
                            action.styleId
                        )
                    }

                    else -> return@EventObserver
                }

                findNavController().navigate(directions)
            })
    }

    private fun setCategories(categories: List<FilterType>) {
        tabLayout.run {
            // Clearing tabs and listeners on every emission keeps repeated category lists from
            // stacking listeners; the default tab style listener is then added back.
            removeAllTabs()
            clearOnTabSelectedListeners()
            addOnTabSelectedListener(TabStyles.defaultTabStyle)

            categories.forEach { category ->
                newTab().apply {
                    tag = category
                    text = getCategoryTitle(category)
                    addTab(this)
                }
            }

            // With no styleType yet, the first category is used. The tab is selected before the
            // listener below is attached, so restoring the selection does not set styleType or
            // reload.
            val index = categories.indexOf(styleType ?: categories.first())
            getTabAt(index)?.select()

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    refresh()
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The tag was set to the category when the tab was created.
                    val type = tab.tag as? FilterType
                    updateStyleType(type)
                }
            })
        }
    }

    private fun updateEmptyMessage(visibility: Boolean) {
        styleEmptyMessageView.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    private fun updateStyleList(visible: Boolean) {
        if (visible) {
            val spanCount = resources.getInteger(DesignerViewIds.styleLoadingCount)

            styleEmptyMessageView.visibility = View.GONE
            // Clearing the paged data keeps old styles from showing when the grid swaps back, and
            // it also empties the adapter snapshot.
            styleAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
            recyclerView.adapter = styleLoadingAdapter
            // The range is inclusive, so a loading count of 6 yields seven placeholder items.
            styleLoadingAdapter.submitList((0..spanCount).map(::StyleLoadingItem))
        } else {
            // The placeholders are cleared before the paged adapter is restored, so the recycler
            // no longer shows the loading items.
            styleLoadingAdapter.submitList(emptyList())
            recyclerView.adapter = styleAdapter
        }
    }

    private fun updateStyleType(type: FilterType?) {
        styleType = type
    }

    private fun getCategoryTitle(filter: FilterType) = getString(
        when (filter) {
            is FilterType.AllType -> StringIds.styleCategoryAll
            is FilterType.GenderType -> when (filter.gender) {
                // Both when expressions are exhaustive over FilterType and Gender, so adding a
                // subtype or gender requires a title here.
                Gender.MALE -> StringIds.styleCategoryMale
                Gender.FEMALE -> StringIds.styleCategoryFemale
            }
        }
    )
}
