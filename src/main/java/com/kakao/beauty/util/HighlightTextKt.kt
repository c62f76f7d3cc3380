package com.kakao.beauty.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View

/**
 * 주어진 텍스트에 대해 하일라이트 적용을 한 텍스트로 교체하여 반환한다.
 *
 * @param [highlightText] 하일라이트할 대상 텍스트
 * @param [highlightTextColor] 하일라이트 텍스트 색상
 * @param [useBold] 하일라이트 텍스트를 굵게 표시할 지 여부
 * @param [useUnderline] 하일라이트 텍스트에 밑줄을 출력할 지 여부
 * @param [textAppearanceSpan] 텍스트 스타일의 경우 출력 전 미리 [TextAppearanceSpan.TextAppearanceSpan]으로 생성해서 넣어야 한다
 *
 */

fun CharSequence.highlight(
    highlightText: String,
    highlightTextColor: Int? = null,
    useBold: Boolean = true,
    useUnderline: Boolean = false,
    textAppearanceSpan: TextAppearanceSpan? = null,
    onClick: (() -> Unit)? = null
): CharSequence {
    // 하일라이트할 대상 텍스트가 없거나 하일라이트할 텍스트가 없으면 원본을 반환한다
    if (isBlank() or highlightText.isBlank()) {
        // Blank input is rejected before indexOf, which would otherwise report an empty match at
        // 0.
        return this
    }
    // Only the first occurrence is highlighted. e.g. "abab".highlight("b") spans 1 to 2.
    val findIndex = indexOf(highlightText)
    val endIndex: Int = findIndex + highlightText.length
    // 찾는 대상이 없으면 원본을 반환한다
    if (findIndex < 0) {
        return this
    }
    // A given textAppearanceSpan replaces bold. useBold only matters when it is null.
    val spanStyle: MetricAffectingSpan? = (textAppearanceSpan ?: run {
        if (useBold) StyleSpan(Typeface.BOLD)
        else null
    })
    val spanOnClick =
        onClick?.let { callback -> object : SearchNavigation(useUnderline) {
            override fun onClick(widget: View) {
                callback()
            }
        } }
    val spannableString: SpannableString
    var spannableText: Spannable
    // An existing Spannable gets the spans in place and is returned itself. Any other text is
    // copied into a new SpannableString.
    return if (this is Spannable) {
        spannableText = this
        spanStyle?.let { spannableText.setSpan(it, findIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // Click and color spans are inclusive, so they grow when text is inserted at their edges.
        // The style span stays exclusive.
        spanOnClick?.let { spannableText.setSpan(it, findIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
        highlightTextColor?.let { spannableText.setSpan(ForegroundColorSpan(it), findIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
        spannableText
    } else {
        spannableString = SpannableString(this)
        spannableText = spannableString
        spanStyle?.let { spannableText.setSpan(it, findIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        spanOnClick?.let { spannableText.setSpan(it, findIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
        highlightTextColor?.let { spannableText.setSpan(ForegroundColorSpan(it), findIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
        spannableString
    }
}
