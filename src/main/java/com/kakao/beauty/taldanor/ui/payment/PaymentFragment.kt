package com.kakao.beauty.taldanor.ui.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import paymentbinding.FragmentPaymentBinding
import resources2.EventObserver

/**
 * The payment pages of a reservation in a WebView, driven by [PaymentViewModel]: the view model
 * gives the page to load and reads the app links the pages open (close, payment result, KakaoTalk).
 */
@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment() {

    private val viewModel by viewModels<PaymentViewModel>()

    private lateinit var binding: FragmentPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaving the payment with back counts as closing it.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.notifyClosed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentBinding.bind(
            inflater.inflate(PaymentLayouts.fragmentPaymentLayout, container, false)
        )
        binding.lifecycleOwner = viewLifecycleOwner
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        setupWebView(binding.webView)
        return binding.root
    }

    /**
     * The view model's app links ("app://close", "app://payments/result", "kakaotalk:", the stop
     * link) are handled first; other links take the base routing.
     */
    override fun handleUrl(url: String): Boolean =
        viewModel.handleAppUrl(url) || viewModel.handleCustomScheme(url) || super.handleUrl(url)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.url.observe(viewLifecycleOwner, EventObserver { (url, accountId) ->
            loadUrl(url, accountId)
        })
        // The page that opened the payment cancels the unpaid reservation it gets back here.
        viewModel.closedReservationId.observe(viewLifecycleOwner, EventObserver { reservationId ->
            setFragmentResult("REQUEST_KEY_RESERVATION_ID_CANCEL", bundleOf("RESULT_KEY_RESERVATION_ID" to reservationId))
            findNavController().navigateUp()
        })
        viewModel.resultReservationId.observe(viewLifecycleOwner, EventObserver { reservationId ->
            findNavController().navigate(PaymentFragmentDirections.toReservationComplete(reservationId))
        })
        viewModel.kakaoTalkUrl.observe(viewLifecycleOwner, EventObserver { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        })

        // A new view has an empty WebView, so each view asks for the page again.
        val args = PaymentFragmentArgs.fromBundle(requireArguments())
        viewModel.loadUrl(args.reservationId, args.paymentsUri, System.currentTimeMillis())
    }
}
