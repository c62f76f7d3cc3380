/*
 * Shows a full-height bottom-sheet dialog for changing the location. It binds a view model to the
 * layout, feeds search results into a list, and turns view-model events into confirmation dialogs
 * or a dismissal. Instances come from Builder, which sets the fragment manager and the location
 * callback that show() and the currentLocation observer later use. show() displays the sheet and
 * asks the view model for favorite addresses, and location permission is rechecked on every
 * resume. When the view model emits a current location, the callback receives it and then the
 * sheet closes itself.
 */
package com.kakao.beauty.hairshop.ui.location.change

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.common.CommonNavDirections
import com.kakao.beauty.hairshop.ui.location.R
import com.kakao.beauty.hairshop.ui.location.databinding.LocationChangeDialogBinding
import com.kakao.beauty.hairshop.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.util.IntentUtils
import com.kakao.beauty.util.inflate
import com.kakao.beauty.util.showDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationChangeDialogFragment : Hilt_LocationChangeDialogFragment() {

    private lateinit var viewDataBinding: LocationChangeDialogBinding

    /**
     * Set only by Builder.build, and show() reads it, so an instance made any other way throws on
     * show. Neither this field nor the callback goes into saved state, so an instance recreated by
     * the system has this unset and the callback back to its no-op default.
     */
    private lateinit var dialogFragmentManager: FragmentManager

    /**
     * A no-op until Builder replaces it. It is invoked once for each currentLocation emission,
     * just before dismiss.
     */
    private var onReceiveCurrentLocation: (SimpleLocation) -> Unit = {}

    private val viewModel: LocationChangeDialogViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setCanceledOnTouchOutside(false)

            // The layout changes run in the show listener, once the sheet's views are in place.
            // The cast assumes the base class builds a BottomSheetDialog.
            dialog.setOnShowListener { di ->
                val bottomSheetDialog = di as BottomSheetDialog

                // Pushes the sheet's container down by container_top_margin pixels. The
                // LayoutParams cast throws if the container does not sit in a FrameLayout.
                bottomSheetDialog.findViewById<FrameLayout>(R.id.container)?.run {
                    val params = layoutParams as FrameLayout.LayoutParams
                    params.topMargin =
                        this@LocationChangeDialogFragment.resources.getDimensionPixelSize(R.dimen.container_top_margin)
                    layoutParams = params
                }

                // With MATCH_PARENT height, skipCollapsed and STATE_EXPANDED, the sheet opens at
                // full height and never rests at its peek height.
                bottomSheetDialog.findViewById<FrameLayout>(R.id.bottomSheet)?.run {
                    val params = layoutParams as CoordinatorLayout.LayoutParams
                    params.height = CoordinatorLayout.LayoutParams.MATCH_PARENT
                    layoutParams = params

                    BottomSheetBehavior.from(this).run {
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the view model and lifecycle owner on the binding lets the layout's expressions
        // read and observe the view model's data.
        viewDataBinding = inflate<LocationChangeDialogBinding>(
            inflater = inflater,
            layoutResId = R.layout.fragment_location_change_dialog,
        ).apply {
            this.viewModel = this@LocationChangeDialogFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }

        // ADJUST_RESIZE makes the window shrink when the keyboard opens, so content stays above
        // it. The safe calls skip this step when no dialog exists.
        dialog?.window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so returning from the app or location settings opened below
        // re-evaluates permission.
        viewModel.checkLocationPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        // The adapter is handed the view model, and each new searchResults list is submitted to it
        // below.
        val searchAddressAdapter = SearchAddressAdapter(viewModel)

        viewDataBinding.recyclerView.apply {
            setup()
            adapter = searchAddressAdapter
        }

        val viewModel = this.viewModel

        viewModel.searchResults.observe(viewLifecycleOwner) {
            searchAddressAdapter.submitList(it)
        }

        // The positive button opens this app's settings screen, where the user can grant the
        // permission. Each dialog below is shown through childFragmentManager under its own tag.
        viewModel.notPermittedEvent.observe(viewLifecycleOwner) {
            DefaultDialogFragment.Builder().apply {
                setMessage(context.getString(R.string.not_permitted_on_device_dialog_content))
                setPositiveButton(context.getString(R.string.not_permitted_on_device_dialog_positive_button_text),
                    object : DefaultDialogFragment.ButtonListener {
                        override fun onClick() {
                            startActivity(IntentUtils.createAppSettingsIntent(context))
                        }
                    })
            }
                .build()
                .show(childFragmentManager, "not_permitted_on_device_dialog")
        }

        // The positive button opens the system location source settings so a location provider can
        // be turned on.
        viewModel.providerNotAvailableEvent.observe(viewLifecycleOwner, EventObserver {
            DefaultDialogFragment.Builder().apply {
                setMessage(context.getString(R.string.provider_not_available_pop_up_dialog_content))
                setPositiveButton(
                    context.getString(R.string.provider_not_available_pop_up_dialog_positive_button_text),
                    object : DefaultDialogFragment.ButtonListener {
                        override fun onClick() {
                            startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                    })
            }
                .build()
                .show(childFragmentManager, "provider_not_available_dialog")
        })

        // The positive button navigates to the settings destination. The negative button is given
        // only a label, with no listener.
        viewModel.disagreeServicePolicyEvent.observe(viewLifecycleOwner, EventObserver {
            DefaultDialogFragment.Builder().apply {
                setMessage(context.getString(R.string.disagree_service_policy_pop_up_dialog_content))
                setPositiveButton(context.getString(R.string.disagree_service_policy_pop_up_dialog_positive_button_text),
                    object : DefaultDialogFragment.ButtonListener {
                        override fun onClick() {
                            findNavController().navigate(CommonNavDirections.actionToSettings())
                        }
                    })
                setNegativeButton(context.getString(R.string.disagree_service_policy_pop_up_dialog_negative_button_text))
            }
                .build()
                .show(childFragmentManager, "disagree_service_policy_dialog")
        })

        // The positive listener's onClick is empty.
        viewModel.retryRequiredEvent.observe(viewLifecycleOwner, EventObserver {
            DefaultDialogFragment.Builder().apply {
                setMessage(context.getString(R.string.retry_required_pop_up_dialog_content))
                setPositiveButton(context.getString(R.string.retry_required_pop_up_dialog_positive_button_text),
                    object : DefaultDialogFragment.ButtonListener {
                        override fun onClick() {
                        }
                    })
            }
                .build()
                .show(childFragmentManager, "retry_required_dialog")
        })

        // Asks for confirmation before clearing favorites. Only the positive button calls
        // deleteAllFavoriteAddresses; the negative one has just a label.
        viewModel.searchResetEvent.observe(viewLifecycleOwner, EventObserver {
            DefaultDialogFragment.Builder().apply {
                setMessage(context.getString(R.string.delete_favorite_location_pop_up_dialog_content))
                setPositiveButton(
                    context.getString(R.string.delete_favorite_location_pop_up_dialog_positive_button_text),
                    object : DefaultDialogFragment.ButtonListener {
                        override fun onClick() {
                            viewModel.deleteAllFavoriteAddresses()
                        }
                    })
                setNegativeButton(context.getString(R.string.delete_favorite_location_pop_up_dialog_negative_button_text))
            }
                .build()
                .show(childFragmentManager, "delete_favorite_location_dialog")
        })

        // The caller's callback gets the location first, and only then does the sheet dismiss
        // itself.
        viewModel.currentLocation.observe(viewLifecycleOwner) {
            onReceiveCurrentLocation(it)

            dismiss()
        }

        // Closes the sheet without invoking the location callback.
        viewModel.searchClearEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })
    }

    /**
     * Requires Builder.build to have set dialogFragmentManager. The favorite addresses are
     * requested right after the show call is issued.
     */
    fun show() {
        showDialogFragment(dialogFragmentManager, this, "LocationChangeDialogFragment")

        viewModel.loadFavoriteAddresses()
    }

    /**
     * Setters return the same instance, so calls chain, for example
     * Builder().setFragmentManager(fm).setOnReceiveCurrentLocation { }.build().
     */
    data class Builder(
        private var fragmentManager: FragmentManager? = null,
        private var onReceiveCurrentLocation: (
            currentLocation: SimpleLocation
        ) -> Unit = {},
    ) {
        fun setFragmentManager(fragmentManager: FragmentManager): Builder {
            this.fragmentManager = fragmentManager
            return this
        }

        fun setOnReceiveCurrentLocation(onReceiveCurrentLocation: (
            currentLocation: SimpleLocation
        ) -> Unit): Builder {
            this.onReceiveCurrentLocation = onReceiveCurrentLocation
            return this
        }

        fun build(): LocationChangeDialogFragment {
            val fragment = LocationChangeDialogFragment()
            // The !! throws NullPointerException if setFragmentManager was never called, so build
            // fails before any show can be attempted.
            fragment.dialogFragmentManager = fragmentManager!!
            fragment.onReceiveCurrentLocation = onReceiveCurrentLocation
            return fragment
        }
    }
}
