/*
 * Hosts the menu tab of a designer screen inside a parent fragment. The tab uses a
 * DesignerViewModel shared with that parent, plus its own menu and category view models. It loads
 * the menu for the shop and designer ids in its arguments. It then forwards the loaded categories
 * to the category view model, passes scroll events to the parent host, and navigates to menu
 * detail when a menu is selected. Screen analytics are opened on resume and closed on pause.
 */
package com.kakao.beauty.hairshop.ui.designer.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.log.screen.designer.DesignerScreen
import com.kakao.beauty.hairshop.ui.common.CommonNavDirections
import com.kakao.beauty.hairshop.ui.designer.DesignerArgs2
import com.kakao.beauty.hairshop.ui.designer.DesignerHost
import com.kakao.beauty.hairshop.ui.designer.DesignerViewModel
import com.kakao.beauty.hairshop.ui.designer.databinding.FragmentDesignerMenuBinding
import com.kakao.beauty.hairshop.ui.menu.list.category.MenuCategoryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DesignerMenuFragment : Hilt_DesignerMenuFragment() {

    /**
     * Scoped to the parent fragment, so this tab shares one instance with the parent and its other
     * children.
     */
    private val designerViewModel: DesignerViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private val designerMenuViewModel: DesignerMenuViewModel by viewModels()
    private val menuCategoryViewModel: MenuCategoryViewModel by viewModels()

    private var parentListener: DesignerHost? = null
    private lateinit var viewDataBinding: FragmentDesignerMenuBinding

    init {
        // Launched once per fragment instance. It starts only when the fragment first reaches
        // RESUMED, when arguments are already attached, and it suspends whenever the lifecycle
        // drops below RESUMED.
        lifecycleScope.launchWhenResumed {
            designerMenuViewModel.loadData(
                shopId = DesignerArgs2.shopId(arguments),
                designerId = DesignerArgs2.designerId(arguments)
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Stays null when the parent does not implement DesignerHost, in which case scroll events
        // are dropped.
        parentListener = parentFragment as? DesignerHost
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewDataBinding = FragmentDesignerMenuBinding.inflate(inflater, container, false).also {
            it.viewModel = designerMenuViewModel
            // Binding expressions observe LiveData only while the view lifecycle is active, not
            // for the whole fragment lifetime.
            it.lifecycleOwner = viewLifecycleOwner
        }

        setHeader(designerMenuViewModel.headerInfo)
        setMenuItems(designerMenuViewModel.menuItems)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(designerMenuViewModel.categories) {
            menuCategoryViewModel.setMenuCategories(it)
        }
        menuCategoryViewModel.scrollEvent.observe(viewLifecycleOwner, EventObserver {
            parentListener?.onScrollEvent()
        })
        menuCategoryViewModel.menuSelection.observe(viewLifecycleOwner, EventObserver {
            // The pair carries the shop id first and the menu id second. The designer id comes
            // from this fragment's arguments.
            val navAction = CommonNavDirections
                .actionToMenuDetail(
                    shopId = it.first,
                    menuId = it.second,
                    designerId = DesignerArgs2.designerId(arguments)
                )
            findNavController().navigate(navAction)
        })
    }

    override fun onResume() {
        super.onResume()
        designerViewModel.openScreen(this, analyticsScreen)
    }

    override fun onPause() {
        // Exit is logged before super.onPause, while the fragment still counts as resumed.
        AnalyticsTracker.exitScreen(this, analyticsScreen)
        super.onPause()
    }

    /**
     * Initialized in the constructor after the init block runs. It is read only from onResume and
     * onPause, so it is always set by then.
     */
    private val analyticsScreen = DesignerScreen.MENU
}
