/*
 * Turns each FilterState emitted by a flow into a UI action on the owning MyAroundFragment. Sort,
 * detail code, radius and service tab states open a selection dialog through AroundSearchDialogs,
 * and a price range state navigates to a price filter dialog destination. A reset state opens
 * nothing and only logs an analytics click. Each dialog gets its options and current selection
 * from the state, plus a new listener wrapping the same fragment. Because emit reads the
 * fragment's NavController and view model, it expects to run while the fragment is attached.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import androidx.navigation.fragment.findNavController
import app.analytics2.NearbyEvents
import app.br.AppDirections
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterState
import com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchDialogs
import kotlinx.coroutines.flow.FlowCollector

internal class FilterStateCollector(private val fragment: MyAroundFragment) :
    FlowCollector<FilterState> {

    override suspend fun emit(value: FilterState) {
        when (value) {
            is FilterState.SortState -> {
                AroundSearchDialogs.showSortOptionDialog(
                    fragment,
                    value.options,
                    value.sortOption,
                    SortOptionSelectListener(fragment)
                )
            }
            is FilterState.DetailCodeState -> {
                AroundSearchDialogs.showShopDetailCodeDialog(
                    fragment, value.detailCodes, value.selectedDetailCodes, ShopCodeSelectListener(
                        fragment
                    )
                )
            }
            is FilterState.PriceRangeState -> {
                // toTypedArray turns the list of ranges into the Array the directions function
                // takes, and the current filtered range goes along as the preselected value.
                fragment.findNavController().navigate(
                    AppDirections.createAroundSearchPriceFilterDialog(
                        value.ranges.toTypedArray(),
                        value.filteredRange
                    )
                )
            }
            is FilterState.RadiusState -> {
                AroundSearchDialogs.showRadiusDialog(fragment, value.items, value.radius, RadiusSelectListener(fragment))
            }
            is FilterState.ServiceTabState -> {
                AroundSearchDialogs.showAroundServiceTabDialog(
                    fragment,
                    value.items,
                    value.aroundServiceTab,
                    ServiceTabSelectListener(fragment)
                )
            }
            FilterState.ResetState -> {
                // Both properties fall back to an empty string when the current address or the
                // selected tab is null, so the two keys are always sent.
                TaldanorAnalytics.logClickWithProps(
                    NearbyEvents.NearbyCategoryFilterEvents.filterResetSelect,
                    useCurrentScreenInfo = true,
                    customProperties = mapOf(
                        "region" to (fragment.viewModel.currentAddress?.regionId ?: ""),
                        "shop_category" to (fragment.getSelectedTabs()?.aroundServiceType ?: "")
                    )
                )
            }
        }
    }
}
