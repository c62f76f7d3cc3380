/*
 * Shows the shop search filter buttons and connects them to a view model shared with the parent
 * fragment, which tracks the filter state. Picker screens send their results back through the
 * saved state handle of the current back stack entry. Those keys are cleared when the view is
 * created, then observed, and each value is passed to a view model setter. In the other direction,
 * the view model emits one-shot events that open each picker with the current selection. A sort
 * option result that carries a location permission status opens a dialog that leads to system
 * settings, the terms screen or a retry.
 */
package com.kakao.beauty.hairshop.ui.search.shop.filter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.common.CommonNavDirections
import com.kakao.beauty.hairshop.ui.search.shop.LayoutIds
import com.kakao.beauty.hairshop.ui.search.shop.ShopSearchStrings
import com.kakao.beauty.hairshop.ui.search.shop.databinding.ShopSearchFilterBinding
import com.kakao.beauty.hairshop.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.LocationPermissionStatus
import com.kakao.beauty.model.taldanor.PriceRange
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SearchFilter
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SortOptionCode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShopSearchFilterFragment : Hilt_ShopSearchFilterFragment() {

    /**
     * The owner is the parent fragment, so the parent and this filter bar read and write one
     * shared view model instance. requireParentFragment throws if this fragment is not nested
     * inside another fragment.
     */
    private val viewModel by viewModels<ShopSearchFilterViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Assigned in onCreateView and read only by the enabled observer, which is registered in
     * onViewCreated and so never runs before the assignment.
     */
    private lateinit var viewDataBinding: ShopSearchFilterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With viewLifecycleOwner as the binding's lifecycle owner, LiveData expressions in the
        // layout update while the view exists and stop when it is destroyed.
        val dataBinding = ShopSearchFilterBinding.bind(
            inflater.inflate(LayoutIds.fragment_shop_search_filter, container, false)
        ).apply {
            this.viewModel = this@ShopSearchFilterFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        viewDataBinding = dataBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 이전에 전달된 선택 결과를 지운다 (정렬 옵션은 제외)
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("KEY_SELECTED_REGION")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<ServiceType>("KEY_SELECTED_SERVICE_TYPE")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<SearchFilter.Price>("KEY_SELECTED_PRICE_FILTER")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<List<SearchFilter.ShopTag>>("KEY_SELECTED_SHOP_TAGS")

        // getLiveData hands a new observer the value already stored under its key. Because of the
        // removals above, these observers react only to results set after this view is created.
        // The sort option key is not cleared, so a stored sort option reaches updateSortOption
        // again each time the view is recreated.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("KEY_SELECTED_REGION")?.observe(viewLifecycleOwner) {
            viewModel.setRegion(it)
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ServiceType>("KEY_SELECTED_SERVICE_TYPE")?.observe(viewLifecycleOwner) {
            viewModel.setServiceType(it)
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<SearchFilter.Price>("KEY_SELECTED_PRICE_FILTER")?.observe(viewLifecycleOwner) {
            // Only the first price range is kept. If the stored value is null, both arguments
            // become null.
            viewModel.setCategoryPrice(it?.productCategory, it?.priceRanges?.firstOrNull())
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<List<SearchFilter.ShopTag>>("KEY_SELECTED_SHOP_TAGS")?.observe(viewLifecycleOwner) {
            viewModel.setShopTags(it)
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<SearchFilter.SortOption>("KEY_SELECTED_SORT_OPTION_CODE")?.observe(viewLifecycleOwner) {
            viewModel.updateSortOption(it)
        }

        // The pair holds the selected region first and its path second. They are swapped here to
        // match navigateToRegion's parameter order.
        viewModel.regionResult.observe(viewLifecycleOwner, EventObserver { pair ->
            navigateToRegion(pair.second, pair.first)
        })
        viewModel.serviceTypeResult.observe(viewLifecycleOwner, EventObserver {
            navigateToServiceType(it)
        })
        // The triple is ordered service type, nullable product category, price range, the same
        // order as navigateToServiceCategory's parameters.
        viewModel.categoryPriceTripleResult.observe(viewLifecycleOwner, EventObserver {
            navigateToServiceCategory(it.first, it.second, it.third)
        })
        // The first value is the service type and the second is the tag array. navigateToShopTag
        // passes them to actionToShopTag with the tags first.
        viewModel.serviceTypeTags.observe(viewLifecycleOwner, EventObserver {
            navigateToShopTag(it.first, it.second)
        })
        viewModel.sortOptionCode.observe(viewLifecycleOwner, EventObserver {
            navigateToSortOptions(it)
        })
        // The event carries a permission status and the sort option that was requested. Only four
        // statuses open a dialog and every other status is ignored. Only the retry dialog needs
        // the option, so that it can send the same request again.
        viewModel.sortOptionResult.observe(viewLifecycleOwner, EventObserver { (code, option) ->
            when (code) {
                LocationPermissionStatus.NOT_PERMITTED_ON_DEVICE -> {
                    showPermissionDeniedDialog()
                }
                LocationPermissionStatus.DISAGREE_SERVICE_POLICY -> {
                    showServiceTermsDialog()
                }
                LocationPermissionStatus.PROVIDER_NOT_AVAILABLE -> {
                    showLocationProviderDialog()
                }
                LocationPermissionStatus.RETRY_REQUIRED -> {
                    showLocationInfoRetryDialog(option)
                }
                else -> {
                    // nothing
                }
            }
        })
        // All five filter buttons take one boolean together, so they are enabled or disabled as a
        // group.
        viewModel.enabled.observe(viewLifecycleOwner, EventObserver {
            viewDataBinding.shopSearchLocationFilterButton.isEnabled = it
            viewDataBinding.shopSearchServiceTypeFilterButton.isEnabled = it
            viewDataBinding.shopSearchPriceFilterButton.isEnabled = it
            viewDataBinding.shopSearchTagFilterButton.isEnabled = it
            viewDataBinding.shopSearchSortFilterButton.isEnabled = it
        })
    }

    private fun navigateToRegion(selectedRegionPath: Array<String>, selectedRegion: String) {
        findNavController().navigate(
            CommonNavDirections.actionToRegion(
                selectedRegionPath,
                selectedRegion
            )
        )
    }

    private fun navigateToServiceType(selectedServiceType: ServiceType) {
        findNavController().navigate(
            CommonNavDirections.actionToServiceType(
                selectedServiceType
            )
        )
    }

    private fun navigateToServiceCategory(
        selectedServiceType: ServiceType,
        selectedProductCategory: ProductCategory?,
        selectedPriceRang: PriceRange
    ) {
        // A null product category is passed as ProductCategory.UNKNOWN, so the destination always
        // receives a category value.
        findNavController().navigate(
            CommonNavDirections.actionToServiceCategory(
                selectedServiceType,
                selectedProductCategory ?: ProductCategory.UNKNOWN,
                selectedPriceRang
            )
        )
    }

    private fun navigateToShopTag(selectedType: ServiceType, selectedTags: Array<String>) {
        findNavController().navigate(
            CommonNavDirections.actionToShopTag(
                selectedTags,
                selectedType
            )
        )
    }

    private fun navigateToSortOptions(selectedSortOption: SortOptionCode) {
        findNavController().navigate(
            CommonNavDirections.actionToSortOptions(
                selectedSortOption
            )
        )
    }

    /**
     * Shown when the device-level location permission is refused. Each dialog in this class goes
     * into childFragmentManager under its own tag.
     */
    private fun showPermissionDeniedDialog() {
        DefaultDialogFragment.Builder().apply {
            setMessage(
                getString(ShopSearchStrings.message_location_permission_description)
            )
            setPositiveButton(getString(ShopSearchStrings.location_permission_setting), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The package: URI built from this app's package name points the system
                        // app details screen at this app, where the user can grant the permission.
                        data = Uri.parse("package:${requireContext().packageName}")
                    }.also {
                        startActivity(it)
                    }
                }
            })
            setNegativeButton(getString(ShopSearchStrings.cancel))
        }.build()
            .show(childFragmentManager, "not_permitted_on_device_dialog")
    }

    /**
     * Unlike the other dialogs, the positive button stays inside the app and navigates to the
     * service terms screen.
     */
    private fun showServiceTermsDialog() {
        DefaultDialogFragment.Builder().apply {
            setMessage(
                getString(ShopSearchStrings.message_location_terms_agree_description)
            )
            setPositiveButton(getString(ShopSearchStrings.location_terms_agree), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    findNavController().navigate(CommonNavDirections.actionToServiceTerm())
                }
            })
            setNegativeButton(getString(ShopSearchStrings.cancel))
        }.build()
            .show(childFragmentManager, "disagree_service_policy_dialog")
    }

    /**
     * The positive button opens the system location source settings so the user can turn on a
     * location provider.
     */
    private fun showLocationProviderDialog() {
        DefaultDialogFragment.Builder().apply {
            setMessage(
                getString(ShopSearchStrings.message_location_provider_description)
            )
            setPositiveButton(getString(ShopSearchStrings.location_provider_setting), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            })
            setNegativeButton(getString(ShopSearchStrings.cancel))
        }.build()
            .show(childFragmentManager, "provider_not_available_dialog")
    }

    /**
     * Retry passes the same sort option back to updateSortOption. If that attempt reports
     * RETRY_REQUIRED again, the sortOptionResult observer shows this dialog once more.
     */
    private fun showLocationInfoRetryDialog(targetSortOption: SearchFilter.SortOption) {
        DefaultDialogFragment.Builder().apply {
            setMessage(
                getString(ShopSearchStrings.message_location_retry_description)
            )
            setPositiveButton(getString(ShopSearchStrings.retry), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    viewModel.updateSortOption(targetSortOption)
                }
            })
            setNegativeButton(getString(ShopSearchStrings.cancel))
        }.build()
            .show(childFragmentManager, "location_info_retry_required_dialog")
    }

}
