/*
 * Reformats typed text into hyphen-separated phone number groups. onTextChanged computes the
 * formatted string from the digits, and afterTextChanged replaces the editable with it. The
 * updating flag stops the replacement's own edit from re-entering both callbacks, and formatted
 * carries the result from the first callback to the second.
 */
package com.kakao.beauty.util

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale

class PhoneNumberFormatWatcher : TextWatcher {
    private var formatted: String? = null
    private var updating = false
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (text.toString() == formatted) {
            return
        }
        if (updating) {
            return
        }
        // Non-digits are dropped first, so hyphens already in the field never count toward the
        // length.
        val numbersOnly = text.toString().replace("\\D".toRegex(), "")
        val length = numbersOnly.length
        if (length <= 3) {
            formatted = numbersOnly
            return
        }
        val first3 = if (length > 11) numbersOnly.substring(0, 11) else numbersOnly
        if (0 <= length && length < 7) {
            formatted = String.format(Locale.US, "%s-%s", first3.substring(0, 3), first3.substring(3))
        } else if (7 <= length && length < 11) {
            formatted = String.format(Locale.US, "%s-%s-%s", first3.substring(0, 3), first3.substring(3,6),
                    first3.substring(6))
        } else if (length == 11) {
            // Eleven digits split 3-4-4, so 01012345678 becomes 010-1234-5678; a 10-digit input
            // splits 3-3-4 instead.
            formatted = String.format(Locale.US, "%s-%s-%s", first3.substring(0, 3), first3.substring(3,7),
                    first3.substring(7))
        }
    }

    override fun afterTextChanged(editable: Editable) {
        if (updating) {
            return
        }
        updating = true
        editable.clear()
        editable.insert(0, formatted)
        updating = false
    }

    companion object {

    }
}
