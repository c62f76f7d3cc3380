/*
 * Builds the navigation actions that leave the launch screen. The home, login and alternate
 * main-screen routes carry no arguments, while the deep-link route bundles a nullable link string.
 * A navigation controller takes the returned NavDirections and reads their actionId and arguments.
 */
package com.kakao.beauty.taldanor.ui.launch

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kakao.beauty.taldanor.R

class LaunchFragmentDirections {
    companion object {
        fun toHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToMainActivity)

        fun toDeepLink(
            deepLink: String?
        ): NavDirections = ActionLaunchFragmentToMainActivity(deepLink)

        fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.actionLaunchFragmentToLoginFragment)

        fun toNoTaldanorAccount(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToMainActivityAlternate)
    }

    /**
     * The arguments getter makes a new Bundle on every read. It stores deepLink under the key
     * "deepLink" even when the value is null.
     */
    private data class ActionLaunchFragmentToMainActivity(
        val deepLink: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionLaunchFragmentToMainActivity

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("deepLink", this.deepLink)
                return result
            }
    }
}
