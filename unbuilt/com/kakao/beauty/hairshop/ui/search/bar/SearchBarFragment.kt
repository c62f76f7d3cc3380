/*
 * Drives the search text field by keeping its cursor, focus and soft keyboard in step with events
 * from a bar view model shared with the parent fragment. It also feeds typed or touched text to a
 * terms view model, which produces suggestions. Data flows both ways: the bar model's query,
 * visibility and search-term events update the field, and a suggestion chosen in the terms model
 * goes back through searchKeyword. The binding and editText are assigned in onCreateView, which
 * must run before onViewCreated attaches listeners that use them.
 */
package com.kakao.beauty.hairshop.ui.search.bar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.search.SearchLayoutIds
import com.kakao.beauty.hairshop.ui.search.databinding.FragmentSearchBarBinding
import com.kakao.beauty.hairshop.ui.search.terms.SearchTermsViewModel
import com.kakao.beauty.model.taldanor.SearchTermsType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchBarFragment : Hilt_SearchBarFragment() {

    private lateinit var viewDataBinding: FragmentSearchBarBinding
    private val termsViewModel: SearchTermsViewModel by viewModels()
    /**
     * The owner lambda scopes this view model to the parent fragment, so the bar and its host
     * share one instance.
     */
    private val barViewModel: SearchBarViewModel by viewModels({ requireParentFragment() })

    private lateinit var editText: EditText

    private fun hideSoftKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm !== null) {
            // The token comes from whichever view currently has focus in the activity, which is
            // not necessarily editText.
            imm.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
        }
    }

    private fun showSoftKeyboard(editText: EditText) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm !== null) {
            imm.showSoftInput(editText, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewDataBinding = FragmentSearchBarBinding.bind(inflater.inflate(SearchLayoutIds.fragment_search_bar, container, false)).apply {
            viewModel = barViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        observeFocusRequestEvent(barViewModel.focusRequestEventData)
        observeHideEvent(barViewModel.hideEventData)

        editText = viewDataBinding.searchEditText

        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the keyboard whenever this fragment leaves the foreground.
        this@SearchBarFragment.hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !editText.isCursorVisible)
                // Posting defers the cursor change until after the focus change has been handled.
                editText.post { editText.isCursorVisible = true }
        }

        // The listener returns false, so the field's own touch handling, such as focusing and
        // placing the caret, still runs.
        editText.setOnTouchListener { b, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                requireActivity().runOnUiThread {
                    // The bar is re-shown on a tap only when the terms container is not already
                    // visible.
                    if (viewDataBinding.searchTermsContentsContainer.visibility != View.VISIBLE) {
                        barViewModel.postVisibility(true)
                    }
                    if (b.hasFocus() && !editText.isCursorVisible) {
                        editText.isCursorVisible = true
                    }
                }

                // Suggestions refresh for the current text on every tap, even if the text is
                // unchanged. Empty text passes an empty string.
                termsViewModel.suggestSearchTerms(editText.text?.toString())
            }
            false
        }
        barViewModel.queryInput.observe(viewLifecycleOwner, Observer<String> {
            // Each change to the query text triggers a new suggestion request.
            termsViewModel.suggestSearchTerms(it)
        })

        barViewModel.searchTermEventData.observe(
            viewLifecycleOwner,
            EventObserver<String?> {
                // Update view only
                it?.let {
                    // A null term changes nothing. A non-null term replaces the field text, hides
                    // the cursor and closes the keyboard, and starts no search.
                    editText.isCursorVisible = false
                    editText.setText(it)
                    hideSoftKeyboard()
                }
            }
        )
        barViewModel.visibilityEventData.observe(
            viewLifecycleOwner,
            EventObserver {
                editText.isCursorVisible = it

                // Only a true event requests focus. Posting waits until the view can accept focus
                // before the keyboard is shown.
                if (it) {
                    editText.post {
                        editText.requestFocus()
                        showSoftKeyboard(editText)
                    }
                }
            }
        )

        // A chosen suggestion is handed to the shared bar model together with its term type, where
        // the parent can act on it.
        termsViewModel.searchTermSelectionData.observe(
            viewLifecycleOwner,
            EventObserver<Pair<String, SearchTermsType>> { (keyword, type) ->
                barViewModel.searchKeyword(keyword, type)
            }
        )
    }
}
