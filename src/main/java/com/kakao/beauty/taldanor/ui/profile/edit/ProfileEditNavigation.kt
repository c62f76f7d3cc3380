/*
 * Holds the navigation action that opens the profile edit screen, built as an argument-free
 * directions object.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.br.ViewIds

class ProfileEditNavigation {
    companion object {
        /**
         * Fragment遷移アクションを生成
         * @return NavDirections
         */
        fun toProfileEditAction(): NavDirections = ActionOnlyNavDirections(ViewIds.profileEditAction)
    }
}
