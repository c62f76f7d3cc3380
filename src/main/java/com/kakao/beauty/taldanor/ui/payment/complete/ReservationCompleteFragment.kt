/*
 * Shows the reservation-complete screen as a Compose layout inside a fragment, driven by view
 * model state flows. In onViewCreated the fragment reads the reservation id from its navigation
 * arguments and asks the view model to load it. The reservation, coupon, nearby-shop and banner
 * flows then feed the composables, and clicks either navigate or call back into the view model.
 * One-off view model events appear as toasts, and each non-null reservation is also sent to
 * analytics. System back, the top bar and the home button all pop the back stack.
 */
package com.kakao.beauty.taldanor.ui.payment.complete

import androidx.activity.addCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.openUrlString
import com.kakao.beauty.taldanor.ui.payment.complete.ui.ReservationCompleteAppBanner
import com.kakao.beauty.taldanor.ui.payment.complete.ui.ReservationCompleteAroundShops
import com.kakao.beauty.taldanor.ui.payment.complete.ui.ReservationCompleteButton
import com.kakao.beauty.taldanor.ui.payment.complete.ui.ReservationCompleteCoupon
import com.kakao.beauty.taldanor.ui.payment.complete.ui.ReservationCompleteHeader
import com.kakao.beauty.taldanor.ui.payment.complete.ui.ReservationCompleteInfo
import com.kakao.beauty.taldanor.ui.payment.complete.ui.ReservationCompleteTopBar
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.util.repeatOnCreated
import dagger.hilt.android.AndroidEntryPoint
import app.br.AppDirections
import theme.AppColors
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

@AndroidEntryPoint
class ReservationCompleteFragment : Hilt_ReservationCompleteFragment() {
    private val viewModel: ReservationCompleteViewModel by viewModels()

    /**
     * Registered in the constructor rather than in a view callback, so this collection is tied to
     * the fragment object itself and not to any one view instance.
     */
    init {
        // Sends the loaded reservation to analytics
        repeatOnCreated {
            viewModel.reservation.collectLatest {
                // Null values are skipped, so only a loaded reservation is logged.
                it?.also { reservation ->
                    TaldanorAnalytics.logReservation(reservation)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as owner removes the callback once the fragment is destroyed, so it
        // intercepts back presses only while this screen is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStatusBarStyle(isLightStatusBar())
        // Collection runs on the view lifecycle scope, so it is cancelled when the view is
        // destroyed and restarted with each new view.
        observePerformMessage()
        return ComposeView(requireContext()).apply {
            // Disposing the composition with the view tree's lifecycle keeps it from outliving the
            // fragment's view; a recreated view builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    // create ScrollState
                    val scrollState = rememberScrollState()
                    // Each of these flows is collected only while the lifecycle is at least
                    // STARTED, and the UI recomposes whenever one emits.
                    val reservation by viewModel.reservation.collectAsStateWithLifecycle()
                    val coupon by viewModel.couponState.collectAsStateWithLifecycle()
                    val aroundShops by viewModel.items.collectAsStateWithLifecycle()
                    val appBanner by viewModel.summary.collectAsStateWithLifecycle()
                    Scaffold(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(AppColors.deepPurple),
                        topBar = {
                            ReservationCompleteTopBar {
                                navigateBack()
                            }
                        },
                    ) { paddingValue ->
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(AppColors.deepPurple)
                                .padding(paddingValue)
                                .verticalScroll(scrollState),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            ReservationCompleteHeader()

                            ReservationCompleteInfo(
                                reservation = reservation,
                            )

                            ReservationCompleteButton(
                                onReservationDetailButtonClicked = {
                                    findNavController().navigate(
                                        AppDirections.createReservationDetailFragment(
                                            reservation?.id ?: viewModel.reservationId
                                        )
                                    )
                                },
                                onHomeButtonClicked = {
                                    findNavController().popBackStack()
                                },
                            )

                            ReservationCompleteCoupon(
                                coupon = coupon,
                                onCouponClicked = { viewModel.onCouponClicked(it) },
                            )

                            ReservationCompleteAroundShops(
                                serviceType = coupon?.serviceType ?: ServiceType.UNKNOWN,
                                shops = aroundShops,
                                onShopClicked = {
                                    // 매장 상세
                                    findNavController().navigate(AppDirections.createShopFragment(shopId = it.id))
                                },
                            )

                            ReservationCompleteAppBanner(
                                appBanner = appBanner,
                                onAppBannerClicked = {
                                    openUrlString(requireContext(), it.appLink)
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireNotNull throws if the fragment was created without arguments, and fromBundle
        // reads the reservation id from that bundle.
        val reservationId = with(requireNotNull(arguments)) {
            ReservationCompleteFragmentArgs.fromBundle(this).reservationId
        }
        // This runs on every view creation, so returning to this screen from the detail or shop
        // page triggers another load.
        viewModel.loadReservation(reservationId)
    }

    private fun observePerformMessage() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an earlier event if a newer one arrives; each
            // branch only shows a toast, so nothing is left half done.
            viewModel.eventFlow.collectLatest {
                when (it) {
                    is ReservationCompleteEvent.CouponOpened -> {
                        showToast(getString(R.string.message_register_coupon))
                    }

                    is ReservationCompleteEvent.ErrorMessage -> {
                        // A blank error message, for example an empty or whitespace-only string,
                        // is replaced by the generic error text so the toast is never empty.
                        showToast(it.message.ifBlank { getString(R.string.unknown_error_message) })
                    }
                }
            }
        }
    }

    private fun navigateBack() {
        // The Boolean result of popBackStack is ignored, so if nothing can be popped the call
        // simply has no effect.
        findNavController().popBackStack()
    }
}
