/*
 * Checks the String.highlight extension: it marks the first occurrence of the match in bold and a
 * colour, and hands back the same string instance when there is nothing to mark.
 */
package com.kakao.beauty.util

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HighlightTextTest {

    @Test
    fun highlightsOnlyTheFirstMatchInBoldAndColour() {
        // In abab the first b sits at index 1, so the single bold span runs from 1 to 2. The
        // second b, at index 3, gets no span.
        val text = "abab".highlight("b", highlightTextColor = 0xFFFF0000.toInt()) as Spanned
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals(1, text.getSpanStart(bold))
        assertEquals(2, text.getSpanEnd(bold))
        val colour = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // The colour span is inclusive at both ends, so text inserted at its edges takes the
        // colour too.
        assertEquals(Spanned.SPAN_INCLUSIVE_INCLUSIVE, text.getSpanFlags(colour))
    }

    @Test
    fun returnsTheTextItselfWhenNothingMatches() {
        val text = "abab"
        assertSame(text, text.highlight("c"))
        // Neither c nor a space occurs in abab, so the original instance comes back, not a spanned
        // copy.
        assertSame(text, text.highlight(" "))
    }
}
