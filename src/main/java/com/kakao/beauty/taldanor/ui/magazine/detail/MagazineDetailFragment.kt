/*
 * Shows a magazine article in a WebView under a collapsing app bar, and ties the bar, toolbar,
 * bottom strip and icon tints to how far the bar or the page has scrolled. onOffsetChanged reads
 * each app bar offset, recolours the views and swaps in a new WebView scroll listener that fades
 * the toolbar background. Global-layout listeners size the collapsing toolbar and its scrim
 * trigger, and the first one sets layoutReady, which gates system-bar updates. While started, a
 * window-insets animation callback turns the keyboard height into bottom padding. Back presses
 * walk the WebView history before leaving the screen.
 */
package com.kakao.beauty.taldanor.ui.magazine.detail

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import app.magazine.binding.MagazineDetailBinding
import app.analytics2.NavigationEvents
import app.navigation.AppPage
import app.model2.MagazineDetail
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.openUrlString
import com.kakao.beauty.taldanor.ui.model.WebMessage
import com.kakao.beauty.taldanor.ui.share.CommonShareDialogFragment
import com.kakao.beauty.taldanor.ui.share.KakaoLinkUtil
import com.kakao.beauty.taldanor.ui.util.alphaForScroll
import com.kakao.beauty.util.applyInsetsListener
import dagger.hilt.android.AndroidEntryPoint
import resources2.EventObserver
import kotlin.math.abs
import kotlin.properties.Delegates

@AndroidEntryPoint
class MagazineDetailFragment : Hilt_MagazineDetailFragment(), AppBarLayout.OnOffsetChangedListener {
    private val navArgs: MagazineDetailFragmentArgs by navArgs()
    private lateinit var viewDataBinding: MagazineDetailBinding
    private lateinit var appBar: AppBarLayout
    private lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    /**
     * Stays false until the share image has a height and the toolbar is resized. navigateBack
     * clears it again so that system bars are not restyled while leaving.
     */
    private var layoutReady = false
    /**
     * Saved in onPause and restored once in onViewCreated, so the scroll position survives the
     * view being rebuilt while the fragment instance lives on.
     */
    private var savedScrollY = 0

    private val analyticsState = AppPage.StyleBookPage.MagazinePage

    /**
     * Returns false, because isFullScreen is a constant false.
     */
    override fun isTranslucentNavigationBar(): Boolean = isFullScreen

    private val isFullScreen = false

    // 키보드 높이를 관찰하여 padding으로 적용
    private var keyboardHeight by Delegates.observable(0) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            viewDataBinding.root.setPadding(
                viewDataBinding.root.paddingLeft,
                viewDataBinding.root.paddingTop,
                viewDataBinding.root.paddingRight,
                newValue
            )
        }
    }

    private val viewModel: MagazineDetailViewModel by viewModels()

    // Toolbar background that starts fully transparent and fades in while scrolling
    private val toolBarBackgroundColor: ColorDrawable by lazy {
        ColorDrawable(ContextCompat.getColor(requireContext(), R.color.thirdView)).apply { alpha = 0 }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The callback is bound to this fragment's lifecycle, so system back is routed to
        // navigateBack only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
    }

    override fun handleWebMessage(message: WebMessage) {
        // Only appsFlyer messages are acted on. A payload with a null or blank event name is
        // dropped, and null params become an empty map.
        when (message.type) {

            WebMessage.Type.appsFlyer -> {
                val event = message as? WebMessage.AppsFlyer
                event?.payload?.let {
                    if (!it.eventName.isNullOrBlank()) {
                        TaldanorAnalytics.logCustomEvent(it.eventName, it.eventParams ?: emptyMap())
                    }
                }
            }
        }
    }

    /**
     * Returning true marks http and https links as handled by openUrlString instead of the
     * WebView. Other schemes fall back to the base handling.
     */
    override fun handleUrl(url: String): Boolean = when {
        url.startsWith("http://") || url.startsWith("https://") -> {
            openUrlString(requireContext(), url)
            true
        }

        else -> super.handleUrl(url)
    }

    private fun navigateBack() {
        TaldanorAnalytics.logClickSimple(NavigationEvents.backNavigationPick)
        // Pages inside the WebView come first. The screen is left only when there is no page
        // history to go back to.
        if (currentWebView()?.canGoBack() == true) {
            currentWebView()?.goBack()
        } else {
            layoutReady = false
            findNavController().navigateUp()
        }
    }

    private fun updateToolbarAlpha(scrollY: Int) {
        // The same drawable is assigned again after its alpha changes, so the toolbar shows the
        // new value.
        toolBarBackgroundColor.alpha = alphaForScroll(scrollY, viewDataBinding.toolbar)
        viewDataBinding.toolbar.background = toolBarBackgroundColor
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The errors and messages streams are wired before the WebView is set up. appBar and
        // collapsingToolbarLayout are cached here so that onResume and onPause can use them.
        viewDataBinding = MagazineDetailBinding.bindDefault(inflater.inflate(LayoutRes.magazineDetail, container,false))
        viewDataBinding.setViewModel(viewModel)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)

        setupWebView(viewDataBinding.webView)

        appBar = viewDataBinding.appBar
        collapsingToolbarLayout = viewDataBinding.collapsingToolbar

        return viewDataBinding.root
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if(!isScreenActive()) return

        // True when the offset equals the whole scroll range, which is the fully collapsed
        // position.
        val isExpanded = appBarLayout != null && kotlin.math.abs(verticalOffset) == appBarLayout.totalScrollRange

        // True while the range still left to scroll exceeds the bottom view's height. For example,
        // with a range of 600, an offset of -100 and a bottom view 120 high, 500 > 120 gives true.
        val isStretchMode =
            (appBarLayout?.totalScrollRange?.minus(kotlin.math.abs(verticalOffset)) ?: 0) > viewDataBinding.bottomView.measuredHeight

        // The threshold comes from scrimVisibleHeightTrigger, which onViewCreated sets. For
        // example, with a layout height of 900 and a trigger of 700, the scrim shows once the
        // offset passes 200.
        val shouldShowDarkScrim = abs(verticalOffset) > (collapsingToolbarLayout.height - collapsingToolbarLayout.scrimVisibleHeightTrigger)

        val remainingScrollRange = appBarLayout?.totalScrollRange?.minus(abs(verticalOffset))

        // While the bar is part way through scrolling, the bottom strip uses secondView. When it
        // is collapsed, or nearly so, it uses thirdView.
        if (!isExpanded && isStretchMode) {
            viewDataBinding.bottomView.setBackgroundResource(R.color.secondView)
        } else {
            viewDataBinding.bottomView.setBackgroundResource(R.color.thirdView)
        }

        val shouldActivateScrollObserver = !isExpanded && isStretchMode
        // Runs on every offset change, so the WebView listener always carries the latest flag.
        updateScrollListener(shouldActivateScrollObserver)

        // Past the scrim threshold the icons are tinted firstView, otherwise fourthView. The
        // navigation icon gets the same colour through SRC_ATOP.
        if (shouldShowDarkScrim) {
            viewDataBinding.shareButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.firstView))
            viewDataBinding.backButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.firstView))
            viewDataBinding.toolbar.navigationIcon?.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(requireContext(), R.color.firstView),
                    BlendModeCompat.SRC_ATOP
                )
            )
        } else {
            viewDataBinding.shareButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.fourthView))
            viewDataBinding.backButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.fourthView))
            viewDataBinding.toolbar.navigationIcon?.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(requireContext(), R.color.fourthView),
                    BlendModeCompat.SRC_ATOP
                )
            )
        }


        // Skipped until the first layout pass has resized the toolbar.
        if (layoutReady) {
            setSystemBars(shouldShowDarkScrim, isTranslucentNavigationBar())
        }
    }



    private fun updateScrollListener(shouldActivateScrollObserver: Boolean) {
        // A View holds only one scroll-change listener, so each call replaces the one before it.
        currentWebView()?.let { webView ->
            webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val webViewTop = webView.top

                // While the bar is part way through scrolling, moving the page below the WebView's
                // top collapses the app bar and fades the toolbar.
                if (webViewTop < scrollY && shouldActivateScrollObserver) {
                    viewDataBinding.appBar.setExpanded(false)
                    updateToolbarAlpha(scrollY)
                } else if (!shouldActivateScrollObserver) {
                    // Otherwise the alpha is updated only above the app bar's height, or until the
                    // toolbar is opaque. For example, with a bar height of 300, scrolling to 500
                    // at alpha 255 changes nothing.
                    if (scrollY < viewDataBinding.appBar.height || toolBarBackgroundColor.alpha != 255) {
                        updateToolbarAlpha(scrollY)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        appBar.removeOnOffsetChangedListener(this)
        savedScrollY = viewDataBinding.webView.scrollY
        TaldanorAnalytics.logScreenUsage(this@MagazineDetailFragment, analyticsState)
    }

    override fun onResume() {
        super.onResume()
        appBar.addOnOffsetChangedListener(this)
        viewModel.onShareClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The overlay covers the status bar plus the toolbar. For example, a top inset of 24 and a
        // toolbar of 56 give an overlay height of 80.
        viewDataBinding.root.applyInsetsListener { _, windowInsets, _ ->
            val lp = viewDataBinding.overlayView.layoutParams
            lp.height = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top +
                viewDataBinding.toolbar.measuredHeight
            viewDataBinding.overlayView.layoutParams = lp
        }


        // This listener is never removed, so the scrim trigger is recomputed on every layout of
        // the content.
        viewDataBinding.contentBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val webViewHeight = viewDataBinding.contentBinding.root.height

                collapsingToolbarLayout.scrimVisibleHeightTrigger = webViewHeight + viewDataBinding.toolbar.measuredHeight + viewDataBinding.bottomView.measuredHeight
            }
        })

        viewDataBinding.shareImage.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Waits until the share image has a real height. It then takes the bottom
                    // view's height off the collapsing toolbar, removes itself so that this runs
                    // once, and marks the layout ready.
                    if (viewDataBinding.shareImage.height > 0) {
                        val layoutParams = collapsingToolbarLayout.layoutParams
                        layoutParams.height = collapsingToolbarLayout.measuredHeight - viewDataBinding.bottomView.measuredHeight

                        collapsingToolbarLayout.layoutParams = layoutParams
                        viewDataBinding.shareImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        layoutReady = true
                    }
                }
            })

        viewDataBinding.toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        viewModel.reportTarget.observe(viewLifecycleOwner, EventObserver {
            // The pair's first and second values are passed to loadUrl as they are.
            loadUrl(it.first, it.second)
        })

        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            goToRoot()
        })

        viewModel.shareEvent.observe(viewLifecycleOwner, EventObserver {
            TaldanorAnalytics.logMagazineDetailView(this@MagazineDetailFragment, analyticsState, it)
        })

        viewModel.report.observe(viewLifecycleOwner, EventObserver{ showShareDialog(it) })

        viewModel.loadMagazine(navArgs.magazineId)


        // Restores the scroll position only when a position was saved. It collapses the bar and
        // matches the toolbar alpha, then resets the value so the restore is not repeated.
        if (savedScrollY > 0) {
            viewDataBinding.webView.setScrollY(savedScrollY)
            updateToolbarAlpha(savedScrollY)
            savedScrollY = 0

            appBar.setExpanded(false)
        }
    }

    private fun showShareDialog(magazine: MagazineDetail) {
        // The dialog is shown through childFragmentManager, so it belongs to this fragment. Its
        // share action sends the magazine's id, image, title and description, and the URL it is
        // given is magazine.link.
        CommonShareDialogFragment.Builder()
            .setClickListener(object : CommonShareDialogFragment.ShareClickListener {
                override fun onShareClick() {
                    KakaoLinkUtil.sendMagazine(
                        requireContext(),
                        magazine.id,
                        magazine.imageUrl,
                        magazine.title,
                        magazine.description
                    )
                }
            })
            .setShareUrl(magazine.link)
            .build()
            .show(childFragmentManager, "magazine_share_dialog")
    }


    // Set while started: a next screen's own callback is set after this one stops, so clearing
    // here leaves it in place.
    override fun onStart() {
        super.onStart()
        observeImeInsets()
    }

    override fun onStop() {
        // Removes the window-wide callback before stopping, so the callback does not outlive this
        // fragment on the decor view.
        ViewCompat.setWindowInsetsAnimationCallback(requireActivity().window.decorView, null)
        super.onStop()
    }

    private fun observeImeInsets() {
        // DISPATCH_MODE_STOP stops the animation from being dispatched further down the view tree.
        ViewCompat.setWindowInsetsAnimationCallback(
            requireActivity().window.decorView,
            object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    return insets
                }

                override fun onStart(
                    animation: WindowInsetsAnimationCompat,
                    bounds: WindowInsetsAnimationCompat.BoundsCompat
                ): WindowInsetsAnimationCompat.BoundsCompat {
                    // When no view or root insets are present, both inset values fall back to 0.
                    val windowInsets = view?.let { ViewCompat.getRootWindowInsets(it) }
                    val imeBottom = windowInsets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
                    val navBottom = windowInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
                    // The IME inset includes the navigation bar, so that part is subtracted. For
                    // example, 900 - 48 gives 852, and a hidden keyboard gives 0 after the clamp.
                    val diff = (imeBottom - navBottom).coerceAtLeast(0)
                    keyboardHeight = diff
                    return bounds
                }

                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    super.onEnd(animation)
                    // The insets are read again once the animation ends, so the padding matches
                    // the final keyboard state.
                    val windowInsets = view?.let { ViewCompat.getRootWindowInsets(it) }
                    val imeVisible = windowInsets?.isVisible(WindowInsetsCompat.Type.ime()) == true
                    val imeBottom = windowInsets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
                    val navBottom = windowInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
                    val diff = (imeBottom - navBottom).coerceAtLeast(0)
                    keyboardHeight = diff

                    // When the keyboard has closed, focus is cleared from the view that was
                    // focused.
                    if (!imeVisible) {
                        activity?.currentFocus?.clearFocus()
                    }
                }
            }
        )
    }

}
