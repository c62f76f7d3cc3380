/*
 * Shows an exhibition's detail screen: a header list (dividers, an image placeholder, the images
 * and an optional coupon card), a strip of collection tabs, and a paged menu list with loading and
 * empty rows. onCreate builds both ConcatAdapters, shows the loading dialog and asks the view
 * model for the detail. onViewCreated attaches the adapters and starts observing. When the
 * exhibition arrives, a collection is picked and assigned to exhibitionCollection, whose
 * observable delegate calls loadExhibition to reset the menu list and request menus. View-model
 * actions open share, radius, sort and location dialogs, and each choice goes back through
 * loadExhibition with one changed filter.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchActivity
import com.kakao.beauty.taldanor.ui.share.CommonShareDialogFragment
import com.kakao.beauty.taldanor.ui.share.KakaoLinkUtil
import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuAdapter
import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuItem
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultLoadingDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.SingleChoiceBottomSheetDialogFragment
import com.kakao.beauty.model.PagedListLoadedStatus
import com.kakao.beauty.taldanor.R
import app.model2.Exhibition
import app.model2.ExhibitionCollection
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOptionCode
import com.kakao.beauty.util.findViewWithText
import pellenia.ExhibitionAdapter
import pellenia.ImageUrlAdapter
import pellenia.PlaceholderAdapter
import pellenia.PlaceholderItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ExhibitionDetailBinding
import app.br.AppDirections
import app.divider.ui.CommonDividerAdapter
import app.divider.ui.CommonDividerItem
import resources2.EventObserver
import ui.menu.LoadingPlaceholder
import ui.menu.MenuListAdapter
import ui.menu.PagedMenuAdapter
import app.navigation.AppPage
import app.ui.tab.TabStyles
import app.analytics2.ContestPlanClickEvents
import kotlin.properties.Delegates

/** 기획전 상세 */
@AndroidEntryPoint
class ExhibitionDetailFragment : Hilt_ExhibitionDetailFragment() {
    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var viewDataBinding: ExhibitionDetailBinding

    // header
    private lateinit var exhibitionImageLoadingAdapter: PlaceholderAdapter
    private lateinit var exhibitionImageAdapter: ImageUrlAdapter
    /**
     * Holds the exhibition itself as its only item when it has a coupon, and is empty otherwise.
     */
    private lateinit var exhibitionCouponAdapter: ExhibitionAdapter

    // items list
    private lateinit var exhibitionMenuPagedListAdapter: PagedMenuAdapter
    /**
     * Shows a single LoadingPlaceholder row while menus load. Each load status empties it, and so
     * does a loadExhibition call with no usable filter.
     */
    private lateinit var exhibitionMenuLoadingAdapter: MenuListAdapter
    /**
     * Shows one ExhibitionMenuItem row as the empty state, either on a ZeroItems status or when
     * loadExhibition gets no usable filter.
     */
    private lateinit var exhibitionMenuEmptyAdapter: ExhibitionMenuAdapter

    private lateinit var headerAdapter: ConcatAdapter

    /**
     * Bound to the binding's recyclerView, so this is the header list; the menus go into itemList.
     */
    private lateinit var headerRecyclerView: RecyclerView
    private lateinit var shareButton: View
    private lateinit var tabFrame: View
    private lateinit var tabLayout: TabLayout
    private lateinit var adapter: ConcatAdapter

    private lateinit var recyclerView: RecyclerView

    private val navArgs by navArgs<ExhibitionDetailFragmentArgs>()
    private val viewModel by viewModels<ExhibitionDetailViewModel>()

    override fun isTranslucentNavigationBar() = true

    /**
     * Reused from the child fragment manager after recreation, so a restored dialog is not shown a
     * second time.
     */
    private lateinit var loadingDialog: DefaultLoadingDialogFragment

    /**
     * The last height measured by the collapsing toolbar's layout listener. It lives on the
     * fragment, so a recreated view can be given this height before its first layout.
     */
    private var collapsingToolbarHeight = 0
    private val analyticsScreen = AppPage.ExhibitionDetailPage
    /**
     * Null until collectionInfo delivers an exhibition; onPause and onResume skip their analytics
     * until then.
     */
    private var exhibition: Exhibition? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = childFragmentManager.findFragmentByTag("exhibition_menu_loading_dialog")
            as? DefaultLoadingDialogFragment ?: DefaultLoadingDialogFragment()
        // The adapters are built here, before any view exists, so they survive view recreation.
        // initImageAdapters also shows loadingDialog, so it must run after loadingDialog is
        // assigned.
        initImageAdapters()
        initMenuAdapters()
        // The detail is requested once per fragment instance, not once per view.
        viewModel.loadExhibitionDetail(navArgs.exhibitionId, navArgs.collectionId, navArgs.collectionName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding =
            ExhibitionDetailBinding.bind(inflater.inflate(R.layout.fragment_exhibition_detail, container, false))
                .apply {
                    setViewModel(this@ExhibitionDetailFragment.viewModel)
                    lifecycleOwner = viewLifecycleOwner
                }
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        setToolbar(viewDataBinding.toolbar)

        shareButton = viewDataBinding.floatingButton
        headerRecyclerView = viewDataBinding.recyclerView
        tabFrame = viewDataBinding.filterContainer
        tabLayout = viewDataBinding.tabLayout
        recyclerView = viewDataBinding.itemList
        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()
        if (exhibition != null) {
            TaldanorAnalytics.logScreenUsage(this, analyticsScreen)
        }
    }

    override fun onResume() {
        super.onResume()
        // If the exhibition is not loaded yet, observeExhibition logs the view when it arrives
        // while the fragment is resumed.
        exhibition?.let { TaldanorAnalytics.logExhibitionView(this, analyticsScreen, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.filterContainer.addOnLayoutChangeListener(updateBottomMargins())
        // Records the measured height for the next view created by this fragment.
        viewDataBinding.collapsingToolbar.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            collapsingToolbarHeight = bottom - top
        }

        // On the first view the height is still 0 and nothing changes. On a recreated view the
        // last measured height is applied.
        if (collapsingToolbarHeight > 0) {
            viewDataBinding.collapsingToolbar.updateLayoutParams {
                height = collapsingToolbarHeight
            }
        }

        (headerRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Zero durations turn off change, add, remove and move animations, so swapping
            // placeholder rows for content rows takes effect at once.
            changeDuration = 0
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
        }

        headerRecyclerView.adapter = headerAdapter

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            changeDuration = 0
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
        }
        recyclerView.adapter = adapter

        // Runs last because the observers use the adapters and views assigned above.
        observeExhibition()
        observeNavigation()
        registerFavoriteResultListener()
    }

    // Offsets the header list and the toolbar by the tab frame's height whenever it changes
    private fun updateBottomMargins() = View.OnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
        val height = bottom - top
        // Acts only when the tab frame's height changes. For example, going from 0 to 48 px sets
        // both bottom margins to 48, while a re-layout at the same height does nothing.
        if (oldBottom - oldTop != height) {
            viewDataBinding.contentLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = height
            }
            viewDataBinding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = height
            }
        }
    }

    private fun showTabs(collectionList: List<ExhibitionCollection>, selected: ExhibitionCollection?) {
        // A list of zero or one collection counts as single, so no tabs are drawn.
        val single = collectionList.size <= 1
        // Tabs and listeners are cleared first because menus can emit again. Without this,
        // listeners would stack up and one selection would reload more than once.
        tabLayout.removeAllTabs()
        tabLayout.clearOnTabSelectedListeners()

        tabLayout.visibility = if (single) View.GONE else View.VISIBLE
        // The frame stays visible in both cases; only the tab strip is hidden when there is a
        // single collection.
        tabFrame.visibility = View.VISIBLE
        if (single) return

        // The style listeners are added before the tabs, so the selection that follows gets its
        // background swapped.
        tabLayout.addOnTabSelectedListener(TabStyles.defaultTabStyle)
        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    (tab.view.findViewWithText(tab.text.toString()) as? TextView)?.setBackgroundResource(
                        R.drawable.category_background_selected
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    (tab.view.findViewWithText(tab.text.toString()) as? TextView)?.setBackgroundResource(
                        R.drawable.category_background
                    )
                }

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            }
        )

        // Each tab keeps its collection in tag, and the selection listener below reads it back.
        collectionList.forEach { collection ->
            val tab = tabLayout.newTab().apply {
                this.tag = collection
                text = collection.name
                (view.findViewWithText(text.toString()) as? TextView)?.setBackgroundResource(
                    R.drawable.category_background
                )
            }
            tabLayout.addTab(tab)
        }

        // A null selection falls back to the first collection. If the selection is not in the
        // list, indexOf gives -1, getTabAt(-1) returns null, and no tab is selected explicitly.
        val position = collectionList.indexOf(selected ?: collectionList.firstOrNull())

        // The selection is made before the loading listener is added, so restoring the current tab
        // neither reloads nor logs a click.
        tabLayout.getTabAt(position)?.select()

        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val collection = tab.tag as? ExhibitionCollection
                    // Assigning the property runs the observable delegate, which reloads menus for
                    // the new collection.
                    exhibitionCollection = collection
                    if (collection != null) {
                        TaldanorAnalytics.logClickWithKindAndFlag(ContestPlanClickEvents.filterCollection)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            }
        )
    }

    /**
     * Reloads only for a non-null value that differs from the old one. For example, changing from
     * a collection with id 3 to one with id 5 calls loadExhibition(collectionId = 5), while
     * assigning an equal collection does nothing. The first assignment in observeExhibition starts
     * the first menu load.
     */
    private var exhibitionCollection: ExhibitionCollection? by Delegates.observable<ExhibitionCollection?>(null) { _, oldValue, newValue ->
        if (newValue != null && newValue != oldValue) {
            loadExhibition(collectionId = newValue.id)
        }
    }

    /**
     * Registered as a property initializer, at construction, because the Activity Result API
     * requires registration before the fragment is created.
     */
    private val locationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Cancelled results and results without data are ignored.
            result.data?.let { handleLocationIntent(it) }
        }
    }

    private fun showShareDialog(exhibition: Exhibition) {
        CommonShareDialogFragment.Builder()
            .setClickListener(
                object : CommonShareDialogFragment.ShareClickListener {
                    override fun onShareClick() {
                        KakaoLinkUtil.shareExhibition(requireContext(), exhibition)
                    }
                }
            )
            .setTitle(exhibition.name)
            .setShareUrl(exhibition.shareLink)
            .setImageUrl(exhibition.shareImageUrl)
            .build()
            .show(childFragmentManager, "exhibition_share_dialog")
    }

    private fun showRadiusDialog(radiusList: List<Int>, initialRadius: Int) {
        // One formatted label per radius; the label's position maps back to the radius.
        val textList = radiusList.map { getString(R.string.radius_format, it) }
        val position = radiusList.indexOf(initialRadius)
        SingleChoiceBottomSheetDialogFragment.Builder()
            .setTitle(getString(R.string.message_radius_filter_selection))
            .setItems(
                items = textList,
                checkedItem = position,
                listener = object : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
                    override fun onItemSelected(item: String) {
                        // The chosen label is mapped back by its first matching index, so labels
                        // need to be distinct.
                        val index = textList.indexOf(item)
                        loadExhibition(radius = radiusList[index])
                    }
                }
            )
            .build()
            .show(childFragmentManager, "radius_change_dialog")
    }

    private fun showSortDialog(sortOptionCodes: List<SortOptionCode>, initialCode: SortOptionCode?) {
        // One label per sort code, in the same order as sortOptionCodes, so a position maps back
        // to its code.
        val textList = sortOptionCodes.map { getString(it.sortOptionLabelRes) }
        val position = sortOptionCodes.indexOf(initialCode)
        SingleChoiceBottomSheetDialogFragment.Builder()
            .setTitle(getString(R.string.sort_option_selection))
            .setItems(
                items = textList,
                checkedItem = position,
                listener = object : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
                    override fun onItemSelected(item: String) {
                        val index = textList.indexOf(item)
                        loadExhibition(sortOptionCode = sortOptionCodes[index])
                    }
                }
            )
            .build()
            .show(childFragmentManager, "sort_option_codes_change_dialog")
    }

    private fun updateFavoriteCount(menuId: Long, favoriteCount: Int) {
        // Posting queues the update on the view's message queue instead of running it inside the
        // result callback.
        recyclerView.post {
            exhibitionMenuPagedListAdapter.updateFavoriteCount(menuId, favoriteCount.toLong())
        }
    }

    private fun registerFavoriteResultListener() {
        // A missing menu id reads as 0L, and a missing count defaults to 0.
        setFragmentResultListener("REQUEST_KEY_MENU_FAVORITE") { _, bundle ->
            val menuId = bundle.getLong("RESULT_KEY_MENU_ID")

            val favoriteCount = bundle.getInt("RESULT_KEY_MENU_FAVORITE_COUNT", 0)
            updateFavoriteCount(menuId, favoriteCount)
        }
    }

    private fun initMenuAdapters() {
        // Isolated view types keep the child adapters' view types from colliding. Shared stable
        // ids require ids to be unique across all child adapters.
        val concatAdapterConfig = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()

        exhibitionMenuPagedListAdapter = PagedMenuAdapter(viewModel)
        exhibitionMenuLoadingAdapter = MenuListAdapter()
        exhibitionMenuEmptyAdapter = ExhibitionMenuAdapter()

        // Order is divider, paged menus, loading row, empty row, so the loading and empty rows sit
        // below any paged items.
        adapter = ConcatAdapter(
            concatAdapterConfig,
            CommonDividerAdapter().apply {
                submitList(listOf(CommonDividerItem.Normal))
            },
            exhibitionMenuPagedListAdapter,
            exhibitionMenuLoadingAdapter,
            exhibitionMenuEmptyAdapter
        )
        // The loading row is shown from the start until the first load status arrives.
        exhibitionMenuLoadingAdapter.submitList(listOf(LoadingPlaceholder))
    }

    private fun initImageAdapters() {
        val concatAdapterConfig = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()

        exhibitionImageLoadingAdapter = PlaceholderAdapter()
        exhibitionImageAdapter = ImageUrlAdapter()
        exhibitionCouponAdapter = ExhibitionAdapter(viewModel)

        // Order is divider, image placeholder, images, coupon, divider.
        headerAdapter = ConcatAdapter(
            concatAdapterConfig,
            CommonDividerAdapter().apply {
                submitList(listOf(CommonDividerItem.Normal))
            },
            exhibitionImageLoadingAdapter,
            exhibitionImageAdapter,
            exhibitionCouponAdapter,
            CommonDividerAdapter().apply {
                submitList(listOf(CommonDividerItem.Normal))
            }
        )

        // Whether the placeholder is present is used later to detect the first load status.
        exhibitionImageLoadingAdapter.submitList(listOf(PlaceholderItem))
        // The isAdded check keeps a dialog restored after recreation from being shown again.
        if (!loadingDialog.isAdded) {
            loadingDialog.show(childFragmentManager, "exhibition_menu_loading_dialog")
        }
    }

    private fun handleLocationIntent(intent: Intent) {
        // The flag defaults to false when the extra is absent.
        val needsLocationPermission = intent.getBooleanExtra(
            "RESULT_KEY_LOCATION_SERVICE_POLICY_CHECK_REQUIRED",
            false
        )
        if (needsLocationPermission) {
            findNavController().navigate(
                AppDirections.actionLocationServicePolicy()
            )
        } else {
            // API 33 and later use the typed getter; older versions use the deprecated untyped
            // getter with a safe cast.
            val location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("RESULT_KEY_SIMPLE_LOCATION", SimpleLocation::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("RESULT_KEY_SIMPLE_LOCATION") as? SimpleLocation
            }
            // With no location in the result, nothing is reloaded.
            if (location != null) {
                loadExhibition(simpleLocation = location)
            }
        }
    }

    /**
     * Uses only one filter, the first present in the order collectionId, sort, location, radius; a
     * collectionId of 0 or less counts as absent. For example, loadExhibition(radius = 3) shows
     * the loading row, clears the list and calls loadExhibitionMenus(radius = 3).
     */
    private fun loadExhibition(
        collectionId: Long = 0,
        sortOptionCode: SortOptionCode? = null,
        simpleLocation: SimpleLocation? = null,
        radius: Int? = null
    ) {
        // Resets the list before the request: the loading row is shown, the empty row is cleared,
        // and submitting null drops the old paged items.
        exhibitionMenuLoadingAdapter.submitList(listOf(LoadingPlaceholder))
        exhibitionMenuEmptyAdapter.submitList(emptyList())

        exhibitionMenuPagedListAdapter.submitList(null)

        when {
            collectionId > 0 -> {
                viewModel.loadExhibitionMenus(collectionId = collectionId)
            }

            sortOptionCode != null -> {
                viewModel.loadExhibitionMenus(sort = sortOptionCode)
            }

            simpleLocation != null -> {
                viewModel.loadExhibitionMenus(location = simpleLocation)
            }

            radius != null -> {
                viewModel.loadExhibitionMenus(radius = radius)
            }

            else -> {
                // With no filter, no request is made and the empty state is shown right away.
                exhibitionMenuLoadingAdapter.submitList(emptyList())
                exhibitionMenuEmptyAdapter.submitList(listOf(ExhibitionMenuItem))
            }
        }
    }

    private fun observeExhibition() {
        viewModel.collectionInfo.observe(
            viewLifecycleOwner,
            EventObserver { item ->
                exhibition = item

                // When the fragment is not resumed, onResume logs the view instead.
                if (isResumed) {
                    TaldanorAnalytics.logExhibitionView(this, analyticsScreen, item)
                }

                exhibitionImageAdapter.submitList(item.imageUrls)
                exhibitionCouponAdapter.submitList(
                    if (item.hasCoupon) listOf(item) else emptyList()
                )

                // Runs only for the first pick, so later emissions do not override the user's tab.
                // The order is the nav-arg id, then the nav-arg name, then the first collection.
                // With no collections the value stays null and no menus load.
                if (exhibitionCollection == null) {
                    val collection = item.collections.find { it.id == navArgs.collectionId }
                        ?: item.collections.find { it.name == navArgs.collectionName }
                        ?: item.collections.firstOrNull()

                    exhibitionCollection = collection
                }
            }
        )

        viewModel.menus.observe(viewLifecycleOwner) {
            // menus delivers the collection list; the tabs are rebuilt around the current
            // collection.
            showTabs(collectionList = it, selected = exhibitionCollection)
        }
        viewModel.pagedMenus.observe(
            viewLifecycleOwner,
            EventObserver {
                exhibitionMenuPagedListAdapter.submitList(it)
            }
        )

        viewModel.loadStatusLiveData.observe(
            viewLifecycleOwner,
            EventObserver { (status, _) ->
                exhibitionMenuLoadingAdapter.submitList(emptyList())

                // The placeholder is non-empty only until the first status. For example, a reload
                // after a sort change finds a count of 0 and leaves the share button and dialog
                // alone.
                if (exhibitionImageLoadingAdapter.itemCount > 0) {
                    shareButton.visibility = View.VISIBLE
                    exhibitionImageLoadingAdapter.submitList(emptyList())
                    loadingDialog.dismiss()
                }

                // Only ZeroItems shows the empty row; other statuses keep the state loadExhibition
                // set.
                when (status) {
                    PagedListLoadedStatus.ZeroItems -> {
                        exhibitionMenuEmptyAdapter.submitList(listOf(ExhibitionMenuItem))
                    }

                    else -> Unit
                }
            }
        )
    }

    private fun observeNavigation() {
        viewModel.actions.observe(
            viewLifecycleOwner,
            EventObserver {
                // Maps each view-model action to a UI response: share dialog, toast, location
                // search, radius or sort dialog, or navigation to a menu.
                when (it) {
                    is ExhibitionDetailState.ExhibitionLoaded -> showShareDialog(it.exhibition)
                    is ExhibitionDetailState.Idle -> showToast(getString(R.string.message_register_coupon))
                    is ExhibitionDetailState.LocationChanged -> locationLauncher.launch(
                        LocationSearchActivity.createIntent(requireContext(), it.location)
                    )

                    is ExhibitionDetailState.RadiusChanged -> showRadiusDialog(it.radiusList, it.currentRadius)
                    is ExhibitionDetailState.SortChanged -> showSortDialog(it.sortOptionCodes, it.currentSortOptionCode)
                    is ExhibitionDetailState.CollectionSelected ->
                        findNavController().navigate(
                            AppDirections.createMenuFragment(
                                menuId = it.id
                            )
                        )
                }
            }
        )

        viewModel.error.observe(
            viewLifecycleOwner,
            EventObserver { e ->
                val message = e.cause?.message ?: getString(R.string.unknown_error_message)
                showToast(message)
            }
        )
    }
}
