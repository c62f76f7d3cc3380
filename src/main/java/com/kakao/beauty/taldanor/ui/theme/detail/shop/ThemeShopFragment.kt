/*
 * Shows a theme's shops in a list under a collapsing header with filter tabs, and lets the user
 * share the theme or search for a location. Selecting a tab whose tag is a ShopFilter calls
 * loadThemeShops, and the paged result comes back through pagedShopsEvent into the shop adapter,
 * which sits after a single placeholder row in a ConcatAdapter. Other view model events drive
 * navigation, tab selection, sharing, links and the location search. The search result comes back
 * through locationLauncher and rewrites the first tab's around filter.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.shop

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchActivity
import com.kakao.beauty.taldanor.ui.share.KakaoLinkUtil
import com.kakao.beauty.taldanor.ui.theme.detail.ThemeDetailLayouts
import com.kakao.beauty.taldanor.ui.theme.detail.menu.ThemeMenuFragmentArgs
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.util.launchInScope
import app.br.AppDirections
import app.divider.ui.PlaceholderAdapter
import app.divider.ui.PlaceholderItem
import app.model2.ShopFilter
import app.ui.tab.TabStyles
import resources2.EventObserver
import theme.detail.binding.ThemeShopBinding

class ThemeShopFragment : Hilt_ThemeShopFragment() {

    private val viewModel: ThemeShopViewModel by viewModels()

    private lateinit var viewDataBinding: ThemeShopBinding

    private lateinit var themeShopListAdapter: ThemeShopAdapter

    private lateinit var adapter: ConcatAdapter

    private lateinit var recyclerView: RecyclerView

    private lateinit var tabs: TabLayout

    private lateinit var appBarLayout: AppBarLayout

    private var collapsingToolbarHeight: Int = 0

    /**
     * The launcher is registered as a property initializer because the Activity Result API
     * requires registration before the fragment is started. Only RESULT_OK with non-null data is
     * handled.
     */
    private val locationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent -> onLocationResult(intent) }
        }
    }

    init {
        launchInScope {
            // requireNotNull throws if the fragment was created without arguments.
            val theme = requireNotNull(arguments).let { ThemeMenuFragmentArgs.fromBundle(it) }
            viewModel.loadLocationTags(theme.themeId, theme.locationTag)
        }
    }

    private fun onLocationResult(data: Intent) {
        // The policy flag wins: when it is true, any location extra is ignored and the policy
        // screen opens instead.
        if (data.getBooleanExtra("RESULT_KEY_LOCATION_SERVICE_POLICY_CHECK_REQUIRED", false)) {
            findNavController().navigate(AppDirections.actionLocationServicePolicy())
        } else {
            // API 33 and later use the typed overload. Older versions use the deprecated one. A
            // missing extra yields null, so the tabs are left unchanged.
            val simpleLocation =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra("RESULT_KEY_SIMPLE_LOCATION", SimpleLocation::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<SimpleLocation>("RESULT_KEY_SIMPLE_LOCATION")
                }

            simpleLocation?.applyLocationToTab()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Isolated view types keep the placeholder and shop adapters' view type ids from
        // colliding. The shared stable id mode needs both adapters to report stable ids that do
        // not clash with each other.
        val concatAdapterConfig = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()

        // The adapters are built in onCreate, not onCreateView, so the same instances and their
        // submitted list survive view recreation.
        themeShopListAdapter = ThemeShopAdapter(viewModel)

        adapter = ConcatAdapter(
            concatAdapterConfig,
            PlaceholderAdapter().apply { submitList(listOf(PlaceholderItem.Default)) },
            themeShopListAdapter
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(ThemeDetailLayouts.themeShop, container, false)
        viewDataBinding = ThemeShopBinding.bind(view)

        viewDataBinding.apply {
            // The qualified this picks the fragment's view model over any same-named member of the
            // binding inside apply.
            setViewModel(this@ThemeShopFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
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

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // A zero remove duration makes rows dropped by a newly submitted list disappear at
            // once instead of fading out.
            removeDuration = 0
        }

        recyclerView.adapter = adapter

        // When the location container's height changes, the header and toolbar both get that
        // height as their bottom margin, so the container does not cover them. For example, a
        // change from 48 to 96 px sets both margins to 96. An unchanged height assigns no new
        // layout params, which would otherwise request another layout pass.
        viewDataBinding.locationContainer.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            val newHeight = bottom - top

            if (oldBottom - oldTop != newHeight) {
                (viewDataBinding.headerBinding.root.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                    bottomMargin = newHeight
                }.also {
                    viewDataBinding.headerBinding.root.layoutParams = it
                }

                (viewDataBinding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                    bottomMargin = newHeight
                }.also {
                    viewDataBinding.toolbar.layoutParams = it
                }
            }
        }

        // Only the largest height is kept. If it measures 300 px and then 180 px while collapsing,
        // the field stays 300. The field lives on the fragment, so it outlasts the view.
        viewDataBinding.collapsingToolbar.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            val height = bottom - top
            if (height > collapsingToolbarHeight) {
                collapsingToolbarHeight = height
            }
        }

        // Restores the largest collapsing toolbar height measured before the view was recreated.
        if (collapsingToolbarHeight > 0) {
            viewDataBinding.collapsingToolbar.layoutParams =
                (viewDataBinding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).apply {
                    height = collapsingToolbarHeight
                }
        }

        // The style listener is added before the filter listener, so it runs first on each
        // selection.
        tabs.addOnTabSelectedListener(TabStyles.defaultTabStyle)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.tag as? ShopFilter)?.let {
                    viewModel.loadThemeShops(it)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        viewModel.pagedShopsEvent.observe(viewLifecycleOwner, EventObserver { pagedList ->
            themeShopListAdapter.submitList(pagedList)
        })

        viewModel.themeShopClickEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(AppDirections.createShopFragment(shopId = it.shopId))
        })

        viewModel.selectTagEvent.observe(viewLifecycleOwner, EventObserver { filter ->
            val tabs = (0 until tabs.tabCount).mapNotNull(tabs::getTabAt)

            tabs.firstOrNull {
                // All and around filters match by type alone, and normal filters match by their
                // text. If no tab matches, the current selection stays as it is.
                when (filter) {
                    is ShopFilter.AllFilter -> it.tag is ShopFilter.AllFilter
                    is ShopFilter.AroundFilter -> it.tag is ShopFilter.AroundFilter
                    is ShopFilter.NormalFilter -> (it.tag as? ShopFilter.NormalFilter)?.text == filter.text
                    else -> false
                }
            }?.select()
        })

        viewModel.themeDetailClickEvent.observe(viewLifecycleOwner, EventObserver { theme ->
            val coverImage = with(KakaoLinkUtil) { theme.toTheme() }
            // At most the first four shops currently listed are shared. A null list gives an empty
            // list, and shops that toThemeShop maps to null are dropped.
            val shops = themeShopListAdapter.currentList?.take(4)
                ?.mapNotNull { with(KakaoLinkUtil) { it.toThemeShop() } }
                ?: emptyList()

            KakaoLinkUtil.shareThemeShop(requireContext(), coverImage, shops)
        })

        viewModel.uriEvent.observe(viewLifecycleOwner, EventObserver {
            openLink(it)
        })

        viewModel.searchEvent.observe(viewLifecycleOwner, EventObserver {
            // Only the first element of the event's pair is passed to the search screen.
            locationLauncher.launch(LocationSearchActivity.createIntent(requireContext(), it.first))
        })
    }

    // The first tab carries the around-location filter.
    private fun SimpleLocation.applyLocationToTab() {
        // Nothing happens unless the first tab's tag is an AroundFilter. Its copy, carrying the
        // new location, replaces the tag.
        val tab = tabs.getTabAt(0)
        (tab?.tag as? ShopFilter.AroundFilter)?.copy(location = this)?.let {
            tabs.getTabAt(0)?.tag = it

            // Reselecting an already selected tab does not fire onTabSelected, so the load is
            // started directly. Otherwise select() fires the listener, which loads with the
            // updated tag.
            if (tabs.getTabAt(0)?.isSelected == true) {
                viewModel.loadThemeShops(it)
            } else {
                tabs.getTabAt(0)?.select()
            }
        }
    }
}
