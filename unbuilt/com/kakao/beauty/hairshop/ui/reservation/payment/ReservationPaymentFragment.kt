/*
 * Hosts a payment web page in a WebView and turns what the page does into app actions. The WebView
 * clients come from ReservationPaymentViewModel, which inspects intercepted URLs and publishes
 * events that this fragment turns into dialogs, navigation, a fragment result or an external app
 * launch. Back presses and the toolbar both go through navigateBack, which steps back in web
 * history until a stop event sets isBackBlocked. A file chooser request stores its callback, opens
 * a picker and completes that callback in onActivityResult. Loading starts at the end of
 * onViewCreated, after every observer is attached, using the navigation arguments.
 */
package com.kakao.beauty.hairshop.ui.reservation.payment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.ui.model.WebMessage
import com.kakao.beauty.hairshop.ui.reservation.request.R
import com.kakao.beauty.hairshop.ui.reservation.request.databinding.ReservationPaymentBinding
import com.kakao.beauty.hairshop.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.util.LiveDataUtils
import com.kakao.beauty.util.setInsetsListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReservationPaymentFragment : Hilt_ReservationPaymentFragment() {

    private lateinit var binding: ReservationPaymentBinding

    private val viewModel: ReservationPaymentViewModel by viewModels()

    /**
     * Set by stopEventLiveData and never cleared in this class, so after a stop event back always
     * closes the reservation instead of going back in web history.
     */
    private var isBackBlocked = false

    /**
     * Held from onShowFileChooser until onActivityResult hands the picked file back to the page.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var isFileChooserEnabled = false

    override fun shouldEnableFileChooser(): Boolean {
        return isFileChooserEnabled
    }

    override fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?): Boolean {
        // An earlier callback that never got an answer is completed with null first, so the
        // WebView is not left waiting on it.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        // Request code 4096 is matched again in onActivityResult
        LiveDataUtils.startFileChooser(this, 4096)
        // Returning true tells the WebView that the chooser is handled and the callback will be
        // called later.
        return true
    }

    override fun onWebMessage(message: WebMessage) {
        when (message.type) {
            // Only appsFlyer messages with a non-blank id reach analytics, and missing params
            // become an empty map; every other message type is ignored.
            WebMessage.Type.appsFlyer -> (message as? WebMessage.AppsFlyer)?.payload?.let {
                if (!it.id.isNullOrBlank()) {
                    AnalyticsTracker.trackEvent(it.id, it.params ?: emptyMap())
                }
            }
            else -> Unit
        }
    }

    override fun shouldInterceptUrl(url: String): Boolean {
        // The view model gets the first chance at the URL; because || short-circuits, the base
        // class is asked only when the view model returns false.
        return viewModel.handleAppUrl(url) || super.shouldInterceptUrl(url)
    }

    override fun shouldInterceptCustomUrl(url: String): Boolean {
        return viewModel.handleKakaoUrl(url) || super.shouldInterceptCustomUrl(url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            4096 -> {
                val dataString = data?.dataString
                // A cancelled pick, a non-OK result or an intent without data gives null, meaning
                // no file was chosen; a successful pick gives a one-element array.
                filePathCallback?.onReceiveValue(
                    if (resultCode == Activity.RESULT_OK && dataString != null)
                        arrayOf(Uri.parse(dataString))
                    else
                        null
                )
                // Cleared so that a later result with the same request code cannot reach a
                // callback that was already answered.
                filePathCallback = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner keeps this callback active only while the
        // fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) { navigateBack() }
    }

    private fun navigateBack() {
        // Example: with history and no stop event, back calls goBack; with no WebView, no history,
        // or after a stop event, the view model closes the reservation. The != true check also
        // covers a null WebView.
        if (currentWebView()?.canGoBack() != true || isBackBlocked) {
            viewModel.postCloseReservation()
        } else
            currentWebView()?.goBack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReservationPaymentBinding.bind(
            inflater.inflate(R.layout.fragment_reservation_payment, container, false)
        ).also {
            it.lifecycleOwner = viewLifecycleOwner
        }

        setWebViewClient(viewModel.webViewClient)
        setWebChromeClient(viewModel.webChromeClient)
        setWebView(binding.webView)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spacer takes the height of the status bar inset and is hidden when there is none
        binding.root.setInsetsListener { _, windowInsets, _ ->
            binding.statusBarSpacer.layoutParams.height = windowInsets.systemWindowInsetTop
            binding.statusBarSpacer.isVisible = binding.statusBarSpacer.layoutParams.height > 0
            binding.statusBarSpacer.requestLayout()
        }

        binding.toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        viewModel.paymentResultLiveData.observe(viewLifecycleOwner, EventObserver {
            showDialog(it.first, it.second)
        })

        viewModel.stopEventLiveData.observe(viewLifecycleOwner, EventObserver{
            isBackBlocked = true
        })

        // The reservation id is set as a fragment result under the request key before the screen
        // is popped, so the previous screen can read it when it returns.
        viewModel.closeReservationIdLiveData.observe(viewLifecycleOwner, EventObserver { reservationId ->
            setFragmentResult(
                "REQUEST_KEY_RESERVATION_PAYMENT",
                bundleOf(
                    "KEY_CANCELED_RESERVATION_ID" to reservationId
                )
            )
            findNavController().navigateUp()
        })

        viewModel.reservationIdLiveData.observe(viewLifecycleOwner, EventObserver { reservationId ->
            findNavController().navigate(
                PaymentDirections.actionToPaymentHistory(reservationId)
            )
        })

        viewModel.kakaotalkUrlLiveData.observe(viewLifecycleOwner, EventObserver { url ->
            openUrl(url)
        })

        viewModel.paymentHistoryLiveData.observe(viewLifecycleOwner, Observer {
            renderItems(it)
        })

        // Throws if the fragment was created without arguments; the id and token come from the
        // generated args, and the current time is passed with them.
        val args = requireNotNull(arguments)
        viewModel.loadUrl(
            ReservationPaymentFragmentArgs.fromBundle(args).reservationId,
            ReservationPaymentFragmentArgs.fromBundle(args).reservationToken,
            System.currentTimeMillis()
        )
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))

        // If no activity can handle the VIEW intent, startActivity would throw, so the install
        // dialog is shown instead.
        if (!requireContext().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNullOrEmpty())
            startActivity(intent)
        else
            showInstallKakaoTalkDialog()
    }

    private fun openMarket() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.kakao.talk")))
    }

    private fun showInstallKakaoTalkDialog() {
        // The dialog cannot be cancelled, so the user must press a button, and both buttons close
        // the reservation; the positive one first opens a store listing through a market: URI.
        DefaultDialogFragment.Builder().apply {
            message = getString(R.string.reservation_kakao_talk_not_installed_message)
            positiveButton(getString(R.string.install), object : DefaultDialogFragment.OnButtonClickListener {
                override fun onClick() {
                    openMarket()
                    viewModel.postCloseReservation()
                }
            })
            negativeButton(getString(R.string.cancel), object : DefaultDialogFragment.OnButtonClickListener {
                override fun onClick() {
                    viewModel.postCloseReservation()
                }
            })
            cancelable = false
        }.build().show(childFragmentManager, "kakao_talk_install_dialog")
    }
}
