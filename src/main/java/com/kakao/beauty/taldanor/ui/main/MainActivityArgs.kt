/*
 * Carries the optional deep link for the main activity as navigation arguments. fromBundle reads
 * the "deepLink" string key and falls back to null when the key is absent.
 */
package com.kakao.beauty.taldanor.ui.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class MainActivityArgs(
  val deepLink: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MainActivityArgs {
      bundle.classLoader = MainActivityArgs::class.java.classLoader
      val __deepLink : String?
      if (bundle.containsKey("deepLink")) {
        __deepLink = bundle.getString("deepLink")
      } else {
        __deepLink = null
      }
      return MainActivityArgs(__deepLink)
    }
  }
}
