/*
 * Holds the optional deep link string passed to this navigation destination. fromBundle rebuilds
 * it from a Bundle, and a missing "deepLink" key yields null rather than an error.
 */
package com.kakao.beauty.taldanor.ui.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class AppSchemeFragmentArgs(
  val deepLink: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AppSchemeFragmentArgs {
      bundle.classLoader = AppSchemeFragmentArgs::class.java.classLoader
      val __deepLink : String?
      if (bundle.containsKey("deepLink")) {
        __deepLink = bundle.getString("deepLink")
      } else {
        __deepLink = null
      }
      return AppSchemeFragmentArgs(__deepLink)
    }
  }
}
