package com.kakao.beauty.taldanor.ui.launch

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.br.ViewIds

/**
 * Each action has its own action id. Only the deep-link variant carries arguments.
 */
class LaunchFragmentDirections {
    companion object {
        fun actionToMainActivity(): NavDirections = ActionOnlyNavDirections(ViewIds.actionToMainActivity)

        fun actionToMainActivityWithDeepLink(
            deepLink: String?
        ): NavDirections = ActionLaunchFragmentToMainActivity(deepLink)

        fun actionToMainActivityAlternate(): NavDirections =
            ActionOnlyNavDirections(ViewIds.actionToMainActivityAlternate)
    }

    /**
     * A new Bundle is built on every read of arguments. A null deepLink is still stored under the
     * "deepLink" key, as a null string.
     */
    private data class ActionLaunchFragmentToMainActivity(
        val deepLink: String? = null
    ) : NavDirections {
        override val actionId: Int = ViewIds.actionLaunchFragmentToMainActivity

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("deepLink", this.deepLink)
                return result
            }
    }
}
