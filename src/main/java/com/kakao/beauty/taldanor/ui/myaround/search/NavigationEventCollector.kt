/*
 * Turns each action collected from a flow into a UI step on the owning fragment. The possible
 * steps are launching location search, requesting location permission, showing one of three
 * dialogs, handing a resolution exception back, or showing content. The collector keeps no state
 * of its own, and every branch works through the fragment it was built with. It should only
 * collect while that fragment is attached, because requireContext throws otherwise.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import androidx.navigation.fragment.findNavController
import app.br.AppDirections
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchActivity
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector(private val fragment: MyAroundFragment) : FlowCollector<MyAroundAction> {
    override suspend fun emit(value: MyAroundAction) {
        when (value) {
            is MyAroundAction.ShowLocationDetail -> {
                // The result returns through locationSearchLauncher. The date picker is always
                // enabled, and the action decides whether it opens at once.
                fragment.locationSearchLauncher.launch(LocationSearchActivity.createIntent(fragment.requireContext(), value.location, value.timeMs,
                        datePickerEnabled = true, showDatePicker = value.showDatePicker))
            }

            // This action only starts the fragment's location permission request, and whatever
            // follows is up to that requester.
            MyAroundAction.NavigateToSearch -> fragment.locationPermissionRequester.request()

            // This dialog has only a confirm button, and its click does nothing. Each dialog is
            // shown in the child fragment manager under its own tag.
            MyAroundAction.ShowEmpty -> {
                DefaultDialogFragment.Builder()
                        .setMessage(fragment.getString(R.string.message_cannot_receive_location_info))
                        .setPositiveButton(fragment.getString(R.string.confirm)) {

                        }
                        .build()
                        .show(fragment.childFragmentManager, "retry_required_dialog")
            }

            MyAroundAction.ShowLoading -> {
                DefaultDialogFragment.Builder()
                        .setMessage(fragment.getString(R.string.message_require_setting_location_service))
                        .setPositiveButton(fragment.getString(R.string.settings)) {
                            // The settings button opens location settings through the fragment,
                            // and cancel only dismisses the dialog.
                            fragment.openLocationSettings()
                        }
                        .setNegativeButton(fragment.getString(R.string.cancel))
                        .build()
                        .show(fragment.childFragmentManager, "provider_not_available_dialog")
            }

            is MyAroundAction.NavigateToResolutionRequiredDialogAction -> fragment.handleResolutionException(value.exception)

            MyAroundAction.NavigateBack -> {
                DefaultDialogFragment.Builder()
                        .setMessage(fragment.getString(R.string.message_agreement_of_location_based_service))
                        .setPositiveButton(fragment.getString(R.string.settings)) {
                            // The settings button navigates to the location service policy
                            // destination through the fragment's nav controller.
                            fragment.findNavController().navigate(AppDirections.actionLocationServicePolicy())
                        }
                        .setNegativeButton(fragment.getString(R.string.cancel))
                        .build()
                        .show(fragment.childFragmentManager, "disagree_service_policy_dialog")
            }

            is MyAroundAction.NavigateToHome -> {
                // Only the type of this action matters here, and the fragment just switches to
                // showing its content.
                fragment.showContent()
            }
        }
    }
}
