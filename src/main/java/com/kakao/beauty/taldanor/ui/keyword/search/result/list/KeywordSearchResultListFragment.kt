/*
 * Shows search results as a swipeable set of tabbed pages: one page of all results and three
 * shop-list pages, each for one SearchType. The search term comes from the parent fragment's view
 * model and is passed on to this fragment's own list view model. Category states from that list
 * view model pick the matching tab by its label. onCreateView binds the layout and grabs the tab
 * and pager views, which onViewCreated then needs for the adapter and tab setup. Whenever a page
 * comes to rest, the tab texts are restyled and an analytics click is logged with the selected
 * tab's label.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list

import app.analytics2.KeywordResultEvents
import app.contentmeta.ContentMeta
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.keyword.search.result.KeywordSearchResultViewModel
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.all.KeywordSearchAllListFragment
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.shop.KeywordSearchShopListFragment
import com.kakao.beauty.model.taldanor.SearchType
import com.kakao.beauty.util.findViewWithText
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.keywordsearch.KeywordSearchResultListBinding
import resources2.EventObserver

@AndroidEntryPoint
class KeywordSearchResultListFragment : Hilt_KeywordSearchResultListFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: KeywordSearchResultListBinding

    private val listViewModel: KeywordSearchResultListViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this reads the same instance the parent holds and sees its
     * search-term events.
     */
    private val sharedViewModel: KeywordSearchResultViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2

    /**
     * List order fixes tab positions: 0 all, 1 hair, 2 esthetic, 3 nail. The labels also act as
     * keys for selectTab, so they must stay distinct. Each call builds new fragment instances.
     */
    private fun buildTabPages(): List<Pair<String, Fragment>> = listOf(
        getString(R.string.keyword_search_result_tab_all) to KeywordSearchAllListFragment(),
        getString(R.string.hair_shop) to KeywordSearchShopListFragment.newInstance(SearchType.HAIR),
        getString(R.string.esthetic_shop) to KeywordSearchShopListFragment.newInstance(SearchType.ESTHETIC),
        getString(R.string.nail_shop) to KeywordSearchShopListFragment.newInstance(SearchType.NAIL),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = KeywordSearchResultListBinding.bind(
            inflater.inflate(R.layout.fragment_keyword_search_result_list, container, false)
        ).apply {
            // Tying bindings to the view lifecycle stops their observers when the view is
            // destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
        }

        setErrorEvents(listViewModel.errors)
        setMessageEvents(listViewModel.messages)
        listViewModel.updateLocation()

        tabLayout = viewDataBinding.keywordSearchResultListTabLayout
        viewPager = viewDataBinding.keywordSearchResultListViewPager

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pages = buildTabPages().map { (label, fragment) ->
            KeywordSearchResultListPage(label = label, fragment = fragment)
        }

        viewPager.adapter = KeywordSearchResultPagerAdapter(
            fragment = this,
            lifecycle = viewLifecycleOwner.lifecycle,
            fragments = pages
        )
        // With four pages the limit is 3, so every page besides the visible one stays created.
        viewPager.offscreenPageLimit = pages.size - 1
        viewPager.isUserInputEnabled = true
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Tab selection made by selectTab moves the pager through the mediator, so this
            // callback restyles and logs for those changes as well.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Restyle the tabs only once the page has settled
                if (positionOffsetPixels == 0)
                    updateTabTextStyles(position)
            }
        })

        // Runs after the adapter is set, because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        setupTabs(labels = pages.map { it.label })

        observeSharedViewModel()
        observeNavigation()
    }

    private fun observeSharedViewModel() {
        sharedViewModel.searchTerm.observe(viewLifecycleOwner, EventObserver {
            listViewModel.setSearchTerms(it)
        })
    }

    private fun observeNavigation() {
        listViewModel.categoryState.observe(viewLifecycleOwner, EventObserver {
            // Only the three shop categories move the tab; any other state leaves the current tab
            // as it is.
            when (it) {
                KeywordSearchResultState.HairCategory -> selectTab(title = getString(R.string.hair_shop))
                KeywordSearchResultState.EstheticCategory -> selectTab(title = getString(R.string.esthetic_shop))
                KeywordSearchResultState.NailCategory -> selectTab(title = getString(R.string.nail_shop))
                else -> {}
            }
        })
    }

    private fun setupTabs(labels: List<String>) {
        // Clearing first means repeated setup starts from a TabLayout with no tabs or selection
        // listeners.
        tabLayout.removeAllTabs()
        tabLayout.clearOnTabSelectedListeners()

        // The mediator makes one tab per adapter item and reads its label by position, so labels
        // must match the page order and count.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = labels[position]
        }.attach()
    }

    private fun selectTab(title: String) {
        // Matches on displayed text, so the title must equal the string used in buildTabPages; if
        // several tabs match, each is selected in turn and the last one ends up selected.
        for (position in 0..tabLayout.tabCount) {
            val tabTitle = tabLayout.getTabAt(position)?.text
            if (tabTitle == title) {
                tabLayout.getTabAt(position)?.select()
            }
        }
    }

    private fun updateTabTextStyles(selectedPos: Int) {
        for (position in 0..tabLayout.tabCount) {
            // Finds the TextView inside the tab's view by the tab's own text; if none is found,
            // the cast gives null and that tab is left unstyled.
            val textView = tabLayout.getTabAt(position)?.let { tab -> tab.view?.findViewWithText(tab.text.toString()) } as? TextView
            val styleRes = if (position == selectedPos) {
                R.style.KeywordSearchResultTabTextSelected
            } else {
                R.style.KeywordSearchResultTabTextUnselected
            }
            textView?.setTextAppearance(styleRes)

            // Logs once per settled page; for example, settling on position 1 logs the hair shop
            // label as the meta name.
            if (position == selectedPos) {
                TaldanorAnalytics.logClickWithMeta(
                    click = KeywordResultEvents.tabListSelect,
                    meta = ContentMeta(name = textView?.text.toString())
                )
            }
        }
    }
}
