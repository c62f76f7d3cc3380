/*
 * Builds the navigation action from the result screen to the color screen, carrying a
 * shootingRequired flag.
 */
package com.kakao.beauty.taldanor.ui.ai.color.result

import android.os.Bundle
import androidx.navigation.NavDirections
import com.kakao.beauty.taldanor.ui.ai.color.AiColorNavigation

/**
 * The private constructor keeps the class from being instantiated, so callers use only the
 * companion factory.
 */
class AiColorResultFragmentDirections private constructor() {
    private data class ActionAiColorResultFragmentToAiColorFragment(
        val shootingRequired: Boolean
    ) : NavDirections {
        override val actionId: Int
          get() = AiColorNavigation.aiColorFragment

        override val arguments: Bundle
          get() {
            val result = Bundle()
            // The key must match the argument name the destination reads; the flag is stored as a
            // Boolean.
            result.putBoolean("shootingRequired", this.shootingRequired)
            return result
          }
    }

    companion object {
        fun actionToAiColorFragment(shootingRequired: Boolean): NavDirections =
            ActionAiColorResultFragmentToAiColorFragment(shootingRequired)
    }
}
