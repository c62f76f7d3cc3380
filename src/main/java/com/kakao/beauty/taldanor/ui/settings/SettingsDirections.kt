/*
 * Builds argument-free NavDirections that hold only a ViewIds action id, one for the settings home
 * and one for the settings detail destination.
 */
package com.kakao.beauty.taldanor.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.br.ViewIds

class SettingsDirections {
    companion object {
        fun toSettingsHome(): NavDirections =
            ActionOnlyNavDirections(ViewIds.actionSettingsHome)

        fun toSettingsDetail(): NavDirections =
            ActionOnlyNavDirections(ViewIds.actionSettingsDetail)
    }
}
