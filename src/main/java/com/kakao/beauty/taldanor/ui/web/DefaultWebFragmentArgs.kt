/*
 * Turns a navigation Bundle into typed arguments for the web fragment. The url is required, the
 * title is optional, and outLinkEnabled defaults to false when absent.
 */
package com.kakao.beauty.taldanor.ui.web

import android.os.Bundle
import androidx.navigation.NavArgs

data class DefaultWebFragmentArgs(
  val url: String,
  val title: String?,
  val outLinkEnabled: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DefaultWebFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = DefaultWebFragmentArgs::class.java.classLoader
      val __url : String
      // An absent key and a key holding null both throw, but with different messages.
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url") ?:
            throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // A present key can still yield null, which is kept as no title.
      val __title = if (bundle.containsKey("title")) {
        bundle.getString("title")
      } else  {
        null
      }
      val __outLinkEnabled = if (bundle.containsKey("outLinkEnabled")) {
        bundle.getBoolean("outLinkEnabled")
      } else  {
        false
      }
      return DefaultWebFragmentArgs(__url, __title, __outLinkEnabled)
    }
  }
}
