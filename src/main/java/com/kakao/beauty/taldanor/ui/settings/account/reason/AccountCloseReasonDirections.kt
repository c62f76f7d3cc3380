/*
 * Exposes two navigation actions from the account-close reason screen, each wrapping a destination
 * id from ViewIds in ActionOnlyNavDirections without arguments.
 */
package com.kakao.beauty.taldanor.ui.settings.account.reason

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.br.ViewIds

class AccountCloseReasonDirections {
    companion object {
        fun getFirstAction(): NavDirections = ActionOnlyNavDirections(ViewIds.firstAction)

        fun getSecondAction(): NavDirections =
            ActionOnlyNavDirections(ViewIds.secondAction)
    }
}
