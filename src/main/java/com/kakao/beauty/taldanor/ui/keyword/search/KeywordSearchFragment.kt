/*
 * Hosts a search screen whose ViewPager2 shows child screens that only code can switch: a blank
 * search term from the bar view model shows the home screen, a non-blank one shows the suggest
 * screen, and a search result event navigates to the result screen. A root insets listener sizes a
 * top scrim to the system bar inset. A window insets animation callback, registered in onStart and
 * removed in onStop, pads the pager's bottom by the keyboard height and records whether the
 * keyboard is shown. That flag drives isBackButtonVisible, and hiding the keyboard clears the
 * focused view.
 */
package com.kakao.beauty.taldanor.ui.keyword.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.keyword.search.bar.KeywordSearchBarViewModel
import com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.KeywordSearchSuggestFragment
import com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeFragment
import com.kakao.beauty.util.applyInsetsListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.keywordsearch.KeywordSearchContentBinding
import kotlin.properties.Delegates
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import app.br.AppDirections
import resources2.EventObserver

@AndroidEntryPoint
class KeywordSearchFragment : Hilt_KeywordSearchFragment() {

    /**
     * Scoped to this fragment; the same instance is bound to the layout as barViewModel and
     * observed in observeSearchBar.
     */
    private val viewModel by viewModels<KeywordSearchBarViewModel>()
    private lateinit var viewDataBinding: KeywordSearchContentBinding
    private lateinit var viewPager: ViewPager2
    /**
     * Updated only at the end of a keyboard animation and read by isBackButtonVisible.
     */
    private var imeShown = false

    override fun isBackButtonVisible() = imeShown

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewDataBinding = KeywordSearchContentBinding.bind(
            inflater.inflate(R.layout.fragment_keyword_search, container, false)
        ).apply {
            barViewModel = viewModel
            // Using the view lifecycle lets data binding observe the view model only while this
            // view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        setToolbar(viewDataBinding.toolbar)
        viewPager = viewDataBinding.viewPager
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scrim takes the top system bar inset as its height and is removed from layout when
        // that inset is 0.
        viewDataBinding.root.applyInsetsListener { _, insets, _ ->
            viewDataBinding.scrim.apply {
                layoutParams.height =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                visibility = if (layoutParams.height > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                requestLayout()
            }
        }
        viewPager.adapter = ChildScreenPagerAdapter(this@KeywordSearchFragment, viewLifecycleOwner.lifecycle)
        // Keeps every other child screen attached next to the current one, so switching pages does
        // not recreate them.
        viewPager.offscreenPageLimit = KeywordSearchChildScreen.values().size - 1
        // Swipes are disabled; pages change only through switchChildScreen.
        viewPager.isUserInputEnabled = false
        observeSearchBar()
    }

    private fun switchChildScreen(target: KClass<out Fragment>) {
        // This is the adapter's item count, not the current page, so the check below passes for
        // any target position below the count: with a count of 2 and a target at 1, 1 < 2 and the
        // switch is posted.
        val currentPosition = viewPager.adapter?.itemCount ?: -1
        val targetPosition = (viewPager.adapter as? ChildScreenPagerAdapter)
            ?.findPositionOf(target) ?: -1
        if (targetPosition < currentPosition) {
            // Posted to the view's message queue so the page change runs later, and without smooth
            // scrolling.
            viewPager.post {
                viewPager.setCurrentItem(targetPosition, false)
            }
        }
    }

    private fun observeSearchBar() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so collection stops when the view is
            // destroyed; each emitted term picks the screen.
            viewModel.searchTermState.collect { term ->
                if (term.isNotBlank()) {
                    switchChildScreen(KeywordSearchSuggestFragment::class)
                } else {
                    switchChildScreen(KeywordSearchHomeFragment::class)
                }
            }
        }
        // Each result event navigates to the result screen with its search term.
        viewModel.searchResult.observe(viewLifecycleOwner, EventObserver { searchTerm ->
            findNavController().navigate(
                AppDirections.createKeywordSearchResultFragment(searchTerm)
            )
        })
    }

    // Bottom padding of the pager so its content stays above the keyboard.
    private var keyboardHeight: Int by Delegates.observable(0) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // Only the bottom padding changes and the other sides are kept; an unchanged height
            // skips this call.
            viewPager.setPadding(
                viewPager.paddingLeft,
                viewPager.paddingTop,
                viewPager.paddingRight,
                newValue,
            )
        }
    }

    private fun setupKeyboardInsets() {
        // Registered on the decor view with DISPATCH_MODE_STOP, so the animation is not dispatched
        // further to the decor view's children.
        ViewCompat.setWindowInsetsAnimationCallback(
            requireActivity().window.decorView,
            object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {

                override fun onStart(
                    animation: WindowInsetsAnimationCompat,
                    bounds: WindowInsetsAnimationCompat.BoundsCompat,
                ): WindowInsetsAnimationCompat.BoundsCompat {
                    // Without root insets the height falls back to 0.
                    val insets = view?.let { ViewCompat.getRootWindowInsets(it) }
                    // The ime inset bottom includes the navigation bar, so that bar is subtracted:
                    // ime 900 and navigation 48 give 852; with the keyboard hidden, 0 minus 48
                    // gives -48, which is clamped to 0 below.
                    val imeInsets =
                        (insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0) -
                            (insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0)
                    keyboardHeight = if (imeInsets >= 0) {
                        imeInsets
                    } else {
                        0
                    }
                    return bounds
                }

                // Padding is not changed per frame; the insets pass through unchanged.
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>,
                ): WindowInsetsCompat = insets

                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    super.onEnd(animation)
                    val rootView = view
                    val insets = rootView?.let { ViewCompat.getRootWindowInsets(it) }
                    // Read from the root insets once the animation has ended, so the flag reflects
                    // the settled keyboard state.
                    imeShown = insets?.isVisible(WindowInsetsCompat.Type.ime()) == true
                    val imeInsets =
                        (insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0) -
                            (insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0)
                    keyboardHeight = if (imeInsets >= 0) {
                        imeInsets
                    } else {
                        0
                    }

                    // When the keyboard has closed, the focused view loses focus.
                    if (!imeShown) {
                        activity?.currentFocus?.clearFocus()
                    }
                }
            }
        )
    }

    // Set while started and removed at stop: the next screen sets its own callback on the same
    // decor view before this view is destroyed.
    override fun onStart() {
        super.onStart()
        setupKeyboardInsets()
    }

    override fun onStop() {
        // Removed before super.onStop so the decor view keeps no callback pointing at this
        // fragment while it is stopped.
        ViewCompat.setWindowInsetsAnimationCallback(requireActivity().window.decorView, null)
        super.onStop()
    }
}
