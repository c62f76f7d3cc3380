/*
 * Builds the navigation action to the result screen and carries the chosen image URI as a string
 * argument. The private constructor leaves the companion factory as the only way to create the
 * action.
 */
package com.kakao.beauty.taldanor.ui.ai.color

import android.os.Bundle
import androidx.navigation.NavDirections
import com.kakao.beauty.taldanor.R

class AiColorFragmentDirections private constructor() {
    private data class ActionAiColorFragmentToAiColorResultFragment(
        val imageUri: String
    ) : NavDirections {
        /**
         * This id and the "imageUri" key below must match what the destination screen expects, or
         * navigation or argument reading fails.
         */
        override val actionId: Int = R.id.action_to_aiColorResultFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments.
                val result = Bundle()
                result.putString("imageUri", this.imageUri)
                return result
            }
    }

    companion object {
        fun toAiColorResultFragment(imageUri: String): NavDirections =
                ActionAiColorFragmentToAiColorResultFragment(imageUri)
    }
}
