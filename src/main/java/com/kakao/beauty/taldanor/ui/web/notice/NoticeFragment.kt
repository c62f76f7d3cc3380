/*
 * Shows a notice detail page in a web view, built from a base path taken from the navigation
 * arguments and a host plus account id supplied by NoticeViewModel. onCreate fixes the detail path
 * before any view exists, so the observer set in onViewCreated can join it with the host once the
 * view model emits. Both the system back button and the toolbar arrow go through navigateBack,
 * which steps back through web history before leaving the screen. Only appsFlyer web messages are
 * acted on, and they are forwarded to analytics.
 */
package com.kakao.beauty.taldanor.ui.web.notice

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
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.web.WebLayoutIds
import com.kakao.beauty.util.applyInsetsListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.NoticeBinding
import resources2.EventObserver

@AndroidEntryPoint
class NoticeFragment : Hilt_NoticeFragment() {
    private lateinit var viewDataBinding: NoticeBinding
    private lateinit var noticeDetailPath: String
    private val viewModel: NoticeViewModel by viewModels()

    private fun navigateBack() {
        // Pages inside the web view are unwound first; when there is no web view or no history
        // left, the fragment leaves through the navigation controller.
        if (currentWebView()?.canGoBack() == true) {
            currentWebView()?.goBack()
        } else {
            findNavController().navigateUp()
        }
    }

    override fun handleWebMessage(message: WebMessage) {
        when (message.type) {
            // Other message types fall through without effect, as does an appsFlyer-typed message
            // that is not an AppsFlyer instance, because of the safe cast.
            WebMessage.Type.appsFlyer -> ((message as? WebMessage.AppsFlyer)?.payload)?.let { payload ->
                val eventName = payload.eventName
                // Events with a null or blank name are dropped, while missing parameters are sent
                // as an empty collection.
                if (!eventName.isNullOrBlank()) {
                    TaldanorAnalytics.logCustomEvent(
                        eventName,
                        payload.eventParams.orEmpty(),
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The primary notice number wins; the fallback one is used only when it is missing
        val detailPath = arguments?.let { NoticeFragmentArgs.fromBundle(it).no }?.let { "/details?no=$it" }
        val fallbackPath = arguments?.let { NoticeFragmentArgs.fromBundle(it).noticeId }?.let { "/details?no=$it" }
        // For example, no = null and noticeId = 7 gives "/details?no=7"; with both absent the path
        // stays empty and only the host is loaded.
        noticeDetailPath = detailPath ?: fallbackPath ?: ""

        // The callback is registered with this fragment as its lifecycle owner, so it follows the
        // fragment's lifecycle instead of staying on the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The shared notice layout is inflated by id and bound by hand, with the view lifecycle
        // owning the binding.
        viewDataBinding = NoticeBinding.bind(inflater.inflate(WebLayoutIds.noticeWebLayoutId, container, false)).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)

        setupWebView(viewDataBinding.webView)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.root.applyInsetsListener { _, insets, _ ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The spacer takes the status bar height and is hidden when there is none
            viewDataBinding.statusBarSpace.apply {
                layoutParams.height = systemBarsInsets.top
                // A top inset of 0 collapses the spacer with GONE, while an inset of 63 shows it
                // at 63 pixels.
                visibility = if (layoutParams.height > 0) View.VISIBLE else View.GONE
                requestLayout()
            }
        }

        viewDataBinding.toolbarTitle.text = getString(R.string.notice_title)
        viewDataBinding.toolbar.setNavigationOnClickListener { navigateBack() }
        viewModel.noticeUrlLiveData.observe(viewLifecycleOwner, EventObserver { (host, accountId) ->
            loadUrl(host + noticeDetailPath, accountId)
        })
        // Called on every view creation, so a recreated view fetches the URL again.
        viewModel.loadUrl()
    }
}
