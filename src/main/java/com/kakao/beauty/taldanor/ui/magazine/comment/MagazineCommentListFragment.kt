/*
 * Shows a magazine's comment list in a web view whose URL comes from the view model. The web view
 * container is registered in onCreateView, before onViewCreated attaches the observer that loads
 * each posted URL with its account id. The system back button and the toolbar navigation icon both
 * go through goBack, which walks web history before closing the activity. A header view is kept as
 * tall as the top system-bar inset.
 */
package com.kakao.beauty.taldanor.ui.magazine.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import app.magazine.binding.MagazineHeaderBinding
import com.kakao.beauty.taldanor.ui.magazine.detail.LayoutRes
import com.kakao.beauty.util.applyInsetsListener
import dagger.hilt.android.AndroidEntryPoint
import resources2.EventObserver

@AndroidEntryPoint
class MagazineCommentListFragment : Hilt_MagazineCommentListFragment() {

    private val viewModel: MagazineCommentListViewModel by viewModels()
    private lateinit var viewDataBinding: MagazineHeaderBinding

    override var isOutLinkEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner enables the callback only while the fragment is
        // started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            goBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = MagazineHeaderBinding.bindDefault(
            inflater.inflate(LayoutRes.magazineHeader, container, false)
        ).apply {
            // Binding to the view lifecycle rather than the fragment stops binding updates once
            // the view is destroyed, even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        setWebViewContainer(viewDataBinding.container)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Size the header to the status bar inset and hide it when there is none
        viewDataBinding.root.applyInsetsListener { _, insets, _ ->
            insets.getInsets(WindowInsetsCompat.Type.systemBars())
                .run {
                    viewDataBinding.headerView.apply {
                        layoutParams.height = this@run.top
                        // A top inset of 0 gives height 0 and hides the header; a top inset of 63
                        // px shows it 63 px tall.
                        visibility = if (layoutParams.height > 0) View.VISIBLE else View.GONE
                        requestLayout()
                    }
                }
        }

        viewDataBinding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        // The pair is destructured into url and account id; an event whose url is null loads
        // nothing.
        viewModel.result.observe(viewLifecycleOwner, EventObserver { (url, accountId) -> url?.let { loadUrl(it, accountId) } })
    }

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        goBack()
    }

    // Steps back in the web view history, or closes the screen when there is none
    private fun goBack() {
        // A null web view compares as not true, so the activity finishes instead of stepping back.
        if (currentWebView()?.canGoBack() == true) {
            currentWebView()?.goBack()
        } else {
            requireActivity().finish()
        }
    }
}
