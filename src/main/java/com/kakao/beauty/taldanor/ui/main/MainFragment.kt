package com.kakao.beauty.taldanor.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.model.taldanor.Scheme
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.openUrlString
import dagger.hilt.android.AndroidEntryPoint
import resources2.EventObserver
import ui.databinding.main.MainBinding

/**
 * The main screen: one page per MainTab in a ViewPager2, switched by the bottom navigation.
 *
 * A scheme selects a tab. It arrives as the navigation argument, as a fragment result from a
 * screen above (REQUEST_KEY_APP_SCHEME), or through the saved state of this entry when main is
 * already on top (KEY_APP_SCHEME). The selected tab's page then gets the scheme as its own
 * fragment result.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    private val viewModel: MainViewModel by viewModels()

    private lateinit var binding: MainBinding

    private var argumentSchemeHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFragmentResultListener("REQUEST_KEY_APP_SCHEME") { _, bundle ->
            handleScheme(bundle.get("RESULT_KEY_APP_SCHEME") as? Scheme)
        }

        // Runs once per fragment instance, not on every view recreation.
        if (savedInstanceState == null) {
            viewModel.loadApplicationData(requireActivity().application)
            viewModel.releaseReservationsInProgress(System.currentTimeMillis())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MainBinding.bind(
            inflater.inflate(R.layout.fragment_main, container, false),
        ).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
        }

        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pages change only through the bottom navigation, so the page never runs ahead of the
        // selected item.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = MainPagerAdapter(this, viewLifecycleOwner.lifecycle)
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            binding.viewPager.setCurrentItem(MainTab.positionOf(item), false)
            true
        }

        // A deep link found after start (deferred links) goes through the same handling as links
        // from inside the app.
        viewModel.message.observe(viewLifecycleOwner, EventObserver { deepLink ->
            handelDeepLinkInternal(deepLink)
        })

        findNavController().currentBackStackEntry?.savedStateHandle?.let { state ->
            state.getLiveData<Scheme?>("KEY_APP_SCHEME").observe(viewLifecycleOwner) { scheme ->
                if (scheme != null) {
                    state.set<Scheme?>("KEY_APP_SCHEME", null)
                    handleScheme(scheme)
                }
            }
        }

        if (savedInstanceState == null && !argumentSchemeHandled) {
            argumentSchemeHandled = true
            handleScheme(MainFragmentArgs.fromBundle(requireArguments()).scheme)
        }
    }

    private fun handleScheme(scheme: Scheme?) {
        when (scheme) {
            is Scheme.Home -> selectTab(MainTab.HOME)
            is Scheme.MyAround -> {
                selectTab(MainTab.MY_AROUND)
                sendSchemeToTab("REQUEST_KEY_MY_AROUND_SCHEME_UPDATE", scheme)
            }
            is Scheme.StyleBook -> {
                selectTab(MainTab.STYLE_BOOK)
                sendSchemeToTab("REQUEST_KEY_STYLE_BOOK_SCHEME_UPDATE", scheme)
            }
            is Scheme.Reservations.List,
            is Scheme.Reservations.Refund -> {
                selectTab(MainTab.RESERVATION)
                sendSchemeToTab("REQUEST_KEY_RESERVATION_SCHEME_UPDATE", scheme)
            }
            is Scheme.My -> {
                selectTab(MainTab.MY)
                sendSchemeToTab("REQUEST_KEY_MY_SCHEME_UPDATE", scheme)
            }
            is Scheme.OpenWeb -> openUrlString(requireContext(), scheme.url)
            // No scheme, or one main does not handle: the current tab stays.
            else -> Unit
        }
    }

    /**
     * Selecting the item runs the bottom navigation listener, which moves the pager.
     */
    private fun selectTab(tab: MainTab) {
        binding.bottomNavigation.selectedItemId = tab.menuRes
    }

    /**
     * The pages listen on this fragment's child fragment manager. A result sent before the page
     * exists is kept until the page registers its listener.
     */
    private fun sendSchemeToTab(requestKey: String, scheme: Scheme) {
        childFragmentManager.setFragmentResult(requestKey, bundleOf("RESULT_KEY_SCHEME" to scheme))
    }
}
