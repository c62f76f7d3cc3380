/*
 * Shows the designers that can be booked at a shop and passes the user's choice to a view model
 * shared with the parent fragment. onCreate builds the adapter and starts the profile and designer
 * loads, onCreateView binds the layout, and onViewCreated attaches the adapter and the observers.
 * Designer lists go to the adapter, and requirement changes go to the shared status. Choosing a
 * designer logs a click and moves to the menu fragment.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.designer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.QuickReservationStylerEvents
import app.designer.list.DesignerListAdapter
import app.model2.ReservationRequirement
import app.navigation.AppPage
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toStylerEvent
import com.kakao.beauty.taldanor.ui.shop.reservation.ReservationLayouts
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationEvent
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationItemFragment
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationViewModel
import com.kakao.beauty.taldanor.ui.shop.reservation.menu.ShopReservationMenuFragment
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.util.launchInScope
import resources2.EventObserver
import shop.reservation.binding.ShopReservationDesignerBinding

class ShopReservationDesignerFragment : Hilt_ShopReservationDesignerFragment() {

    /**
     * Scoped to the parent fragment, so sibling reservation steps see the same state;
     * requireParentFragment throws if this fragment has no parent.
     */
    private val sharedViewModel by viewModels<ShopReservationViewModel>(ownerProducer = { requireParentFragment() })

    private val designerViewModel by viewModels<ShopReservationDesignerViewModel>()
    private lateinit var designerAdapter: DesignerListAdapter

    private lateinit var viewDataBinding: ShopReservationDesignerBinding
    private lateinit var recyclerView: RecyclerView
    /**
     * Used both for the menu-required analytics event and for screen usage logged in onPause.
     */
    private val screen = AppPage.FastTrackProductListPage

    private fun observeDesigners() {
        // Observers are tied to viewLifecycleOwner, so each recreated view registers its own set
        // from onViewCreated.
        designerViewModel.designers.observe(viewLifecycleOwner, EventObserver { designers ->
            designerAdapter.submitList(designers)
        })
        designerViewModel.reservationTarget.observe(viewLifecycleOwner, EventObserver { newState ->
            if (newState is ReservationRequirement.MenuRequired) {
                // The service type is copied into the requirement before logging, and only a
                // MenuRequired state is logged.
                val serviceType = sharedViewModel.serviceType.value
                TaldanorAnalytics.logPaymentSuccess(this, screen, newState.copy(serviceType = serviceType))
            }
            // Every new state is forwarded, whatever its type, so the parent always holds the
            // latest requirement.
            sharedViewModel.updateStatus(newState)
        })
    }

    private fun observeNavigation() {
        designerViewModel.designerSelected.observe(viewLifecycleOwner, EventObserver { action ->
            if (action is ShopReservationEvent.DesignerSelected) {
                val serviceType = sharedViewModel.serviceType.value
                // The click is logged only for a known service type, but the move at the next step
                // happens either way.
                if (serviceType != ServiceType.UNKNOWN) {
                    TaldanorAnalytics.logClick(QuickReservationStylerEvents.stylerListSelect, action.designer.toStylerEvent(serviceType))
                }

                moveToFragment(ShopReservationMenuFragment::class)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        TaldanorAnalytics.logScreenUsage(this, screen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any view exists and kept when the view is recreated; onViewCreated
        // attaches it to each new RecyclerView.
        designerAdapter = DesignerListAdapter(designerViewModel)
        // Requested once the fragment is attached (its view models can't be reached before), so
        // the loads start once per fragment instance and not again when only the view is
        // recreated.
        launchInScope {
            designerViewModel.loadProfile()
            designerViewModel.loadBookableShopDesigners()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        inflater.inflate(ReservationLayouts.layoutDesigner, container, false).apply {
            viewDataBinding = ShopReservationDesignerBinding.bind(this).apply {
                viewModel = designerViewModel
                // Lets binding expressions follow the view's lifecycle rather than the fragment's.
                lifecycleOwner = viewLifecycleOwner
            }
            recyclerView = viewDataBinding.designerList
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Done here, not in onCreate, because recyclerView is only assigned in onCreateView.
        recyclerView.adapter = designerAdapter
        observeDesigners()
        observeNavigation()
    }

    companion object Factory {
        fun newInstance(shopId: Long, reservationDateTimeMs: Long, searchedShopName: String) = ShopReservationDesignerFragment().apply {
            arguments = Bundle().apply {
                // The keys are plain strings, so any code that reads these arguments must use the
                // same spelling.
                putLong("EXTRA_SHOP_ID", shopId)
                putLong("EXTRA_RESERVATION_DATE_TIME_MS", reservationDateTimeMs)
                putString("EXTRA_SEARCHED_SHOP_NAME", searchedShopName)
            }
        }
    }
}
