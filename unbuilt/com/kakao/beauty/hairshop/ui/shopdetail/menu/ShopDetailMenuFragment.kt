/*
 * Shows a shop's menu as a child screen of a shop detail parent fragment. The menu view model
 * loads data for the shop id in the arguments, and its categories are passed to the category view
 * model. Selection events from the category view model then navigate to menu detail. The shop view
 * model is shared with the parent, which receives the screen on resume, while the pause is tracked
 * on pause.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.event.param.screen.AnalyticsScreen
import com.kakao.beauty.hairshop.ui.common.CommonNavDirections
import com.kakao.beauty.hairshop.ui.menu.list.category.MenuCategoryViewModel
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailArgs
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailCallbacks
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailLayouts
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailViewModel
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailMenuBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShopDetailMenuFragment : Hilt_ShopDetailMenuFragment() {
    private val menuViewModel: ShopDetailMenuViewModel by viewModels()
    private val categoryViewModel: MenuCategoryViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this is the parent's own instance; requireParentFragment
     * throws if this fragment is not nested.
     */
    private val shopViewModel: ShopDetailViewModel by viewModels({ requireParentFragment() })

    /**
     * Started in init on the fragment's own lifecycleScope, so the load runs once per fragment
     * instance and is not repeated when the view is recreated.
     */
    init {
        // Load the shop's menu once the fragment reaches the resumed state
        lifecycleScope.launchWhenResumed {
            menuViewModel.loadData(ShopDetailArgs.shopIdFrom(arguments))
        }
    }

    private val analyticsScreen = AnalyticsScreen.menu

    private var parentListener: ShopDetailCallbacks? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves parentListener null instead of throwing when the parent does not
        // implement ShopDetailCallbacks.
        parentListener = parentFragment as? ShopDetailCallbacks
    }

    private lateinit var viewDataBinding: ShopDetailMenuBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = DataBindingUtil.inflate(inflater, ShopDetailLayouts.menu, container, false)
        viewDataBinding.viewModel = menuViewModel
        // Binding to the view's lifecycle stops its LiveData updates once the view is destroyed,
        // even while the fragment itself lives on.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        observeState(menuViewModel.menuItems)
        observeEvent(menuViewModel.menuOptions)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        menuViewModel.menuCategories observe { menuCategories ->
            categoryViewModel.setMenuCategories(menuCategories)
        }

        // Each selection event carries a category id and an item id, which are passed together
        // into the menu detail navigation action.
        categoryViewModel.menuSelection.observe(viewLifecycleOwner, EventObserver { (menuCategoryId, menuItemId) ->
            findNavController().navigate(
                CommonNavDirections.actionToMenuDetail(menuCategoryId, menuItemId)
            )
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the parent-scoped view model gets this screen again each time
        // the tab returns to view.
        shopViewModel.shareScreen(this, analyticsScreen)
    }

    override fun onPause() {
        // Pause tracking runs before super.onPause, while the fragment is still in its resumed
        // state.
        AnalyticsTracker.trackPause(this, analyticsScreen)
        super.onPause()
    }
}
