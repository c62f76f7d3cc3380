/*
 * Builds the navigation action that leads from the style search screen to the nail color tag
 * dialog. The companion factory wraps a color code in a private NavDirections. Its actionId names
 * the navigation action, and its arguments getter puts the code under the key nailColorCode.
 * Equality and hashing depend only on the code, so two actions for the same code compare equal.
 */
package com.kakao.beauty.taldanor.ui.style.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.kakao.beauty.taldanor.R

class StyleSearchFragmentDirections {
    /**
     * Being private, this class is reachable only through the factory, which exposes it as plain
     * NavDirections.
     */
    private class ActionToNailColorStyleTagDialog(nailColorCode: String) : NavDirections {
        private val nailColorCode: String
        override val actionId = R.id.action_styleSearchFragment_to_nailColorStyleTagDialog

        init {
            this.nailColorCode = nailColorCode
        }

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changes a caller makes to one result do
                // not show up in later reads.
                val result = Bundle()
                result.putString("nailColorCode", this.nailColorCode)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            val that = other as ActionToNailColorStyleTagDialog
            return nailColorCode == that.nailColorCode
        }

        override fun hashCode(): Int {
            return nailColorCode.hashCode()
        }

        /**
         * For the code "abc", this returns
         * ActionStyleSearchFragmentToNailColorStyleTagDialog(nailColorCode=abc).
         */
        override fun toString(): String {
            return ("ActionStyleSearchFragmentToNailColorStyleTagDialog("
                    + "nailColorCode="
                    + nailColorCode)
                .toString() + ")"
        }
    }

    companion object {
        fun actionToNailColorStyleTagDialog(nailColorCode: String): NavDirections {
            return ActionToNailColorStyleTagDialog(nailColorCode)
        }
    }
}
