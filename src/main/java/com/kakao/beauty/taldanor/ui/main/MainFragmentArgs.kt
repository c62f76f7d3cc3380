/*
 * Rebuilds the optional Scheme argument for the main fragment from a Bundle, returning null when
 * the "scheme" key is absent.
 */
package com.kakao.beauty.taldanor.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.kakao.beauty.model.taldanor.Scheme

data class MainFragmentArgs(
  val scheme: Scheme? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MainFragmentArgs {
      // The class loader is set before any read so that a parcelled Scheme is unmarshalled with
      // the app's own classes.
      bundle.classLoader = MainFragmentArgs::class.java.classLoader
      val __scheme : Scheme?
      if (bundle.containsKey("scheme")) {
        // The untyped get only works if Scheme is Parcelable or Serializable; otherwise a present
        // key throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Scheme::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(Scheme::class.java)) {
          __scheme = bundle.get("scheme") as Scheme?
        } else {
          throw UnsupportedOperationException(Scheme::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __scheme = null
      }
      return MainFragmentArgs(__scheme)
    }
  }
}
