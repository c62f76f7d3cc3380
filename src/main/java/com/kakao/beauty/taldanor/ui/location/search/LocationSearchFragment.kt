/*
 * Lets the user pick a location and, when enabled, a reservation date and time, then hands both
 * back to the hosting activity as its result. Arguments written by newInstance seed the view model
 * once the fragment is created, and the view model then drives the screen through LiveData.
 * Keyword and reset events move a swipe-disabled ViewPager2 between a history page and a result
 * page. One-shot navigation states open a date/time picker, request location permission, show
 * dialogs, launch a resolution, or finish the activity with result extras. The current page and
 * the soft-keyboard state, read from inset animations, decide whether the button group shows.
 */
package com.kakao.beauty.taldanor.ui.location.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.api.ResolvableApiException
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.R as LocationR
import com.kakao.beauty.taldanor.ui.location.search.history.LocationSearchHistoryFragment
import com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.PickerBottomSheetDialogFragment
import com.kakao.beauty.model.taldanor.SearchTermsType
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.util.applyInsetsListener
import com.kakao.beauty.util.repeatOnCreated
import com.kakao.beauty.util.repeatOnStarted
import com.kakao.beauty.util.permission.PermissionManagerImpl
import dagger.hilt.android.AndroidEntryPoint
import binding.LocationSearchBinding as FragmentLocationSearchBinding
import resources2.EventObserver
import app.navigation.AppPage
import permission.PermissionRequester
import permission.PermissionType
import app.shop.search.SearchEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.Delegates
import kotlin.reflect.KClass

@AndroidEntryPoint
class LocationSearchFragment : Hilt_LocationSearchFragment() {

    companion object {

        /**
         * Builds the fragment with the arguments that the init block and onViewCreated read back
         * later.
         */
        fun newInstance(
            location: SimpleLocation,
            timeMs: Long,
            datePickerEnabled: Boolean,
            updateLastUsedLocation: Boolean,
            showDatePicker: Boolean
        ): LocationSearchFragment {

            val bundle = Bundle().apply {
                putParcelable(EXTRA_SIMPLE_LOCATION, location)
                putLong(EXTRA_TIME_MS, timeMs)
                putBoolean(EXTRA_DATE_PICKER_ENABLED, datePickerEnabled)
                putBoolean(EXTRA_UPDATE_LAST_USED_LOCATION, updateLastUsedLocation)
                // The auto-open flag is stored only when the picker is enabled at all, so
                // datePickerEnabled=false with showDatePicker=true stores false and no picker
                // opens.
                putBoolean(EXTRA_SHOW_DATE_PICKER, datePickerEnabled && showDatePicker)
            }

            return LocationSearchFragment().apply {
                arguments = bundle
            }
        }

        private const val EXTRA_SIMPLE_LOCATION = "EXTRA_SIMPLE_LOCATION"
        private const val EXTRA_TIME_MS = "EXTRA_TIME_MS"
        private const val EXTRA_DATE_PICKER_ENABLED = "EXTRA_DATE_PICKER_ENABLED"
        private const val EXTRA_UPDATE_LAST_USED_LOCATION = "EXTRA_UPDATE_LAST_USED_LOCATION"
        private const val EXTRA_SHOW_DATE_PICKER = "EXTRA_SHOW_DATE_PICKER"
    }

    /**
     * Scoped to this fragment, so every observer and callback below talks to the same instance.
     */
    private val viewModel: LocationSearchViewModel by viewModels()

    /**
     * Assigned in onCreateView together with the four views below; touching any of them earlier,
     * including from onPause, throws UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentLocationSearchBinding

    private lateinit var reservationDateView: View
    private lateinit var viewPager: ViewPager2
    private lateinit var buttonGroup: Group
    private lateinit var locationSearchTerm: AppCompatEditText

    /**
     * Starts disabled so back goes to the activity; onPageSelected enables it on any page other
     * than index 0, so back first returns to page 0.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            handleBackPressed()
        }
    }

    /**
     * Built as property initializers because activity-result registration has to happen before the
     * fragment reaches CREATED.
     */
    private val permissionManager = PermissionManagerImpl(this)
    /**
     * Denial, permanent denial and the rationale case all show the same settings dialog; only a
     * grant makes the view model retry the current location.
     */
    private val locationPermissionRequester: PermissionRequester = permissionManager
        .with(PermissionType.LOCATION)
        .onDenied { showNotPermittedDialog() }
        .onPermanentlyDenied { showNotPermittedDialog() }
        .onGranted { viewModel.updateCurrentLocationIfPossible() }
        .onRationale { showNotPermittedDialog() }
        .build(this)

    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // RESULT_OK means the user accepted the resolution shown by launchResolution, so
                // the location is fetched again; any other code does nothing.
                viewModel.updateCurrentLocationIfPossible()
            }
        }

    /**
     * The observer runs only on a real change, so writing the same value twice does not recompute
     * the button group.
     */
    private var isKeyboardVisible by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            updateButtonGroupVisibility()
        }
    }

    /**
     * Both blocks read the arguments set by newInstance; the first seeds the view model, the
     * second opens the picker if it was requested.
     */
    init {
        repeatOnCreated {
            // Bundle.getBoolean and getLong return false and 0 for a missing key, so the true and
            // 0L fallbacks apply only when the arguments bundle itself is null; a missing location
            // falls back to (0.0, 0.0).
            viewModel.initializeLocation(
                (arguments?.getParcelable<Parcelable>(EXTRA_SIMPLE_LOCATION) as? SimpleLocation)
                    ?: SimpleLocation(0.0, 0.0),
                arguments?.getBoolean(EXTRA_UPDATE_LAST_USED_LOCATION) ?: true,
                getString(R.string.location_search_current_location_label)
            )
            viewModel.setReservationDateMs(arguments?.getLong(EXTRA_TIME_MS) ?: 0L)
        }

        repeatOnStarted {
            if (arguments?.getBoolean(EXTRA_SHOW_DATE_PICKER) ?: false) {
                // The flag is cleared in the arguments, which are kept across recreation, so the
                // picker opens automatically at most once.
                arguments?.putBoolean(EXTRA_SHOW_DATE_PICKER, false)
                viewModel.openDatePicker()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Logs whatever text is in the search field each time the fragment pauses, including an
        // empty string.
        TaldanorAnalytics.logSearchView(
            this,
            SearchEvent.Request(
                terms = locationSearchTerm.text.toString(),
                termsType = SearchTermsType.Around,
                screen = AppPage.LocationSearchPage
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_location_search, container, false)
        // The view model and lifecycle owner are set on the binding so expressions in the layout
        // can read the view model while the view lifecycle is active.
        viewDataBinding = FragmentLocationSearchBinding.bind(root).apply {
            setViewModel(this@LocationSearchFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)

        setToolbar(viewDataBinding.toolbar)

        this.reservationDateView = viewDataBinding.headerBinding.secondEdit
        this.viewPager = viewDataBinding.resultPager
        this.buttonGroup = viewDataBinding.group
        this.locationSearchTerm = viewDataBinding.headerBinding.searchEdit

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.root.applyInsetsListener { _, insets, _ ->
            viewDataBinding.root.findViewById<View>(R.id.location_search_status_bar).apply {
                // The spacer takes the top system-bar inset as its height, for example 63 px gives
                // a visible 63 px bar, while an inset of 0 hides it.
                layoutParams.height = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                visibility = if (layoutParams.height > 0) View.VISIBLE else View.GONE
                requestLayout()
            }
        }

        // Finishes without setting a result, unlike the Selected state, which sets RESULT_OK
        // first.
        getToolbar()?.setNavigationOnClickListener { requireActivity().finish() }

        // A missing flag reads as false, so the reservation date field stays hidden unless the
        // caller enabled it.
        reservationDateView.visibility = if (arguments?.getBoolean(EXTRA_DATE_PICKER_ENABLED) ?: false) {
            View.VISIBLE
        } else {
            View.GONE
        }

        viewPager.run {
            adapter = LocationSearchChildPagerAdapter(
                this@LocationSearchFragment,
                viewLifecycleOwner.lifecycle
            )
            // Keeps every page except the visible one alive offscreen, so with two screens the
            // limit is 1 and neither page is recreated on switching.
            offscreenPageLimit = LocationSearchChildScreen.values().size - 1
            // Swiping is off; pages change only through scrollToChildScreen and handleBackPressed.
            isUserInputEnabled = false
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        updateButtonGroupVisibility()
                        // On page 0 the callback turns off, so back then reaches the activity.
                        backPressedCallback.isEnabled = !isFirstPageSelected()
                    }
                }
            )
        }

        // Tracks the soft keyboard through its show/hide animations.
        ViewCompat.setWindowInsetsAnimationCallback(
            requireActivity().window.decorView,
            object : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
                override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
                    // Insets pass through unchanged; only the start and end of each animation
                    // matter here.
                    return insets
                }

                override fun onStart(animation: WindowInsetsAnimationCompat, bounds: WindowInsetsAnimationCompat.BoundsCompat): WindowInsetsAnimationCompat.BoundsCompat {
                    val isKeyboardVisible = this@LocationSearchFragment.view?.let { ViewCompat.getRootWindowInsets(it)?.isVisible(WindowInsetsCompat.Type.ime()) } ?: false
                    // onStart records only a showing keyboard and onEnd only a hidden one, so the
                    // button group disappears as soon as the keyboard begins to appear but returns
                    // only after it has fully gone.
                    if (isKeyboardVisible) {
                        this@LocationSearchFragment.isKeyboardVisible = isKeyboardVisible
                    }
                    return bounds
                }

                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    super.onEnd(animation)
                    val isKeyboardVisible = this@LocationSearchFragment.view?.let { ViewCompat.getRootWindowInsets(it)?.isVisible(WindowInsetsCompat.Type.ime()) } ?: false
                    if (!isKeyboardVisible) {
                        this@LocationSearchFragment.isKeyboardVisible = isKeyboardVisible
                    }
                    // Once the keyboard is hidden, focus is dropped so the search field no longer
                    // holds a cursor.
                    if (!this@LocationSearchFragment.isKeyboardVisible) {
                        activity?.currentFocus?.clearFocus()
                    }
                }
            }
        )

        observeLocationSearchTerm()
        observeNavigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this as owner ties the callback to the fragment's lifecycle, so it stops
        // receiving back presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private fun showNotPermittedDialog() {
        // Offers the app details screen, where the user can grant the location permission by hand.
        DefaultDialogFragment.Builder()
            .setMessage(getString(LocationR.string.message_location_permission_description))
            .setPositiveButton(getString(LocationR.string.settings), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    openAppSettings()
                }
            })
            .setNegativeButton(getString(LocationR.string.cancel))
            .build()
            .show(childFragmentManager, "not_permitted_on_device_dialog")
    }

    private fun launchResolution(exception: Exception) {
        // Only a resolvable Play services error can be handed to the system dialog; any other
        // exception leaves the screen unchanged.
        if (exception is ResolvableApiException) {
            val intentSenderRequest =
                IntentSenderRequest.Builder(exception.resolution.intentSender).build()
            intentSenderLauncher.launch(intentSenderRequest)
        }
    }

    private fun showKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
            showSoftInput(locationSearchTerm, 0)
        }
    }

    private fun hideKeyboardAndClearFocus() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
            // The current focus supplies the window token; with no focused view the token is null.
            hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
        }
        // Posting to the focused view defers clearing focus to a later pass of the main thread,
        // after the hide request has been issued.
        requireActivity().currentFocus?.post {
            clearCurrentFocus()
        }
    }

    private fun clearCurrentFocus() {
        requireActivity().currentFocus?.clearFocus()
    }

    /**
     * Page 0 is the page that allows the button group and disables the back callback.
     */
    private fun isFirstPageSelected() = viewPager.currentItem == 0

    private fun updateButtonGroupVisibility() {
        // Shown only when the keyboard is hidden and page 0 is current; keyboard up on page 0, or
        // any other page, gives GONE.
        buttonGroup.visibility = if (!isKeyboardVisible && isFirstPageSelected()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun openAppSettings() {
        // Opens this app's details page in Settings in a new task.
        val intent = Intent(
            "android.settings.APPLICATION_DETAILS_SETTINGS",
            Uri.parse("package:${requireContext().packageName}")
        ).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    private fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intent)
    }

    private fun observeLocationSearchTerm() {
        viewModel.run {
            // A reset returns to the history page and opens the keyboard on the search term.
            resetEvent.observe(viewLifecycleOwner, EventObserver {
                // A reset returns to the history page, focuses the search field and opens the
                // keyboard on it.
                scrollToChildScreen(LocationSearchHistoryFragment::class)
                locationSearchTerm.requestFocus()
                showKeyboard()
            })
            searchKeyword.observe(viewLifecycleOwner) {
                // Any value emitted by the keyword, even an unchanged one, switches to the result
                // page.
                scrollToChildScreen(LocationSearchResultFragment::class)
            }
            currentLocationEvent.observe(viewLifecycleOwner, EventObserver {
                hideKeyboardAndClearFocus()
            })
            region.observe(viewLifecycleOwner) {
                // Logs a screen view with the region's short name each time the region emits.
                TaldanorAnalytics.logScreenViewWithProps(
                    this@LocationSearchFragment,
                    AppPage.LocationSearchPage,
                    mapOf(
                        "region" to it.shortRegionName
                    )
                )
            }
        }
    }

    private fun observeNavigation() {
        viewModel.state.observe(viewLifecycleOwner, EventObserver { navigation ->
            showNavigationState(navigation)
        })
    }

    private fun showNavigationState(navigation: LocationSearchState) {
        // Each state leads to exactly one UI action, and the else branch ignores any other state.
        when (navigation) {
            is LocationSearchState.Loaded -> {
                // timeMap maps a date in epoch milliseconds to its selectable times in epoch
                // milliseconds.
                val dates = navigation.timeMap
                val selectedTimeMs = navigation.timeMs
                val dateFormat = SimpleDateFormat(getString(LocationR.string.date_picker_date_format), Locale.getDefault())
                val timeFormat = SimpleDateFormat(getString(LocationR.string.date_picker_time_format), Locale.getDefault())
                // Keys are formatted date labels; two dates that format to the same label collapse
                // into one entry, with the later one winning.
                val items = dates.entries.associate { (date, times) ->
                    dateFormat.format(Date(date)) to times.map { timeFormat.format(Date(it)) }
                }
                var datePosition = 0
                var timePosition = 0
                // Finds the preselected position; if the time occurs under several dates the last
                // one wins, and if it occurs nowhere both stay 0. Example: {D1:[t1,t2], D2:[t3]}
                // with t3 selected gives datePosition 1 and timePosition 0.
                dates.keys.toList().forEachIndexed { index, date ->
                    if (dates[date]?.contains(selectedTimeMs) == true) {
                        timePosition = dates[date]?.indexOf(selectedTimeMs) ?: 0
                        datePosition = index
                    }
                }
                PickerBottomSheetDialogFragment.Builder()
                    .setItems(items, datePosition, timePosition)
                    .setPositiveButton(
                        getString(LocationR.string.confirm),
                        object : PickerBottomSheetDialogFragment.SelectionListener {
                            override fun onSelected(firstItemPosition: Int, secondItemPosition: Int) {
                                // Maps the picker positions back to raw milliseconds in the same
                                // key order; a position out of range gives null and nothing is
                                // applied.
                                val date = dates.keys.toList().getOrNull(firstItemPosition)
                                dates[date]?.getOrNull(secondItemPosition)?.let {
                                    viewModel.applyReservationDateMs(it)
                                }
                            }
                        }
                    )
                    .setNegativeButton(getString(LocationR.string.cancel))
                    .build()
                    .show(childFragmentManager, "date_picker_dialog")
            }
            LocationSearchState.Loading -> {
                // This state triggers the permission request, whose callbacks are wired up in
                // locationPermissionRequester.
                locationPermissionRequester.request()
            }
            LocationSearchState.Done -> {
                // Informs the user that location information could not be received; confirming
                // only dismisses the dialog.
                DefaultDialogFragment.Builder()
                    .setMessage(getString(LocationR.string.message_cannot_receive_location_info))
                    .setPositiveButton(getString(LocationR.string.confirm), object : DefaultDialogFragment.ButtonListener {
                        override fun onClick() {}
                    })
                    .build()
                    .show(childFragmentManager, "retry_required_dialog")
            }
            LocationSearchState.Searching -> {
                // Offers the system location-source settings so the user can turn the location
                // provider on.
                DefaultDialogFragment.Builder()
                    .setMessage(getString(LocationR.string.message_need_setting_location_service))
                    .setPositiveButton(getString(LocationR.string.settings), object : DefaultDialogFragment.ButtonListener {
                        override fun onClick() {
                            openLocationSettings()
                        }
                    })
                    .setNegativeButton(getString(LocationR.string.cancel))
                    .build()
                    .show(childFragmentManager, "provider_not_available_dialog")
            }
            is LocationSearchState.Failed -> {
                // Hands the exception to launchResolution, which acts only on
                // ResolvableApiException.
                launchResolution(navigation.exception)
            }
            LocationSearchState.Idle -> {
                DefaultDialogFragment.Builder()
                    .setMessage(getString(LocationR.string.message_agree_terms_of_location_based_service))
                    .setPositiveButton(getString(LocationR.string.settings), object : DefaultDialogFragment.ButtonListener {
                        override fun onClick() {
                            // Finishes with RESULT_OK and a flag that asks the caller to run the
                            // location-service policy check, instead of returning a location.
                            val intent = Intent()
                            intent.putExtra("RESULT_KEY_LOCATION_SERVICE_POLICY_CHECK_REQUIRED", true)
                            requireActivity().setResult(Activity.RESULT_OK, intent)
                            requireActivity().finish()
                        }
                    })
                    .setNegativeButton(getString(LocationR.string.cancel))
                    .build()
                    .show(childFragmentManager, "disagree_service_policy_dialog")
            }
            is LocationSearchState.Selected -> {
                // The chosen location and reservation time go back to the caller under fixed extra
                // keys, and the activity finishes.
                val intent = Intent()
                intent.putExtra("RESULT_KEY_SIMPLE_LOCATION", navigation.location)
                intent.putExtra("RESULT_KEY_RESERVATION_DATE_MS", navigation.reservationDateMs)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
            else -> Unit
        }
    }

    private fun scrollToChildScreen(screen: KClass<out Fragment>) {
        viewPager.adapter?.let { adapter ->
            val itemCount = adapter.itemCount
            // Falls back to -1 when the adapter is not a LocationSearchChildPagerAdapter; the
            // index is checked against the item count before switching.
            val index = (viewPager.adapter as? LocationSearchChildPagerAdapter)?.indexOfScreen(screen) ?: -1
            if (index < itemCount) {
                // Posting runs the page switch after the current work on the main thread; false
                // means no scroll animation.
                viewPager.post {
                    viewPager.setCurrentItem(index, false)
                }
            }
        }
    }

    private fun handleBackPressed() {
        // Jumps straight to page 0, whose onPageSelected callback then disables the back callback
        // again.
        viewPager.post {
            viewPager.setCurrentItem(0, false)
        }
    }
}
