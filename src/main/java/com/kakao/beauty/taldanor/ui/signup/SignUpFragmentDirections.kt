/*
 * Navigation actions out of the sign-up screen. The companion object Actions is the only way to
 * build them. The two actions that carry arguments are private classes that pack their fields into
 * a fresh Bundle under fixed keys. The two actions without arguments use ActionOnlyNavDirections.
 */
package com.kakao.beauty.taldanor.ui.signup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.br.ViewIds

class SignUpFragmentDirections {
    private class ActionToLaunchFragment(
        private val forcedKakaoAccountLogin: Boolean = false
    ) : NavDirections {
        /**
         * The id is read from ViewIds on each access instead of being stored, so it always matches
         * the current action id table.
         */
        override val actionId: Int get() = ViewIds.actionSignUpFragmentToLaunchFragment

        /**
         * A new Bundle is built on every read. The key string has to match the argument name the
         * launch destination expects.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("forcedKakaoAccountLogin", this@ActionToLaunchFragment.forcedKakaoAccountLogin)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The classes are compared exactly, so a subclass instance with the same flag is not
            // equal.
            if (other?.javaClass != javaClass) return false

            other as ActionToLaunchFragment

            if (forcedKakaoAccountLogin != other.forcedKakaoAccountLogin) return false

            return true
        }

        override fun hashCode(): Int {
            // The value is 1 or 0, so two actions that are equal under equals always get the same
            // hash.
            val result = if (forcedKakaoAccountLogin) 1 else 0
            return result
        }

        override fun toString(): String {
            return "ActionSignUpFragmentToLaunchFragment(forcedKakaoAccountLogin=$forcedKakaoAccountLogin)"
        }
    }

    private class ActionToWebFragment(
        private val url: String,
        private val title: String?,
        private val outLinkEnabled: Boolean
    ) : NavDirections {
        override val actionId: Int get() = ViewIds.actionSignUpFragmentToWebFragment

        /**
         * A null title is stored as a null string under "title". The destination then reads it as
         * absent.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("url", url)
            putString("title", title)
            putBoolean("outLinkEnabled", outLinkEnabled)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionToWebFragment

            if (url != other.url) return false
            if (title != other.title) return false
            if (outLinkEnabled != other.outLinkEnabled) return false

            return true
        }

        override fun hashCode(): Int {
            var result = url.hashCode()
            // Standard 31-multiplier fold. A null title adds 0, so ("u", null, true) gives
            // 31*(31*"u".hashCode()+0)+1.
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (if (outLinkEnabled) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ActionSignUpFragmentToWebFragment(url=$url, title=$title, outLinkEnabled=$outLinkEnabled)"
        }
    }

    /**
     * Callers build directions only through these factories, because both classes that carry
     * arguments are private.
     */
    companion object Actions {
        fun toLaunchFragment(forcedKakaoAccountLogin: Boolean = false): NavDirections =
            ActionToLaunchFragment(forcedKakaoAccountLogin)

        /**
         * The step-two and step-three actions carry no arguments, so only the action id is passed.
         */
        fun toSignUpStepTwo(): NavDirections =
            ActionOnlyNavDirections(ViewIds.actionSignUpFragmentToSignUpStepTwo)

        fun toSignUpStepThree(): NavDirections =
            ActionOnlyNavDirections(ViewIds.actionSignUpFragmentToSignUpStepThree)

        fun toWebFragment(url: String, title: String? = null, outLinkEnabled: Boolean = false): NavDirections =
            ActionToWebFragment(url, title, outLinkEnabled)
    }
}
