/*
 * Data-binding adapters for a search EditText. One picks a bold or regular text appearance from a
 * nullable flag. The other links the keyboard's search action to a SearchBarActions callback: it
 * hides the keyboard and clears focus, then hands over the trimmed query.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.bar

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.BindingAdapter
import app.br.TextAppearanceRes

/**
 *
 * Custom binding adapters for the search bar.
 */
object SearchBarBindingAdapters {

    @BindingAdapter("searchBarTextAppearance")
    @JvmStatic
    fun bindTextAppearance(view: EditText, bold: Boolean?) {
        // A null flag counts as false, so it falls back to the regular appearance.
        view.setTextAppearance(
            if (bold == true) TextAppearanceRes.bold else TextAppearanceRes.regular
        )
    }

    @BindingAdapter("searchRequestCallback")
    @JvmStatic
    fun bindSearchRequestCallback(view: EditText, callback: SearchBarActions?) {
        if (callback == null) {
            // Clearing here drops a listener from an earlier binding, so an old callback stops
            // firing.
            view.setOnEditorActionListener(null)
            return
        }
        view.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val imm =
                        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                    view.clearFocus()

                    // Whitespace is trimmed, so "  lip " becomes "lip"; an empty query is still
                    // submitted.
                    val searchQuery = v?.text?.toString()?.trim() ?: ""
                    callback.submitSearch(searchQuery)
                    // True consumes the search action; any other action returns false.
                    true
                }
                else -> false
            }
        }
    }
}
