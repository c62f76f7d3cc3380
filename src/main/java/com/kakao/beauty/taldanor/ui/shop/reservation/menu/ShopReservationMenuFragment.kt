/*
 * Shows a shop's bookable designers, menu-category tabs and the menu list for one reservation
 * step, fed by its own menu view model and a view model shared with the parent fragment. When the
 * shared status becomes MenuRequired, it clears selections and asks the menu view model for
 * designers and menus. The LiveData that come back fill the two adapters and rebuild the tabs.
 * Picking a tab writes selectedProductCategory, whose delegate passes the category back to the
 * menu view model. Arguments are read in onCreate, views are bound in onCreateView, and observers
 * are attached in onViewCreated against viewLifecycleOwner.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.component.menu.reservation.ReservationMenuAdapter
import com.kakao.beauty.taldanor.ui.shop.reservation.ReservationLayouts
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationEvent
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationItemFragment
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationViewModel
import com.kakao.beauty.taldanor.ui.shop.reservation.schedule.ShopReservationScheduleFragment
import com.kakao.beauty.model.taldanor.ProductCategory
import app.navigation.AppPage
import app.model2.DesignerSummary
import app.model2.ReservationRequirement
import app.ui.tab.TabStyles
import kotlin.properties.ObservableProperty
import resources2.EventObserver
import reservation.designers.DesignerMenuAdapter
import shop.reservation.binding.ShopReservationMenuBinding
import kotlin.reflect.KProperty

class ShopReservationMenuFragment : Hilt_ShopReservationMenuFragment() {

    private lateinit var viewDataBinding: ShopReservationMenuBinding
    private lateinit var headerAdapter: DesignerMenuAdapter
    private lateinit var menuAdapter: ReservationMenuAdapter

    private lateinit var headerRecyclerView: RecyclerView
    private lateinit var tabLayout: TabLayout
    private lateinit var menuRecyclerView: RecyclerView

    /**
     * Every assignment runs SelectedCategoryProperty.afterChange, so writing this field is how a
     * category reaches menuViewModel; assigning null stores it but requests nothing.
     */
    private var selectedProductCategory: ProductCategory? by SelectedCategoryProperty()

    /**
     * Owned by the parent fragment, so the reservation status is shared beyond this fragment;
     * requireParentFragment throws if this fragment is not nested in another.
     */
    private val sharedViewModel by viewModels<ShopReservationViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    private val menuViewModel by viewModels<ShopReservationMenuViewModel>()

    private val analyticsScreen = AppPage.FastTrackProductListPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built without createInstance. shopId is only set
        // when the key exists, because getLong would otherwise return 0.
        arguments?.let { args ->
            searchedShopName = args.getString("EXTRA_SEARCHED_SHOP_NAME")
            if (args.containsKey("EXTRA_SHOP_ID")) shopId = args.getLong("EXTRA_SHOP_ID")
        }

        // Adapters are created once per fragment instance, so they outlive view recreation and are
        // re-attached to each new RecyclerView in onViewCreated.
        headerAdapter = DesignerMenuAdapter(menuViewModel)
        menuAdapter = ReservationMenuAdapter(menuViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val resource = ReservationLayouts.shopReservationMenu
        // Inflated without attaching to the container. Using the view lifecycle as the binding's
        // owner stops data-bound LiveData updates once the view is destroyed.
        viewDataBinding = ShopReservationMenuBinding.bind(inflater.inflate(resource, container, false)).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = menuViewModel
        }

        headerRecyclerView = viewDataBinding.menuList
        tabLayout = viewDataBinding.tabLayout
        menuRecyclerView = viewDataBinding.optionList

        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()
        TaldanorAnalytics.logScreenUsage(this, analyticsScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (headerRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            changeDuration = 0
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
        }
        headerRecyclerView.adapter = headerAdapter

        (menuRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            changeDuration = 0
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
        }
        menuRecyclerView.adapter = menuAdapter

        // All observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // registered again when it is recreated.
        observeSharedViewModel()
        observeDesigners()
        observeMenus()
        observeNavigation()
    }

    // Forwards every non-null category change to the menu view model.
    private inner class SelectedCategoryProperty : ObservableProperty<ProductCategory?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: ProductCategory?, newValue: ProductCategory?) {
            if (newValue != null) {
                menuViewModel.selectCategory(newValue)
            }
        }
    }

    private fun observeDesigners() {
        // The scroll is posted to the view's queue, so it runs after this callback returns rather
        // than inside the submitList call.
        menuViewModel.designersResult.observe(viewLifecycleOwner, EventObserver { (designers, selectedDesigner) ->
            headerAdapter.submitList(designers)
            headerRecyclerView.post {
                scrollToSelectedDesigner(designers, selectedDesigner)
            }
        })

        // searchedShopName is read back from the arguments in onCreate, so a recreated fragment
        // still logs here.
        menuViewModel.selectedDesigner.observe(viewLifecycleOwner, Observer { designer: DesignerSummary.ReservationSummary? ->
            searchedShopName?.let { shopName ->
                TaldanorAnalytics.logPaymentSuccess(
                    this,
                    analyticsScreen,
                    ReservationRequirement.MenuRequired(
                        designer!!,
                        shopName,
                        sharedViewModel.serviceType.value
                    )
                )
            }
        })
    }

    /**
     * Marks the selected designer in the header adapter and scrolls to it. The index is matched by
     * id, not by equality: with ids [5, 8, 9] and a selected id of 8, the index is 1.
     */
    private fun scrollToSelectedDesigner(
        designers: List<DesignerSummary.ReservationSummary>,
        selectedDesigner: DesignerSummary.ReservationSummary
    ) {
        val selectedIndex = designers.indexOfFirst { it.id == selectedDesigner.id }

        headerAdapter.selectItem(selectedDesigner)
        headerRecyclerView.smoothScrollToPosition(selectedIndex)
    }

    private fun observeMenus() {
        menuViewModel.menuItems.observe(viewLifecycleOwner, Observer { categories ->
            selectedProductCategory = categories.firstOrNull()?.category
            updateTabs(categories)
        })

        menuViewModel.menusResult.observe(viewLifecycleOwner, EventObserver { menus ->
            menuAdapter.submitList(menus)
            // Posting the jump to position 0 lets a replaced menu list start at the top; empty
            // lists skip the scroll.
            if (menus.isNotEmpty()) {
                menuRecyclerView.post {
                    scrollMenuToTop()
                }
            }
        })

        menuViewModel.paymentResult.observe(viewLifecycleOwner, EventObserver { status ->
            sharedViewModel.updateStatus(status)
        })
    }

    private fun scrollMenuToTop() {
        menuRecyclerView.scrollToPosition(0)
    }

    private fun observeNavigation() {
        menuViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
            // Only Dismissed events lead to the schedule fragment; every other event is ignored.
            if (it == ShopReservationEvent.Dismissed) {
                moveToFragment(ShopReservationScheduleFragment::class)
            }
        })
    }

    private fun observeSharedViewModel() {
        sharedViewModel.status.observe(viewLifecycleOwner, Observer { status ->
            if (status is ReservationRequirement.MenuRequired) {
                // Selections are cleared before the new designer's data is requested, so choices
                // made for an earlier designer do not carry over.
                menuViewModel.clearSelections()
                menuViewModel.loadBookableShopDesigners(status.designer)
                menuViewModel.loadDesignerMenus(status.designer.id)
            }
        })
    }

    /**
     * Set directly by createInstance and again from the arguments in onCreate.
     */
    private var searchedShopName: String? = null
    private var shopId: Long? = null

    /**
     * Listeners are cleared before the tabs are rebuilt, so adding and pre-selecting tabs cannot
     * fire the previous category listener. The category listener is added only after the
     * pre-selection, so that selection does not write selectedProductCategory again.
     */
    private fun updateTabs(menuCategories: List<MenuCategory>, defaultSelectCategory: ProductCategory? = null) {
        tabLayout.apply {
            removeAllTabs()
            clearOnTabSelectedListeners()
            addOnTabSelectedListener(TabStyles.defaultTabStyle)
            menuCategories.forEach { category ->
                newTab().apply {
                    tag = category.category
                    text = category.categoryName
                    addTab(this)
                }
            }
            val allCategories = menuCategories.map { it.category }
            // With categories [A, B, C] and B selected, indexOf gives 1 and tab 1 is selected. A
            // category that is not in the list gives -1, getTabAt returns null and nothing is
            // selected here.
            allCategories.indexOf(selectedProductCategory ?: defaultSelectCategory).let { tabIndex ->
                getTabAt(tabIndex)?.select()
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val categoryName = tab.text?.toString()
                    // The tag holds the ProductCategory stored when the tab was built; a tag of
                    // any other type becomes null, which the delegate ignores.
                    selectedProductCategory = tab.tag as? ProductCategory
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    companion object {

        fun createInstance(shopId: Long, reservationDateTimeMs: Long, searchedShopName: String): ShopReservationMenuFragment {
            val fragment = ShopReservationMenuFragment()
            fragment.arguments = Bundle().apply {
                // Each value is written both to the arguments and to the field through also, and
                // onCreate reads the arguments back, so the values survive fragment recreation.
                putLong("EXTRA_SHOP_ID", shopId.also { fragment.shopId = it })
                putLong("EXTRA_RESERVATION_DATE_TIME_MS", reservationDateTimeMs)
                putString("EXTRA_SEARCHED_SHOP_NAME", searchedShopName.also { fragment.searchedShopName = it })
            }

            return fragment
        }
    }
}
