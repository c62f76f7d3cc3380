/*
 * Builds NavDirections with no arguments for the two account-close forward actions, wrapping each
 * ViewIds action id in an ActionOnlyNavDirections.
 */
package com.kakao.beauty.taldanor.ui.settings.account.info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.br.ViewIds

class AccountCloseInfoDirections {
    companion object {
        fun actionPopUpToNext(): NavDirections = ActionOnlyNavDirections(ViewIds.actionPopUpToNext)

        fun actionToNext(): NavDirections = ActionOnlyNavDirections(ViewIds.actionToNext)
    }
}
