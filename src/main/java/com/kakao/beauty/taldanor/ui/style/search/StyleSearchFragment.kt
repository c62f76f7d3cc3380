/*
 * Drives a style search screen made of three parts: a row of filter chips, a strip of style-tag
 * tabs with an expandable tag grid, and a paged grid of style results. In onCreate the navigation
 * arguments are turned into a filter load on the view model, and the adapters are built once.
 * onCreateView binds the views, and onViewCreated attaches the adapters and starts observing the
 * view model. Each filterKey event starts a combined style and tag search. styleTags rebuilds the
 * tabs and the grid, and selecting a tab searches that tag. stylePages feeds the paging adapter,
 * while styleResults ends the loading state. Navigation events open filter dialogs, the location
 * activity or the feed, and their answers come back through the activity launcher and fragment
 * result listeners.
 */
package com.kakao.beauty.taldanor.ui.style.search

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toTextEvent
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchActivity
import com.kakao.beauty.taldanor.ui.style.search.filter.FilterAdapter
import com.kakao.beauty.taldanor.ui.style.search.filter.FilterDialogs
import com.kakao.beauty.taldanor.ui.style.search.filter.FilterItem
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.StyleTagV2
import com.kakao.beauty.util.applyInsetsListener
import dagger.hilt.android.AndroidEntryPoint
import app.binding.StyleSearchBinding
import decoration.GridSpacingDecoration
import resources2.EventObserver
import app.br.AppDirections
import app.analytics2.StyleListSectionEvents.StyleListFilterEvents
import kakao.model.DataResult
import res.ids.common.LoadingAdapter
import res.ids.common.StyleLoadingItem
import res.ids.common.StylePagingAdapter
import app.style.ui.StyleTagAdapter
import app.ui.tab.TabStyles
import kotlin.properties.Delegates

/**
 * Adapters are created in onCreate and live as long as the fragment, while view references are
 * reassigned in onCreateView, so each recreated view is rewired to the same adapters.
 */
@AndroidEntryPoint
class StyleSearchFragment : Hilt_StyleSearchFragment() {
    /**
     * Reassigned on every onCreateView, so it always refers to the current view hierarchy.
     */
    private lateinit var viewDataBinding: StyleSearchBinding

    /**
     * Passed into every FilterAdapter and the StylePagingAdapter, so clicks inside those adapters
     * reach this same view model instance.
     */
    internal val viewModel by viewModels<StyleSearchViewModel>()
    /**
     * Read by initFilters to seed the filters, and by consumeInitialKeyword for the first search's
     * tag text.
     */
    private val args: StyleSearchArgs by navArgs()

    /**
     * Starts disabled and is enabled only while the tag grid is open (see setStyleTagGridVisible),
     * so Back closes the grid instead of leaving the screen.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() = setStyleTagGridVisible(false)
        }
    /**
     * These views are assigned in onCreateView. Reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filterRecyclerView: RecyclerView
    private lateinit var tabLayout: TabLayout
    private lateinit var styleTagToggleButtonLayout: View
    private lateinit var styleTagGridLayout: View
    private lateinit var styleTagRecyclerView: RecyclerView
    private lateinit var styleGridRecyclerView: RecyclerView
    private lateinit var styleEmptyMessageView: TextView
    private lateinit var tabLoadingLayout: View

    /**
     * Each adapter holds at most one FilterItem, and an empty list hides that chip. Their order in
     * the ConcatAdapter fixes the left-to-right chip order.
     */
    private lateinit var categoryFilterAdapter: FilterAdapter
    private lateinit var locationFilterAdapter: FilterAdapter
    private lateinit var radiusFilterAdapter: FilterAdapter
    private lateinit var genderFilterAdapter: FilterAdapter
    private lateinit var hairLengthFilterAdapter: FilterAdapter
    private lateinit var nailShapeFilterAdapter: FilterAdapter
    private lateinit var nailColorFilterAdapter: FilterAdapter
    private lateinit var filterAdapter: ConcatAdapter

    /**
     * Nullable because showStyleTagList replaces it with a fresh adapter each time tags arrive.
     */
    private var styleTagAdapter: StyleTagAdapter? = null
    private lateinit var styleAdapter: StylePagingAdapter
    /**
     * Temporarily takes the result grid's adapter slot while a search runs. setStyleLoading swaps
     * it in and out.
     */
    private lateinit var styleLoadingAdapter: LoadingAdapter

    /**
     * A value of -1 or below means no scroll is pending. It is set from the feed result listener
     * and reset to -1 after one attempt in scrollToStyleId.
     */
    private var pendingScrollStyleId: Long = -1L

    override fun isTranslucentNavigationBar(): Boolean = true

    private var canLoadMore: Boolean = true

    // 초기 키워드 로딩 여부
    private var initialKeywordConsumed = false

    private var styleTag: StyleTagV2? by Delegates.observable<StyleTagV2?>(null) { _, _, _ -> }

    /**
     * Registered as a field initializer, because activity-result launchers must be registered
     * before the fragment is created. A result is handed to onLocationResultLegacy.
     */
    private val locationSearchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLocationResultLegacy(result)
        }

    /**
     * Converts the string navigation arguments into typed filter values and sets the page size on
     * the view model before asking it to load the filters.
     */
    private fun initFilters() {
        run {
            // A missing or unparseable coordinate becomes -1.0 for both longitude and latitude.
            val longitude = args.longitude?.toDoubleOrNull() ?: -1.0
            val latitude = args.latitude?.toDoubleOrNull() ?: -1.0
            // The distance is expected as "<n>km". For example, "5km" splits into ["5", ""] and
            // gives 5. A null, "abc" or "km" gives 0, and a radius of 0 later hides the radius
            // chip.
            val radius = args.distance?.split("km")?.getOrNull(0)?.toIntOrNull() ?: 0
            val pageSize = resources.getInteger(R.integer.style_search_page_size)
            viewModel.setPageSize(pageSize)
            // Missing nail codes are passed as empty strings rather than null.
            val nailColorCode = args.nailColor ?: ""
            val nailShapeCode = args.nailShape ?: ""
            viewModel.loadStyleSearchFilters(
                args.gender,
                args.category,
                SimpleLocation(longitude = longitude, latitude = latitude),
                radius,
                args.length,
                nailShapeCode,
                nailColorCode,
            )
        }
    }

    /**
     * Does nothing when no tag adapter exists yet.
     */
    private fun clearStyleTags() {
        styleTagAdapter?.submitList(emptyList())
    }

    /**
     * Hands out the tagText argument only on the first call and null afterwards, so the initial
     * keyword applies to the first search only. Later filter changes search without it.
     */
    private fun consumeInitialKeyword(): String? =
        if (initialKeywordConsumed) {
            null
        } else {
            initialKeywordConsumed = true
            args.tagText
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Adapters and the filter load are set up before any view exists. Their results are
        // rendered once observers attach in onViewCreated.
        setupFilterAdapters()
        setupStyleAdapter()
        initFilters()
    }

    private fun setupFilterAdapters() {
        // Isolated view types keep each sub-adapter's view types apart. With SHARED_STABLE_IDS,
        // every FilterAdapter must report stable ids, and those ids must not collide across all
        // seven, because they share one id space.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()
        categoryFilterAdapter = FilterAdapter(viewModel)
        locationFilterAdapter = FilterAdapter(viewModel)
        radiusFilterAdapter = FilterAdapter(viewModel)
        genderFilterAdapter = FilterAdapter(viewModel)
        hairLengthFilterAdapter = FilterAdapter(viewModel)
        nailShapeFilterAdapter = FilterAdapter(viewModel)
        nailColorFilterAdapter = FilterAdapter(viewModel)
        filterAdapter =
            ConcatAdapter(
                config,
                categoryFilterAdapter,
                locationFilterAdapter,
                radiusFilterAdapter,
                genderFilterAdapter,
                hairLengthFilterAdapter,
                nailShapeFilterAdapter,
                nailColorFilterAdapter,
            )
    }

    /**
     * Registered once per fragment rather than per view. Only errors from the source's refresh
     * load are passed to handleError, so append and prepend failures are not reported here.
     */
    private fun setupStyleAdapter() {
        styleAdapter = StylePagingAdapter(viewModel)

        styleLoadingAdapter = LoadingAdapter()

        styleAdapter.addLoadStateListener { loadState ->
            val error = (loadState.source.refresh as? LoadState.Error)?.error
            error?.let {
                handleError(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated and then bound. Setting lifecycleOwner to the view lifecycle
        // makes LiveData used by the layout stop updating when the view is destroyed.
        viewDataBinding =
            StyleSearchBinding
                .bind(inflater.inflate(R.layout.fragment_style_search, container, false))
                .apply {
                    setViewModel(this@StyleSearchFragment.viewModel)
                    lifecycleOwner = viewLifecycleOwner
                }
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        setToolbar(viewDataBinding.toolbar)

        filterRecyclerView = viewDataBinding.tagRecycler
        tabLayout = viewDataBinding.tabLayout
        styleTagToggleButtonLayout = viewDataBinding.container
        styleTagGridLayout = viewDataBinding.grid.root
        // The tag grid's RecyclerView sits inside the included grid layout, so it is looked up by
        // id under that root.
        styleTagRecyclerView = viewDataBinding.grid.root.findViewById(R.id.style_tag_grid_recycler)
        styleGridRecyclerView = viewDataBinding.resultRecycler
        styleEmptyMessageView = viewDataBinding.emptyText
        tabLoadingLayout = viewDataBinding.tabLoading.root

        return viewDataBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The result grid is padded by the bottom inset so items can scroll above the translucent
        // navigation bar. (The layout has no status bar view to take the top inset.)
        viewDataBinding.root.applyInsetsListener { _, windowInsets, _ ->
            styleGridRecyclerView.let {
                it.setPadding(
                    it.paddingLeft,
                    it.paddingTop,
                    it.paddingRight,
                    windowInsets.systemWindowInsetBottom,
                )
            }
        }

        // After the view is recreated, this brings the Back handling back in line with whether the
        // tag grid is showing.
        backPressedCallback.isEnabled = styleTagGridLayout.isVisible

        (filterRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            changeDuration = 0
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
        }
        filterRecyclerView.adapter = filterAdapter
        // Touches that reach the grid container itself, rather than its children, are consumed.
        // Lifting the finger closes the grid, so tapping outside the tags dismisses it.
        styleTagGridLayout.setOnTouchListener { v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                v.performClick()
                setStyleTagGridVisible(false)
            }
            true
        }

        // The RecyclerViews get their adapters before the observers are attached, so the first
        // delivered events land in views that already have adapters.
        setupStyleTagRecyclerView()
        setupStyleGridRecyclerView()
        observeStyleSearchFilters()
        observeStyleTags()
        observeStyles()
        observeNavigation()

        registerFragmentResultListeners()
    }

    @Suppress("DEPRECATION")
    private fun registerFragmentResultListeners() {
        // Only a StyleTagV2.NailColor in the bundle is accepted, and any other or missing value is
        // ignored. A valid color is logged to analytics before being applied.
        setFragmentResultListener("REQUEST_KEY_STYLE_TAG") { _, bundle ->
            (bundle.getParcelable<Parcelable>("RESULT_KEY_STYLE_TAG") as? StyleTagV2.NailColor)
                ?.let { color ->
                    TaldanorAnalytics.logClickWithKindAndFlag(StyleListFilterEvents.nailColorFilterSelection, color.name.toTextEvent())
                    viewModel.updateNailColor(color)
                }
        }
        // The feed reports where the user stopped. The style id is stored for a later scroll, and
        // the search is rerun from that page. A missing id reads as 0 through Bundle.getLong,
        // which still counts as pending.
        setFragmentResultListener("REQUEST_KEY_STYLE_FEED_LAST_VISIBILITY_INFO") { _, bundle ->
            pendingScrollStyleId = bundle.getLong("RESULT_KEY_STYLE_ID")
            val pageIndex = bundle.getInt("RESULT_KEY_PAGE_INDEX")
            setStyleLoading(true)
            viewModel.searchStyles(pageIndex)
        }
    }

    /**
     * This first adapter is only a placeholder until showStyleTagList installs one built for the
     * current tags.
     */
    private fun setupStyleTagRecyclerView() {
        (styleTagRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            changeDuration = 0
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
        }
        styleTagAdapter = StyleTagAdapter()
        styleTagRecyclerView.adapter = styleTagAdapter
    }

    private fun setupStyleGridRecyclerView() {
        // The column count comes from resources, so the spacing decoration matches the grid's span
        // count only if the layout manager uses the same value.
        val spaceSize = resources.getDimension(R.dimen.dp_8).toInt()
        val gridSpanCount = resources.getInteger(R.integer.style_result_column)
        styleGridRecyclerView.addItemDecoration(
            GridSpacingDecoration(
                spanCount = gridSpanCount,
                spacing = spaceSize,
                includeEdge = false,
            ),
        )
        (styleGridRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            changeDuration = 0
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
        }
        // The listener removes itself once a pending scroll can be attempted, so a pending scroll
        // is attempted at most once per view.
        styleGridRecyclerView.addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {
                // Children attached while the loading adapter is in the grid are ignored. The
                // check waits until the paging adapter is back, so the id is looked up among real
                // results.
                override fun onChildViewAttachedToWindow(view: View) {
                    if (pendingScrollStyleId <= -1 || styleGridRecyclerView.adapter !is StylePagingAdapter) {
                        return
                    }
                    styleGridRecyclerView.removeOnChildAttachStateChangeListener(this)
                    scrollToPendingStyle()
                }

                override fun onChildViewDetachedFromWindow(view: View) {}
            },
        )
        styleGridRecyclerView.adapter = styleAdapter
    }

    /**
     * Posting defers the lookup until after the current layout pass, so the snapshot and the
     * layout manager reflect the newly attached items.
     */
    private fun scrollToPendingStyle() {
        if (pendingScrollStyleId <= -1 || styleGridRecyclerView.adapter !is StylePagingAdapter) {
            return
        }
        styleGridRecyclerView.post { scrollToStyleId() }
    }

    /**
     * The snapshot may contain null placeholders, which never match. If the id is not found, there
     * is no scroll, but the pending id is still cleared, so only one attempt is made.
     */
    private fun scrollToStyleId() {
        val position =
            styleAdapter
                .snapshot()
                .indexOfFirst { it?.id == pendingScrollStyleId }
        if (position >= 0) {
            (styleGridRecyclerView.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(position, 0)
        }
        pendingScrollStyleId = -1
    }

    /**
     * Cancelled results and results without data are ignored.
     */
    private fun onLocationResultLegacy(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let(::handleLocationResult)
        }
    }

    @Suppress("DEPRECATION")
    private fun handleLocationResult(intent: Intent) {
        val checkRequired = intent.getBooleanExtra("RESULT_KEY_LOCATION_SERVICE_POLICY_CHECK_REQUIRED", false)
        if (checkRequired) {
            findNavController().navigate(AppDirections.actionLocationServicePolicy())
            return
        }
        val location =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("RESULT_KEY_SIMPLE_LOCATION", SimpleLocation::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("RESULT_KEY_SIMPLE_LOCATION") as? SimpleLocation
            } ?: return
        viewModel.updateLocation(location)
    }

    /**
     * Each filter chip follows its own view model event. filterKey is the only event here that
     * starts a search, and it shows the loading grid first.
     */
    private fun observeStyleSearchFilters() {
        viewModel.filterKey.observe(
            viewLifecycleOwner,
            EventObserver {
                val initialKeyword = consumeInitialKeyword()
                setStyleLoading(true)
                viewModel.searchStyleAndStyleTags(it, initialKeyword)
            },
        )
        viewModel.productCategory.observe(
            viewLifecycleOwner,
            EventObserver { category ->
                categoryFilterAdapter.submitList(listOf(FilterItem.Category(category)))
            },
        )
        viewModel.regionName.observe(
            viewLifecycleOwner,
            EventObserver { regionName ->
                locationFilterAdapter.submitList(listOf(FilterItem.Location(regionName)))
            },
        )
        // A radius of 0 or below, for example from an unparseable distance argument, removes the
        // radius chip entirely.
        viewModel.radius.observe(
            viewLifecycleOwner,
            EventObserver { radius ->
                radiusFilterAdapter.submitList(
                    when {
                        radius <= 0 -> emptyList()
                        else -> listOf(FilterItem.Radius(radius))
                    },
                )
            },
        )
        viewModel.gender.observe(
            viewLifecycleOwner,
            EventObserver { gender ->
                genderFilterAdapter.submitList(listOf(FilterItem.Gender(gender)))
            },
        )
        // The event carries a gender and hair-length pair, because the hair length chip depends on
        // gender.
        viewModel.hairLength.observe(
            viewLifecycleOwner,
            EventObserver { (gender, hairLength) ->
                hairLengthFilterAdapter.submitList(listOf(FilterItem.HairLength(gender, hairLength)))
            },
        )
        viewModel.nailShapeLiveData.observe(
            viewLifecycleOwner,
            EventObserver { nailShape ->
                nailShapeFilterAdapter.submitList(listOf(FilterItem.NailShape(nailShape)))
            },
        )
        viewModel.nailColorLiveData.observe(
            viewLifecycleOwner,
            EventObserver { nailColor ->
                nailColorFilterAdapter.submitList(listOf(FilterItem.NailColor(nailColor)))
            },
        )
        // Hides the chips that do not apply to the current service: HAIR clears the nail chips,
        // and NAIL clears the gender and hair length chips. Chips are only cleared here; a chip
        // reappears when its own event is next delivered.
        viewModel.serviceType.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    ServiceType.HAIR -> {
                        nailColorFilterAdapter.submitList(emptyList())
                        nailShapeFilterAdapter.submitList(emptyList())
                    }

                    ServiceType.NAIL -> {
                        genderFilterAdapter.submitList(emptyList())
                        hairLengthFilterAdapter.submitList(emptyList())
                    }

                    else -> Unit
                }
            },
        )
        // Each search trigger removes the gender chip.
        viewModel.searchTrigger.observe(
            viewLifecycleOwner,
            EventObserver {
                genderFilterAdapter.submitList(emptyList())
            },
        )
    }

    private fun observeStyleTags() {
        // The selected-tag event is consumed only once. A later re-emission, such as after view
        // recreation, keeps the user's current styleTag instead of restoring the original
        // selection.
        viewModel.styleTags.observe(viewLifecycleOwner) { (tags, selectedTagEvent) ->
            selectedTagEvent.getContentIfNotHandled()?.let { styleTag = it }
            renderTagTabs(tags, styleTag)
            showStyleTagList(tags, styleTag)
        }
        // A new search shows the tab loading view and forgets the selected tag. renderTagTabs
        // hides the loading view again when the tags arrive.
        viewModel.searchEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                setTabLoadingVisibility(true)
                styleTag = null
            },
        )
    }

    private fun observeStyles() {
        // Submitting against the view lifecycle stops paging collection when the view is
        // destroyed.
        viewModel.stylePages.observe(
            viewLifecycleOwner,
            EventObserver { pageList ->
                styleAdapter.submitData(viewLifecycleOwner.lifecycle, pageList)
            },
        )
        // Any result ends the loading state, and DataResult.Empty additionally shows the empty
        // message.
        viewModel.styleResults.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                val isEmpty = result is DataResult.Empty
                setStyleLoading(false)
                setEmptyMessageVisible(isEmpty)
            },
        )
    }

    private fun observeNavigation() {
        // Every filter request closes the tag grid first, except NoFilter, which toggles the grid
        // instead.
        viewModel.navigation.observe(
            viewLifecycleOwner,
            EventObserver { filter ->
                if (filter != StyleSearchFilter.NoFilter) {
                    setStyleTagGridVisible(false)
                }
                when (filter) {
                    is StyleSearchFilter.CategoryFilter -> {
                        FilterDialogs.showProductCategoryDialog(
                            fragment = this,
                            productCategories = filter.categories,
                            currentProductCategory = filter.category,
                            callback = CategoryFilterAction(this),
                        )
                    }

                    is StyleSearchFilter.LocationFilter -> {
                        // The chosen location returns through locationSearchLauncher to
                        // onLocationResultLegacy.
                        locationSearchLauncher.launch(
                            LocationSearchActivity.createIntent(
                                context = requireContext(),
                                location = filter.location,
                            ),
                        )
                    }

                    is StyleSearchFilter.RadiusFilter -> {
                        FilterDialogs.showRadiusDialog(
                            fragment = this,
                            radiusList = filter.radiusList,
                            currentRadius = filter.radius,
                            callback = RadiusFilterAction(this),
                        )
                    }

                    is StyleSearchFilter.GenderFilter -> {
                        FilterDialogs.showGenderDialog(
                            fragment = this,
                            genders = filter.genders,
                            currentGender = filter.gender,
                            callback = GenderFilterAction(this),
                        )
                    }

                    is StyleSearchFilter.GenderHairLengthFilter -> {
                        FilterDialogs.showHairLengthDialog(
                            fragment = this,
                            gender = filter.gender,
                            hairLengthList = filter.hairLengthList,
                            currentHairLength = filter.hairLength,
                            callback = LengthFilterAction(this),
                        )
                    }

                    is StyleSearchFilter.NailShapeFilter -> {
                        FilterDialogs.showNailShapeDialog(
                            fragment = this,
                            nailShapeList = filter.nailShapeList,
                            currentNailShape = filter.nailShape,
                            callback = NailShapeFilterAction(this),
                        )
                    }

                    is StyleSearchFilter.NailColorFilter -> {
                        // The chosen color returns through the REQUEST_KEY_STYLE_TAG fragment
                        // result listener.
                        findNavController().navigate(
                            StyleSearchFragmentDirections.actionToNailColorStyleTagDialog(filter.nailColorCode),
                        )
                    }

                    is StyleSearchFilter.NoFilter -> {
                        setStyleTagGridVisible(!styleTagGridLayout.isVisible)
                    }

                    is StyleSearchFilter.StyleSearchRequest -> {
                        // The page is derived from the item index in the feed's page size, e.g. with
                        // a page size of 20, index 45 gives page 2.
                        val page = filter.index / resources.getInteger(R.integer.style_feed_num_columns)
                        // A null hair length is sent as HairLength.ALL. The radius is written in
                        // the same "<n>km" form that initFilters parses, so 3 becomes "3km". A
                        // radius of 0 or below is sent as null, which the parser reads back as 0.
                        findNavController().navigate(
                            directions =
                                AppDirections.createStyleFeedFragment(
                                    gender = filter.gender.name,
                                    category = filter.category.name,
                                    length = filter.hairLength ?: HairLength.ALL,
                                    tagText = filter.tagText,
                                    nailShape = filter.nailShapeCode,
                                    nailColor = filter.nailColorCode,
                                    latitude = filter.location.latitude.toString(),
                                    longitude = filter.location.longitude.toString(),
                                    distance =
                                        if (filter.radius > 0) {
                                            "${filter.radius}km"
                                        } else {
                                            null
                                        },
                                    pageIndex =
                                        page,
                                    styleId =
                                        filter.styleId,
                                ),
                        )
                    }
                }
            },
        )
    }

    /**
     * A fresh adapter and listener are built for each tag list, so the listener's list always
     * matches the rows shown. Tags [A, B] (with A a Product) become [A with blank name, A, B]. The
     * copied entry differs from A by name, so indexOf tells them apart. With no selection, the
     * blank leading entry is selected.
     */
    private fun showStyleTagList(
        tags: List<StyleTagV2>,
        selectedTag: StyleTagV2?,
    ) {
        // An extra leading entry is built by copying the first tag with a blank name. Its
        // tab is labelled with R.string.all. This only happens when the first tag is a Product;
        // otherwise the grid is hidden and emptied.
        val firstTag =
            tags
                .firstOrNull()
                ?.let { it as? StyleTagV2.Product }
                ?.copy(name = "")
        if (firstTag == null) {
            setStyleTagGridVisible(false)
            clearStyleTags()
            return
        }
        val newList = listOf(firstTag) + tags
        styleTagAdapter =
            StyleTagAdapter().apply { setListener(TagAdapterSelectListener(this, newList, this@StyleSearchFragment)) }
        styleTagRecyclerView.adapter = styleTagAdapter
        styleTagAdapter?.submitListWithSelection(newList, selectedTag ?: newList.firstOrNull())
    }

    /**
     * Removes all tabs and listeners and restores only the default tab style. It rebuilds tabs
     * from the same blank-led list that showStyleTagList uses, so tab indexes match grid indexes.
     * It hides the tab loading view even when there are no tags.
     */
    private fun renderTagTabs(
        tags: List<StyleTagV2>,
        selectedTag: StyleTagV2?,
    ) {
        val firstTag =
            tags
                .firstOrNull()
                ?.let { it as? StyleTagV2.Product }
                ?.copy(name = "")
        tabLayout.run {
            removeAllTabs()
            clearOnTabSelectedListeners()
            addOnTabSelectedListener(TabStyles.defaultTabStyle)
        }
        setTabLoadingVisibility(false)
        if (firstTag == null) {
            updateToggleButtonVisibility()
            return
        }
        val newList = listOf(firstTag) + tags
        newList.forEach { tag ->
            tabLayout.newTab().apply {
                val text = tag.name.takeIf { it.isNotBlank() } ?: getString(R.string.all)
                this.tag = tag
                setText(text)
                contentDescription = text
            }.also {
                tabLayout.addTab(it)
            }
        }
        // The initial selection runs after a fixed delay. TabSelectListener is attached only after
        // that selection, so the programmatic select does not start a search.
        tabLayout.postDelayed({ selectInitialTab(newList, selectedTag) }, 100L)
        updateToggleButtonVisibility()
    }

    private fun selectInitialTab(
        newList: List<StyleTagV2>,
        selectedTag: StyleTagV2?,
    ) {
        // When the selected tag is not in the list, indexOf returns -1 and getTabAt returns null,
        // so no tab is selected and the listener is still attached.
        val indexOfFirst = newList.indexOf(selectedTag ?: newList.firstOrNull())
        tabLayout.getTabAt(indexOfFirst)?.select()
        tabLayout.addOnTabSelectedListener(TabSelectListener(this))
    }

    // Shows the toggle button only when the tabs are wider than the tab layout
    private fun updateToggleButtonVisibility() {
        // Posted so the tab views have been measured before their widths are summed.
        tabLayout.post {
            val width =
                (0 until tabLayout.tabCount)
                    .map { index -> tabLayout.getTabAt(index)?.view?.measuredWidth ?: 0 }
                    .sum()
            styleTagToggleButtonLayout.isVisible = width > tabLayout.measuredWidth
        }
    }

    private fun setTabLoadingVisibility(loading: Boolean) {
        tabLoadingLayout.isVisible = loading
    }

    /**
     * Loading clears the paged data and hides the empty message. It then puts a placeholder list
     * into the grid in place of the paging adapter. Ending the load empties the placeholders and
     * restores the paging adapter.
     */
    private fun setStyleLoading(loading: Boolean) {
        if (loading) {
            val loadingSize = resources.getInteger(R.integer.style_loading_count)
            styleEmptyMessageView.isVisible = false
            styleAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
            styleGridRecyclerView.adapter = styleLoadingAdapter
            val loadingList = mutableListOf<StyleLoadingItem>()
            // The range is inclusive, so a count of 6 adds seven placeholders with keys 0 through
            // 6.
            for (i in 0..loadingSize) {
                loadingList.add(StyleLoadingItem(i))
            }
            styleLoadingAdapter.submitList(loadingList)
        } else {
            styleLoadingAdapter.submitList(emptyList())
            styleGridRecyclerView.adapter = styleAdapter
        }
    }

    private fun setEmptyMessageVisible(visibility: Boolean) {
        styleEmptyMessageView.isVisible = visibility
    }

    /**
     * Keeps three things in step: the grid's visibility, the toggle button's flip (rotated 180
     * degrees while open), and whether Back closes the grid.
     */
    private fun setStyleTagGridVisible(visibility: Boolean) {
        styleTagGridLayout.isVisible = visibility
        styleTagToggleButtonLayout.rotationX = if (visibility) 180f else 0f
        backPressedCallback.isEnabled = visibility
    }

    /**
     * All callbacks except onTabSelected are delegated to the default tab style. Selecting a tab
     * searches that tag and records it as styleTag. A tab whose tag is not a StyleTagV2 searches
     * nothing and sets styleTag to null.
     */
    private class TabSelectListener(
        private val fragment: StyleSearchFragment,
    ) : TabLayout.OnTabSelectedListener by TabStyles.defaultTabStyle {
        override fun onTabSelected(tab: TabLayout.Tab) {
            (tab.tag as? StyleTagV2)?.let { fragment.viewModel.searchStyle(it) }
            fragment.styleTag = tab.tag as? StyleTagV2
        }
    }

    private class TagAdapterSelectListener(
        private val adapter: StyleTagAdapter,
        private val newList: List<StyleTagV2>,
        private val fragment: StyleSearchFragment,
    ) : StyleTagAdapter.OnItemClickListener {
        /**
         * Clicking a tag always closes the grid. Clicking the current tag does nothing more. Any
         * other tag selects the tab at the same index, which lets TabSelectListener run the
         * search.
         */
        override fun onItemClick(index: Int) {
            val tag = adapter.currentList[index]
            fragment.setStyleTagGridVisible(false)
            val newIndex = newList.indexOf(tag)
            if (tag == fragment.styleTag) {
                return
            }
            fragment.tabLayout.getTabAt(newIndex)?.select()
        }
    }
}
