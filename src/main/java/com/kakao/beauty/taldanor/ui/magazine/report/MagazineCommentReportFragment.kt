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
import com.kakao.beauty.taldanor.ui.openUrlString
import com.kakao.beauty.taldanor.ui.magazine.detail.LayoutRes
import com.kakao.beauty.util.applyInsetsListener
import dagger.hilt.android.AndroidEntryPoint
import resources2.EventObserver

@AndroidEntryPoint
class MagazineCommentReportFragment : Hilt_MagazineCommentReportFragment() {

    private val viewModel: MagazineCommentReportViewModel by viewModels()

    private lateinit var viewDataBinding: MagazineHeaderAltBinding

    /**
     * Read afresh from currentWebView() on each access, so it can be null until the base class has
     * a web view.
     */
    private val webView: WebView? get() = currentWebView()
    private var pageLoaded = false

    companion object {
        fun newInstance(bundle: Bundle) = MagazineCommentReportFragment().apply { arguments = bundle }
    }

    private fun goBackOrFinish() {
        // Comparing with true treats a null web view as having no history, so the activity
        // finishes.
        if (webView?.canGoBack() == true)
            webView?.goBack()
        else
            requireActivity().finish()
    }

    // The base class has no back hook, so nothing reads this.
    fun isBackHandled(): Boolean {
        return pageLoaded
    }

    override fun handleUrl(url: String): Boolean {
        if (url.isBlank()) return false

        // Only "app://" URLs carry in-app commands
        val uri = Uri.parse(url)
        if (uri.scheme != "app") return false

        // finish() returns Unit, so let { true } turns it into a handled result.
        return when (uri.host) {
            "close" -> requireActivity().finish().let { true }
            else -> super.handleUrl(url)
        }
    }

    // The base class opens no new pages, so nothing calls this.
    fun openLinkInNewPage(url: String): Boolean {
        // Only http and https links are opened through openUrlString; anything else returns false.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            openUrlString(requireContext(), url)
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this fragment as owner ties the callback to the fragment's lifecycle, so it
        // stops intercepting back presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            goBackOrFinish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created first because the later calls read its container and root.
        viewDataBinding = MagazineHeaderAltBinding.bindDefault(
            inflater.inflate(
                LayoutRes.magazineHeaderAlt,
                container,
                false
            )
        )
        // Data-bound views then follow the view lifecycle rather than the fragment's.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        setWebViewContainer(viewDataBinding.container)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewDataBinding) {
            // The header takes the height of the top system-bar inset, so a 24px inset gives a
            // 24px header and a zero inset hides it.
            root.applyInsetsListener { _, insets, _ ->
                val features = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                viewDataBinding.headerView.apply {
                    layoutParams.height = features.top
                    isVisible = layoutParams.height > 0
                    requestLayout()
                }
            }
            toolbar.setNavigationOnClickListener { goBackOrFinish() }
        }

        with(viewModel) {
            // Results are observed with the view lifecycle, so delivery stops when the view is
            // destroyed, and an event with a null url loads nothing.
            result.observe(
                viewLifecycleOwner,
                EventObserver { (url, accountId) -> url?.let { loadUrl(it, accountId) } })
        }
    }

}
