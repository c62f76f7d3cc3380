/*
 * Shows an event web page under a toolbar with a status-bar spacer, and lets the page send
 * analytics events to the app. onCreateView builds the view from the shared web layout, hooks up
 * the view model's error and message streams and prepares the web view. onViewCreated then sizes
 * the spacer, sets the title and loads each URL event the view model posts. The system back button
 * and the toolbar arrow both go through navigateBack, so web history is used up before the screen
 * is left.
 */
package com.kakao.beauty.taldanor.ui.web.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.ui.model.WebMessage
import com.kakao.beauty.taldanor.ui.web.WebLayoutIds
import com.kakao.beauty.taldanor.ui.web.WebResourceIds
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.util.applyInsetsListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.DefaultBinding as EventBinding
import resources2.EventObserver

@AndroidEntryPoint
class EventFragment : Hilt_EventFragment() {

    val isReady: Boolean get() = ready
    private var ready: Boolean = false

    private val viewModel: EventViewModel by viewModels()

    private lateinit var viewDataBinding: EventBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // add back button Dispatcher callback
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The callback is tied to this fragment's lifecycle, so the dispatcher drops it when
            // the fragment is destroyed.
            navigateBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewDataBinding = EventBinding.bind(
            inflater.inflate(
                WebLayoutIds.defaultWebLayoutId,
                container,
                false
            )
        ).apply {
            // Binding observers follow the view's lifecycle, not the fragment's, so they stop when
            // the view is torn down.
            lifecycleOwner = viewLifecycleOwner
        }
        // These run before onViewCreated, so the web view is set up before the first URL is loaded
        // at the observer below.
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        setupWebView(viewDataBinding.webView)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.root.applyInsetsListener { _, insets, _ ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            viewDataBinding.statusBarView.apply {
                // The spacer is as tall as the top system-bar inset; an inset of 0 gives height 0,
                // which hides it.
                layoutParams.height = systemBars.top
                visibility = if (layoutParams.height > 0) View.VISIBLE else View.GONE
                requestLayout()
            }
        }
        viewDataBinding.titleText.text = getString(WebResourceIds.firstWebResourceId)
        viewDataBinding.toolbar.setNavigationOnClickListener { navigateBack() }
        // Each event carries a URL paired with the account id, which is handed to loadUrl as the
        // id.
        viewModel.url.observe(viewLifecycleOwner, EventObserver { (url, id) -> loadUrl(url, id) })
    }

    /**
     * Only appsFlyer messages are handled; nothing happens if the cast fails, the payload is null
     * or the event name is null or blank.
     */
    override fun handleWebMessage(message: WebMessage) {
        when (message.type) {
            WebMessage.Type.appsFlyer -> {
                (message as? WebMessage.AppsFlyer)?.payload?.let { payload ->
                    val eventName = payload.eventName ?: return@let
                    if (eventName.isBlank()) {
                        return@let
                    }
                    TaldanorAnalytics.logCustomEvent(
                        eventType = eventName,
                        customProperties = payload.eventParams.orEmpty(),
                    )
                }
            }
        }
    }

    private fun navigateBack() {
        // A null web view fails this check too, so the fragment navigates up.
        if (currentWebView()?.canGoBack() == true) {
            currentWebView()?.goBack()
        } else {
            findNavController().navigateUp()
        }
    }

}
