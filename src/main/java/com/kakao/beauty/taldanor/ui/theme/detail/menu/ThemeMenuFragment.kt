/*
 * Shows a theme's menus grouped by shop in a RecyclerView, with tabs whose tags hold ShopFilter
 * values. Selecting a tab asks the view model to load menus for that filter. The adapters are
 * built once in onCreate and outlive the view, while bindings, listeners and observers are set up
 * again for each new view. View model events drive navigation, sharing, opening links and a
 * location search. The search result rewrites the first tab's AroundFilter and reloads the list.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.menu

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import theme.detail.binding.ThemeMenuBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchActivity
import com.kakao.beauty.taldanor.ui.share.KakaoLinkUtil
import com.kakao.beauty.taldanor.ui.theme.detail.ThemeDetailLayouts
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.util.launchInScope
import resources2.EventObserver
import app.model2.ShopFilter
import app.br.AppDirections
import app.divider.ui.PlaceholderAdapter
import app.divider.ui.PlaceholderItem
import app.ui.tab.TabStyles

class ThemeMenuFragment : Hilt_ThemeMenuFragment() {

    private val viewModel: ThemeMenuViewModel by viewModels()
    private lateinit var viewDataBinding: ThemeMenuBinding
    private lateinit var themeMenuListAdapter: ThemeMenuAdapter
    private lateinit var adapter: ConcatAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var tabs: TabLayout
    private lateinit var appBarLayout: AppBarLayout
    /**
     * Registered as a field initializer, so it exists before the fragment is created. Results
     * other than RESULT_OK, and results with null data, are ignored.
     */
    private val locationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
        if (res.resultCode == Activity.RESULT_OK) {
            res.data?.let {
                handleLocationResult(it)
            }
        }
    }
    /**
     * Tallest collapsing-toolbar height measured so far, in pixels. It lives on the fragment
     * rather than the view, so it survives view recreation; 0 means nothing has been measured yet.
     */
    private var collapsedHeight: Int = 0

    private fun handleLocationResult(data: Intent) {
        // When the search screen flags a required policy check, the app navigates to the location
        // service policy screen and ignores any returned location.
        if (data.getBooleanExtra("RESULT_KEY_LOCATION_SERVICE_POLICY_CHECK_REQUIRED", false)) {
            findNavController().navigate(AppDirections.actionLocationServicePolicy())
        } else {
            // API 33 and above use the typed overload; older versions cast the untyped extra. A
            // missing extra or one of another type makes the method return without doing anything.
            val location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra("RESULT_KEY_SIMPLE_LOCATION", SimpleLocation::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<Parcelable>("RESULT_KEY_SIMPLE_LOCATION") as? SimpleLocation
            } ?: return
            applyLocation(location)
        }
    }

    init {
        launchInScope {
            // Runs the launchInScope block set up at construction. requireNotNull throws
            // IllegalArgumentException if the fragment has no arguments when the block runs.
            requireNotNull(arguments).run {
                viewModel.loadLocationTags(
                    ThemeMenuFragmentArgs.fromBundle(this).themeId,
                    ThemeMenuFragmentArgs.fromBundle(this).locationTag
                )
            }
        }
    }

    private fun setupAdapters() {
        // Isolated view types keep each child adapter's view-type ids apart. Shared stable ids put
        // both adapters in one id space, so their item ids must not collide.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()
        themeMenuListAdapter = ThemeMenuAdapter(viewModel)
        val topOffsetAdapter = PlaceholderAdapter()
        // A single placeholder row sits above the menu list as a top offset.
        topOffsetAdapter.submitList(listOf(PlaceholderItem.Default))
        adapter = ConcatAdapter(config, topOffsetAdapter, themeMenuListAdapter)
    }

    private fun applyLocation(location: SimpleLocation) {
        // This only works when tab 0 carries an AroundFilter; otherwise the location is dropped.
        // The copied filter is stored back in the tab so later selections reuse it.
        val filter = (tabs.getTabAt(0)?.tag as? ShopFilter.AroundFilter)?.copy(location = location) ?: return
        tabs.getTabAt(0)?.tag = filter
        // The tab listener does nothing on reselect, so an already selected tab needs an explicit
        // load. Otherwise select() triggers onTabSelected, which performs the load.
        if (tabs.getTabAt(0)?.isSelected == true) {
            viewModel.loadThemeMenus(filter)
        } else {
            tabs.getTabAt(0)?.select()
        }
    }

    // Shifts the header and toolbar up by the observed view's height whenever that height changes
    private fun onHeaderLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val height = bottom - top
        // Updating layout params requests another layout, so margins change only when the height
        // actually changes. For example, a container growing from 0 to 48 gives both the header
        // and the toolbar a bottom margin of 48.
        if (oldBottom - oldTop != height) {
            viewDataBinding.headerBinding.root.updateLayoutParams<CollapsingToolbarLayout.LayoutParams> {
                bottomMargin = height
            }
            viewDataBinding.toolbar.updateLayoutParams<CollapsingToolbarLayout.LayoutParams> {
                bottomMargin = height
            }
        }
    }

    // Remembers the largest height of the collapsing toolbar so it can be reapplied when the view is recreated
    private fun onToolbarLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val height = bottom - top
        // Only the maximum is kept. Heights of 200 then 120 leave collapsedHeight at 200.
        if (height > collapsedHeight) {
            collapsedHeight = height
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapters are created here rather than in onCreateView, so the same instances and their
        // submitted lists are reused when the view is recreated.
        setupAdapters()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(ThemeDetailLayouts.themeMenu, container, false)
        viewDataBinding = ThemeMenuBinding.bind(v).also {
            it.setViewModel(viewModel)
            // Bound LiveData follows the view's lifecycle, not the fragment's, so it stops
            // updating once the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        setToolbar(viewDataBinding.toolbar)
        tabs = viewDataBinding.tabLayout
        recyclerView = viewDataBinding.recyclerView
        appBarLayout = viewDataBinding.appBar
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.removeDuration = 0
        recyclerView.adapter = adapter
        viewDataBinding.locationContainer.addOnLayoutChangeListener(this::onHeaderLayoutChange)
        viewDataBinding.collapsingToolbar.addOnLayoutChangeListener(this::onToolbarLayoutChange)
        // On a recreated view, the collapsing toolbar starts at the largest height measured
        // earlier instead of being measured again from scratch.
        if (collapsedHeight > 0) {
            viewDataBinding.collapsingToolbar.updateLayoutParams<AppBarLayout.LayoutParams> {
                height = collapsedHeight
            }
        }
        tabs.addOnTabSelectedListener(TabStyles.defaultTabStyle)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.tag as? ShopFilter)?.also {
                    viewModel.loadThemeMenus(it)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        viewModel.themeMenuPagedList.observe(viewLifecycleOwner, EventObserver {
            themeMenuListAdapter.submitList(it)
        })
        viewModel.themeShopLiveData.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(AppDirections.createShopFragment(shopId = it.shopId))
        })
        viewModel.menuClickLiveData.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(AppDirections.createMenuFragment(
                    shopId = it.shopId,
                    menuId = it.id
            ))
        })
        viewModel.tagSelectedLiveData.observe(viewLifecycleOwner, EventObserver { filter ->
            (0..tabs.tabCount).mapNotNull { tabs.getTabAt(it) }.firstOrNull {
                when (filter) {
                    is ShopFilter.AllFilter -> it.tag is ShopFilter.AllFilter
                    is ShopFilter.AroundFilter -> it.tag is ShopFilter.AroundFilter
                    is ShopFilter.NormalFilter -> (it.tag as? ShopFilter.NormalFilter)?.text == filter.text
                    else -> false
                }
            }?.select()
        })
        viewModel.themeInfoLiveData.observe(viewLifecycleOwner, EventObserver { theme ->
            val context = requireContext()
            val shareTarget = with(KakaoLinkUtil) { theme.toTheme() }
            // Takes up to the first four shops in the current list and uses each shop's first
            // menu. Shops without menus are skipped, so fewer than four menus can be shared. A
            // null list gives an empty list.
            val menus = themeMenuListAdapter.currentList?.take(4)?.mapNotNull { shop ->
                shop.menus.firstOrNull()?.let { menu -> with(KakaoLinkUtil) { menu.toThemePickMenu() } }
            } ?: emptyList()
            KakaoLinkUtil.shareThemeMenu(context, shareTarget, menus)
        })
        viewModel.uriStringLiveData.observe(viewLifecycleOwner, EventObserver {
            openLink(it)
        })
        // The destructured first component is passed as the starting location. The chosen location
        // comes back through locationLauncher into handleLocationResult.
        viewModel.locationLiveData.observe(viewLifecycleOwner, EventObserver { (location) ->
            locationLauncher.launch(LocationSearchActivity.createIntent(
                    requireContext(),
                    location
            ))
        })
    }
}
