/*
 * Data-binding adapter that sets a suggestion row's text, styling the typed query inside the
 * suggested term. A null item, or a term that lacks the query, is shown as plain text.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.common.suggest

import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchResIds
import com.kakao.beauty.util.highlight
import ui.suggest.SuggestedSearchTermsItem

@BindingAdapter("suggestedSearchTermsText")
fun bindSuggestedSearchTermsText(view: TextView, item: SuggestedSearchTermsItem?) {
    // The match is case-sensitive. For example, term "lip tint" with query "lip" is highlighted,
    // but query "Lip" is not. A null item or null term gives false here.
    val shouldHighlightText = item?.suggestSearchTerms?.contains(item.query) == true
    val highlightText = if (shouldHighlightText) {
        // The check above passing guarantees the suggested term is non-null at this point.
        val rawText = item!!.suggestSearchTerms!!
        val highlightedText = item.query!!
        val whatSpan = TextAppearanceSpan(view.context, KeywordSearchResIds.searchStyleRes)
        rawText.highlight(highlightText = highlightedText, textAppearanceSpan = whatSpan)
    } else {
        // A null item or term shows as an empty string rather than leaving earlier text in a
        // recycled view.
        item?.suggestSearchTerms ?: ""
    }
    view.text = highlightText
}
