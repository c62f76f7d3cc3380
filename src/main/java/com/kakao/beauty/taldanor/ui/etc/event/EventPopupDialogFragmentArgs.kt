/*
 * Rebuilds the event popup dialog's navigation argument from a Bundle. It requires that the
 * eventPopup entry exists, that its type can be stored in a Bundle, and that its value is not
 * null. Each failed check throws instead of returning a partial argument.
 */
package com.kakao.beauty.taldanor.ui.etc.event

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.kakao.beauty.model.taldanor.EventPopup
import java.io.Serializable

data class EventPopupDialogFragmentArgs(
    val eventPopup: EventPopup
) : NavArgs {

  companion object {
    @JvmStatic
    @Suppress(
        "DEPRECATION",
        "UNCHECKED_CAST"
    )
    fun fromBundle(bundle: Bundle): EventPopupDialogFragmentArgs {
      // Set before reading so that unparceling can load the EventPopup class through this class's
      // loader.
      bundle.classLoader = EventPopupDialogFragmentArgs::class.java.classLoader
      val __eventPopup : EventPopup?
      if (bundle.containsKey("eventPopup")) {
        // The type check runs before the cast. A type that is neither Parcelable nor Serializable
        // cannot come out of a Bundle, so it fails with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(EventPopup::class.java) ||
            Serializable::class.java.isAssignableFrom(EventPopup::class.java)) {
          __eventPopup = bundle.get("eventPopup") as EventPopup?
        } else {
          throw UnsupportedOperationException(EventPopup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__eventPopup == null) {
          throw IllegalArgumentException("Argument \"eventPopup\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a missing key fails rather than yielding a fallback
        // popup.
        throw IllegalArgumentException("Required argument \"eventPopup\" is missing and does not have an android:defaultValue")
      }
      return EventPopupDialogFragmentArgs(__eventPopup)
    }
  }
}
