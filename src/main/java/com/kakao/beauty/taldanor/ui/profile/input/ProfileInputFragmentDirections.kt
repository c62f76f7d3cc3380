/*
 * Describes the navigation action from the profile input screen to the launch screen, carrying one
 * Boolean flag. Callers get it only through the companion factory, since the action class is
 * private. The navigation component then reads actionId and the arguments Bundle from the returned
 * NavDirections.
 */
package com.kakao.beauty.taldanor.ui.profile.input

import android.os.Bundle
import androidx.navigation.NavDirections
import app.br.ViewIds

class ProfileInputFragmentDirections private constructor() {
  private class ActionProfileInputFragmentToLaunchFragment(
    private val forcedKakaoAccountLogin: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.actionProfileInputFragmentToLaunchFragment

    override val arguments: Bundle get() {
      val _args = Bundle()
      // The key string must equal the destination's argument name, because the flag is read back
      // from this Bundle by that key.
      _args.putBoolean("forcedKakaoAccountLogin", this.forcedKakaoAccountLogin)
      return _args
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionProfileInputFragmentToLaunchFragment) return false
      if (this.forcedKakaoAccountLogin
          != other.forcedKakaoAccountLogin) {
        return false
      }
      return true
    }

    /**
     * Equality depends only on the flag, so hashing true to 1 and false to 0 keeps equal actions
     * at equal hash codes.
     */
    override fun hashCode(): Int = if (this.forcedKakaoAccountLogin) 1 else 0

    override fun toString(): String =
        "ActionProfileInputFragmentToLaunchFragment(forcedKakaoAccountLogin=${this.forcedKakaoAccountLogin})"
  }

  companion object {
    fun actionToLaunchFragment(forcedKakaoAccountLogin: Boolean = false): NavDirections =
        ActionProfileInputFragmentToLaunchFragment(forcedKakaoAccountLogin)
  }
}
