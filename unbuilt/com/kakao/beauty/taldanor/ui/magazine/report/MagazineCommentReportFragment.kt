package com.kakao.beauty.taldanor.ui.magazine.report

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.magazine.binding.MagazineHeaderAltBinding
import com.kakao.beauty.taldanor.ui.base.BaseWebViewFragment
import com.kakao.beauty.taldanor.ui.magazine.detail.LayoutRes
import com.kakao.beauty.util.applyInsetsListener
import dagger.hilt.android.AndroidEntryPoint
import resources2.EventObserver

@AndroidEntryPoint
class MagazineCommentReportFragment : BaseWebViewFragment() {

    private val viewModel: MagazineCommentReportViewModel by viewModels()

    private lateinit var viewDataBinding: MagazineHeaderAltBinding

    private val webView: WebView? get() = findWebView()
    private var pageLoaded = false

    companion object {
        fun newInstance(bundle: Bundle) = MagazineCommentReportFragment().apply { arguments = bundle }
    }

    private fun goBackOrFinish() {
        // Back first walks the WebView's own history and finishes the activity only when there is
        // nothing left to go back to.
        if (webView?.canGoBack() == true)
            webView?.goBack()
        else
            requireActivity().finish()
    }

    override fun isBackHandled(): Boolean {
        return pageLoaded
    }

    override fun shouldOverrideUrlLoading(url: String): Boolean {
        if (url.isBlank()) return false

        // Only "app://" URLs carry in-app commands
        val uri = Uri.parse(url)
        // Non-"app" schemes return false, so the WebView loads them itself.
        if (uri.scheme != "app") return false

        return when (uri.host) {
            "close" -> requireActivity().finish().let { true }
            else -> super.shouldOverrideUrlLoading(url)
        }
    }

    override fun openLinkInNewPage(url: String): Boolean {
        // Web links are opened through openUrl and consumed. Other schemes fall back to the base
        // class.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            openUrl(url)
            return true
        }
        return super.openLinkInNewPage(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as owner, so the callback stops once the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            goBackOrFinish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = MagazineHeaderAltBinding.bind(
            inflater.inflate(
                LayoutRes.fragment_magazine_comment_report,
                container,
                false
            )
        )
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        observeErrors(viewModel.errors)
        observeMessages(viewModel.messages)
        bindContainer(viewDataBinding.container)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewDataBinding) {
            root.applyInsetsListener { _, insets, _ ->
                val features = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                viewDataBinding.headerView.apply {
                    // The header is sized to the top system-bar inset and hidden when that inset
                    // is zero.
                    layoutParams.height = features.top
                    isVisible = layoutParams.height > 0
                    requestLayout()
                }
            }
            toolbar.setNavigationOnClickListener { goBackOrFinish() }
        }

        with(viewModel) {
            result.observe(
                viewLifecycleOwner,
                EventObserver { result -> showDialog(result.first, result.second) })
        }
    }

}
