/*
 * Shows menu categories as tabs above a RecyclerView of category items, both driven by a
 * MenuCategoryViewModel shared with the parent fragment. Tapping a tab sends its index to
 * selectCategory, while targetPosition pushes a selection back into the tabs and scrollPosition
 * scrolls the list. The adapter is created in onCreate so it outlives view recreation, and
 * onCreateView must run before onViewCreated because it sets tabs.
 */
package com.kakao.beauty.hairshop.ui.menu.list.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.hairshop.ui.menu.list.FragmentMenuCategoryBinding
import com.kakao.beauty.hairshop.ui.widget.tab.TabSelectedListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuCategoryFragment : Hilt_MenuCategoryFragment() {
    // The view model is shared with the parent fragment
    private val viewModel: MenuCategoryViewModel by viewModels({ requireParentFragment() })

    private lateinit var viewDataBinding: FragmentMenuCategoryBinding
    private lateinit var tabs: TabLayout

    private lateinit var menuCategoryAdapter: MenuCategoryAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any view exists, so one adapter serves every view this fragment creates.
        menuCategoryAdapter = MenuCategoryAdapter(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentMenuCategoryBinding.inflate(inflater, container, false)
            .apply {
                this.viewModel = this@MenuCategoryFragment.viewModel
                this.lifecycleOwner = viewLifecycleOwner
            }

        viewModel.tabLayoutLiveData.initTabLayout()
        viewModel.dataBindingsLiveData.setDataBindings()

        tabs = viewDataBinding.tabs

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabs.addOnTabSelectedListener(TabSelectedListener())
        // This callback also fires when targetPosition selects a tab, so selectCategory receives
        // that same index back. Selecting the tab that is already selected goes to the empty
        // onTabReselected and does nothing.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.selectCategory(tab.position)
            }
        })

        viewDataBinding.menuCategoryRecyclerView.also {
            // The layout must supply a LinearLayoutManager; any other manager, or none, makes this
            // cast throw.
            layoutManager = it.layoutManager as LinearLayoutManager
            MenuCategoryBinder.bindAdapter(it, menuCategoryAdapter)
        }

        viewModel.run {
            observe(menuCategoryItems) {
                menuCategoryAdapter.submitList(it)
            }

            observe(scrollPosition) {
                // An offset of 0 places the target item's top at the list's top edge.
                layoutManager.scrollToPositionWithOffset(it, 0)
                viewDataBinding.menuCategoryRecyclerView.isNestedScrollingEnabled = false
            }

            targetPosition.observe(viewLifecycleOwner, object : Observer<Int> {
                override fun onChanged(targetPosition: Int) {
                    // An index outside the tab count returns null, so no tab is selected.
                    val tab = tabs.getTabAt(targetPosition)
                    tab?.select()
                }
            })
        }
    }
}
