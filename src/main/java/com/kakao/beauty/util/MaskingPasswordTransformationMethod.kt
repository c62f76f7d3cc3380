/*
 * Masks the characters at indexes 4 through 7 with '*' and leaves hyphens and every other position
 * as typed. It does this by wrapping the source in a CharSequence that reads it on each access.
 */
package com.kakao.beauty.util

import android.text.method.PasswordTransformationMethod
import android.view.View

class MaskingPasswordTransformationMethod : PasswordTransformationMethod() {
    private val maskChar = '*'
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return MaskedCharSequence(source)
    }

    private inner class MaskedCharSequence constructor(private val source: CharSequence) : CharSequence {

        private fun maskedCharAt(index: Int): Char {
            // Example: "010-1234-5678" displays as "010-****-5678", because indexes 4 to 7 hold
            // 1234.
            return if ((index in 4..7) && source[index] != '-')
                maskChar
            else
                source[index]
        }

        override val length: Int
            get() = source.length

        override fun get(index: Int): Char {
            return maskedCharAt(index)
        }

        override fun subSequence(start: Int, end: Int): CharSequence {
            return String(CharArray(end - start) { maskedCharAt(start + it) })
        }

    }
}
