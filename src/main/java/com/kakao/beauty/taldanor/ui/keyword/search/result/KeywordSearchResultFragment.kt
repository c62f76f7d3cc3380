/*
 * Shows keyword search results in a ViewPager2 whose pages are switched only from code, among a
 * result list, a search history page and a suggestion page. The search bar view model decides
 * which page shows: unfocused shows the list, focused with a blank term shows history, and focused
 * with text shows suggestions. A submitted term is assigned to lastSearchTerms, whose setter
 * requests the search and hides the keyboard. While another page covers the list, back is
 * intercepted to return to it. While the fragment is started, a keyboard animation callback on the
 * decor view pads the pager by the keyboard height.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.keyword.search.bar.KeywordSearchBarViewModel
import com.kakao.beauty.taldanor.ui.keyword.search.common.history.KeywordSearchHistoryFragment
import com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.KeywordSearchSuggestFragment
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultListFragment
import com.kakao.beauty.util.applyInsetsListener
import com.kakao.beauty.util.repeatOnStarted
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.keywordsearch.KeywordSearchResultBinding
import resources2.EventObserver
import kotlin.properties.Delegates
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KeywordSearchResultFragment : Hilt_KeywordSearchResultFragment() {

    private var backHandled: Boolean = false
    override fun isBackButtonVisible(): Boolean = backHandled

    private lateinit var viewDataBinding: KeywordSearchResultBinding

    private lateinit var viewPager: ViewPager2

    /**
     * Holds the latest value from loadingFlow; the term collector reads it to decide whether
     * typing should switch pages.
     */
    private var searchFocused: Boolean = false

    private val navArgs by navArgs<KeywordSearchResultFragmentArgs>()
    private val resultViewModel by viewModels<KeywordSearchResultViewModel>()
    private val searchBarViewModel by viewModels<KeywordSearchBarViewModel>()

    /**
     * The pager's bottom padding follows the keyboard height above the navigation bar, so page
     * content stays above the keyboard; the comparison skips setPadding when start and end report
     * the same height.
     */
    private var keyboardHeight: Int by Delegates.observable(initialValue = 0) { _, oldValue, newValue ->
        if (oldValue != newValue)
            viewPager.setPadding(
                viewPager.paddingLeft,
                viewPager.paddingTop,
                viewPager.paddingRight,
                newValue,
            )
    }
    /**
     * The setter runs on every assignment, even of an equal value, so resubmitting the same term
     * searches again; blank terms skip the search but still hide the keyboard.
     */
    private var lastSearchTerms: String by Delegates.observable(initialValue = "") { _, _, newValue ->
        if (newValue.isNotBlank())
            resultViewModel.requestSearch(newValue)
        hideKeyboard()
    }

    /**
     * Returns early while no adapter is set; otherwise looks up the page for the class and jumps
     * to it without animation, posted to the pager's queue rather than run inline.
     */
    private fun showChild(kClass: KClass<out Fragment>) {
        val count = viewPager.adapter?.itemCount ?: return
        val index = (viewPager.adapter as? KeywordSearchResultPagerAdapter)?.indexOf(kClass) ?: -1
        if (index < count)
            viewPager.post { viewPager.setCurrentItem(index, false) }
    }

    private fun hideKeyboard() {
        // Hides the keyboard for whichever view holds focus in the activity, then clears that
        // focus in a posted call so it runs after the hide request.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
        requireActivity().currentFocus?.post { requireActivity().currentFocus?.clearFocus() }
    }

    private fun isFirstPage(): Boolean {
        return viewPager.currentItem == 0
    }

    /**
     * Starts disabled; onPageSelected enables it whenever the pager is off page 0, so back then
     * puts the last submitted term into the bar and returns to the list instead of leaving the
     * screen.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            searchBarViewModel.updateSearchTerm(lastSearchTerms)
            showChild(KeywordSearchResultListFragment::class)
        }
    }

    init {
        // Puts the navigation argument term into the search bar and assigns it to lastSearchTerms,
        // whose setter requests the search.
        repeatOnStarted {
            searchBarViewModel.updateSearchTerm(navArgs.searchTerm)
            lastSearchTerms = navArgs.searchTerm
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewDataBinding = KeywordSearchResultBinding.bind(
            inflater.inflate(R.layout.fragment_keyword_search_result, container, false)
        ).apply {
            viewModel = resultViewModel
            searchBarHandler = searchBarViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        setErrorEvents(resultViewModel.errors)
        setMessageEvents(resultViewModel.messages)

        setToolbar(viewDataBinding.toolbar)

        // Must be set before keyboardHeight or showChild run, since both use the pager.
        viewPager = viewDataBinding.keywordSearchResultViewPager

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The divider is as tall as the top system bar inset; for example, a 63 px status bar
        // gives a visible 63 px divider, and a 0 inset hides it.
        viewDataBinding.root.applyInsetsListener { _, insets, _ ->
            viewDataBinding.divider.apply {
                layoutParams.height = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                visibility = if (layoutParams.height > 0) View.VISIBLE else View.GONE
                requestLayout()
            }
        }

        viewPager.apply {
            adapter = KeywordSearchResultPagerAdapter(this@KeywordSearchResultFragment, viewLifecycleOwner.lifecycle)
            // One less than the screen count keeps every page alive besides the current one; with
            // three screens, a limit of 2 means no page is destroyed when switching.
            offscreenPageLimit = KeywordSearchResultChildScreen.values().size - 1
            // Pages are switched only from code
            isUserInputEnabled = false

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    backPressedCallback.isEnabled = !isFirstPage()
                }
            })
        }

        observeSearchBar()
    }

    // Set while started and removed at stop, as in KeywordSearchFragment: the callback sits on the
    // activity's decor view, which the next screen shares.
    override fun onStart() {
        super.onStart()
        setupImeInsetsCallback()
    }

    override fun onStop() {
        // Removes the callback before the next screen, which shares the decor view, installs its
        // own.
        ViewCompat.setWindowInsetsAnimationCallback(requireActivity().window.decorView, null)
        super.onStop()
    }

    private fun observeSearchBar() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every false value returns to the result list, whatever page was showing.
            searchBarViewModel.loadingFlow.collect { focused ->
                searchFocused = focused
                if (!focused)
                    showChild(KeywordSearchResultListFragment::class)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            searchBarViewModel.searchTermState.collect { searchTerm ->
                if (!searchFocused)
                    return@collect
                when {
                    searchTerm.isBlank() -> showChild(KeywordSearchHistoryFragment::class)
                    searchTerm.isNotBlank() -> showChild(KeywordSearchSuggestFragment::class)
                }
            }
        }
        // Each submitted term is handed to lastSearchTerms, which runs the search.
        searchBarViewModel.searchResult.observe(viewLifecycleOwner, EventObserver { searchTerm ->
            lastSearchTerms = searchTerm
        })
    }

    private fun setupImeInsetsCallback() {
        ViewCompat.setWindowInsetsAnimationCallback(
            requireActivity().window.decorView,
            object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                override fun onStart(
                    animation: WindowInsetsAnimationCompat,
                    bounds: WindowInsetsAnimationCompat.BoundsCompat
                ): WindowInsetsAnimationCompat.BoundsCompat {
                    val insets = view?.let { ViewCompat.getRootWindowInsets(it) }
                    val imeInset = insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
                    val systemInset = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
                    // For example, an IME bottom of 900 with a 48 nav bar gives 852; with the
                    // keyboard hidden, 0 minus 48 is clamped to 0.
                    keyboardHeight = (imeInset - systemInset).run { if (this < 0) 0 else this }
                    return bounds
                }

                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>,
                ): WindowInsetsCompat {
                    return insets
                }

                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    super.onEnd(animation)
                    val insets = view?.let { ViewCompat.getRootWindowInsets(it) }
                    val imeVisible = insets?.isVisible(WindowInsetsCompat.Type.ime()) == true
                    val imeInset = insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
                    val systemInset = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
                    keyboardHeight = (imeInset - systemInset).run { if (this < 0) 0 else this }
                    // Clears focus however the keyboard was closed, so focus does not outlast the
                    // keyboard.
                    if (!imeVisible)
                        activity?.currentFocus?.clearFocus()
                }
            })
    }
}
