/*
 * Shows the reservation-complete screen. It binds the layout to ReservationCompleteViewModel,
 * loads the reservation whose id comes in the fragment arguments, and fills a banner slot with a
 * native ad. onCreate hooks system back, onCreateView builds the binding and stores the ad
 * container, and onViewCreated wires insets and observers before it starts the load and the ad
 * request. Back from the system and from the header both end in navigateBack.
 */
package com.kakao.beauty.hairshop.ui.reservation.complete

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kakao.adfit.ads.na.AdFitMediaView
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitNativeAdView
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.common.CommonNavDirections
import com.kakao.beauty.hairshop.ui.reservation.request.R
import com.kakao.beauty.hairshop.ui.reservation.request.databinding.ReservationCompleteBinding
import com.kakao.beauty.util.doOnApplyWindowInsets
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReservationCompleteFragment : Hilt_ReservationCompleteFragment() {

    /**
     * The view model is scoped to this fragment, so it and its reservation survive configuration
     * changes but not leaving the screen.
     */
    private val viewModel by viewModels<ReservationCompleteViewModel>()
    private lateinit var viewDataBinding: ReservationCompleteBinding
    /**
     * Assigned in onCreateView and read by loadNativeAd, so the ad can only load after the view
     * has been created.
     */
    private lateinit var adFrameLayout: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this ties the callback to the fragment lifecycle. It intercepts system back only
        // while the fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { goBack() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = ReservationCompleteBinding.bind(
            inflater.inflate(R.layout.reservation_complete, container, false)
        )
        viewDataBinding.viewModel = viewModel
        // The view lifecycle is used instead of the fragment's, so layout bindings stop updating
        // when the view is destroyed while the fragment stays on the back stack.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        observeLoading(viewModel.loading)
        observeError(viewModel.error)
        adFrameLayout = viewDataBinding.reservationCompleteAdBannerFrameLayout
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the top for the status bar. The holder's height becomes the top window inset: an
        // inset of 24 px gives a visible 24 px strip, and 0 hides the strip with GONE.
        viewDataBinding.root.doOnApplyWindowInsets { view, insets, _ ->
            viewDataBinding.reservationCompleteStatusBarHolder.layoutParams.height =
                insets.systemWindowInsetTop

            viewDataBinding.reservationCompleteStatusBarHolder.visibility =
                if (viewDataBinding.reservationCompleteStatusBarHolder.layoutParams.height > 0) {
                    View.VISIBLE
                } else View.GONE

            // Changing layoutParams alone does not remeasure the view, so a new layout pass is
            // requested here.
            viewDataBinding.reservationCompleteStatusBarHolder.requestLayout()
        }
        viewDataBinding.reservationCompleteHeader.setNavigationOnClickListener { goBack() }

        viewModel.navigateBack.observe(viewLifecycleOwner, EventObserver {
            this.navigateBack()
        })

        viewModel.reservationId.observe(viewLifecycleOwner, EventObserver { reservationId ->
            findNavController().navigate(
                CommonNavDirections.reservationComplete(reservationId)
            )
        })

        viewModel.reservation.observe(viewLifecycleOwner, ReservationAnalyticsObserver)

        // requireNotNull throws if the fragment was opened without arguments, so the id must
        // always be passed.
        val reservationId = ReservationCompleteFragmentArgs.fromBundle(
            requireNotNull(arguments)
        ).reservationId

        viewModel.loadReservation(reservationId)

        val activity = requireActivity()
        loadNativeAd(activity)
    }


    private fun loadNativeAd(activity: Activity) {
        val adView = LayoutInflater.from(activity).inflate(R.layout.native_ad_template, null)

        val adInfoView = adView.findViewById<AdFitNativeAdView>(R.id.native_ad_view)
        val mediaView = adView.findViewById<AdFitMediaView>(R.id.ad_media)
        val titleView = adView.findViewById<TextView>(R.id.ad_title)
        val ctaButtonView = adView.findViewById<Button>(R.id.ad_call_to_action)

        // Clearing the container first leaves only one ad view in it when the view is recreated
        // and this method runs again.
        adFrameLayout.removeAllViews()
        adFrameLayout.addView(adView)

        val request = AdFitNativeAdRequest.Builder().build()
        val loader = AdFitNativeAdLoader.create(activity, "YOUR_ADFIT_AD_UNIT_ID")

        loader.loadAd(request, object : AdFitNativeAdLoader.AdLoadListener {
            override fun onAdLoaded(binder: AdFitNativeAdBinder) {
                // Runs only after a successful load. It maps the template's views to the parts of
                // the ad before the binder fills them.
                val adLayout = AdFitNativeAdLayout.Builder(adInfoView)
                    .setMediaView(mediaView)
                    .setTitleView(titleView)
                    .setCallToActionButton(ctaButtonView)
                    .build()
                binder.bind(adLayout)
            }
            override fun onAdLoadError(errorCode: Int) {
            }
        })
    }

    private fun goBack() {
        navigateBack()
    }
}
