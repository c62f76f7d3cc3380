/*
 * Shows a web page whose URL, optional title and out-link flag arrive as navigation arguments.
 * onCreateView inflates the layout and hands the view model's error and message streams and the
 * web view to inherited setup, then onViewCreated reads the arguments and asks the view model for
 * the URL. The page loads only when the view model's urlResult event arrives, carrying the URL and
 * a token that may be null. Back presses and the toolbar button share navigateBack, and web
 * messages of the appsFlyer type are passed to TaldanorAnalytics.
 */
package com.kakao.beauty.taldanor.ui.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.model.WebMessage
import com.kakao.beauty.util.applyInsetsListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.DefaultBinding
import resources2.EventObserver

@AndroidEntryPoint
class DefaultWebFragment : Hilt_DefaultWebFragment() {

    private val viewModel: DefaultWebViewModel by viewModels()

    private lateinit var viewDataBinding: DefaultBinding

    /**
     * Steps back through the web history first; when there is no current web view or it has no
     * history, the navigation destination is popped instead.
     */
    private fun navigateBack() {
        if (currentWebView()?.canGoBack() == true) {
            currentWebView()?.goBack()
        } else {
            findNavController().navigateUp()
        }
    }

    override var isOutLinkEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to the fragment's lifecycle, so it stops taking back presses once
        // the fragment is destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) {
                navigateBack()
            }
    }

    override fun handleWebMessage(message: WebMessage) {
        when (message.type) {
            // Only this type is handled; a failed cast, a null payload, or a null or blank event
            // name logs nothing, and missing parameters become an empty map.
            WebMessage.Type.appsFlyer -> {
                (message as? WebMessage.AppsFlyer)?.payload?.let { payload ->
                    if (!payload.eventName.isNullOrBlank()) {
                        TaldanorAnalytics.logCustomEvent(payload.eventName!!, payload.eventParams ?: emptyMap())
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = DefaultBinding.bind(inflater.inflate(WebLayoutIds.defaultWebLayoutId, container, false)).apply {
            // Bound LiveData follows the view's lifecycle rather than the fragment's, so updates
            // stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        setupWebView(viewDataBinding.webView)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status bar spacer takes the top system-bar inset as its height, so an inset of 63 px
        // gives a 63 px visible bar, and an inset of 0 hides the spacer.
        viewDataBinding.root.applyInsetsListener { _, windowInsets, _ ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            viewDataBinding.statusBarView.apply {
                layoutParams.height = insets.top
                visibility = if (layoutParams.height > 0) View.VISIBLE else View.GONE
                requestLayout()
            }
        }

        viewDataBinding.toolbar.setNavigationOnClickListener { navigateBack() }
        // The first value of the pair is the URL and the second is the account token, or null when
        // none was found.
        viewModel.urlResult.observe(viewLifecycleOwner, EventObserver { result ->
            loadUrl(result.first, result.second)
        })

        // Arguments are parsed again on each fromBundle call, and a missing or null url throws
        // IllegalArgumentException.
        val args = requireNotNull(arguments) { "Required value was null." }
        val url = DefaultWebFragmentArgs.fromBundle(args).url
        DefaultWebFragmentArgs.fromBundle(args).title?.let { viewDataBinding.titleText.text = it }
        applyOutLinkEnabled(DefaultWebFragmentArgs.fromBundle(args).outLinkEnabled)
        // The page is not loaded here; loadUrl runs only after the view model posts the URL with
        // a token.
        viewModel.loadUrl(url)
    }
}
