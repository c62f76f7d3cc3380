/*
 * Carries a reservation request screen's ids and rebuilds them from a navigation Bundle.
 * fromBundle requires the menuId key and throws IllegalArgumentException when it is missing. The
 * other three ids are read only when their key is present, and otherwise fall back to 0, the same
 * as the constructor defaults.
 */
package com.kakao.beauty.taldanor.ui.reservation.request

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReservationRequestArgs(
  val menuId: Long,
  val menuOptionId: Long = 0,
  val relatedStyleId: Long = 0,
  val designerId: Long = 0
) : NavArgs {
  override fun toString(): String =
    "ReservationRequestFragmentArgs(menuId=$menuId, menuOptionId=$menuOptionId, relatedStyleId=$relatedStyleId, designerId=$designerId)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReservationRequestArgs {
      // The bundle's class loader is set to this class's own before any key is read.
      bundle.classLoader = ReservationRequestArgs::class.java.classLoader
      val __menuId : Long
      if (bundle.containsKey("menuId")) {
        __menuId = bundle.getLong("menuId")
      } else {
        throw IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue")
      }
      val __menuOptionId : Long
      if (bundle.containsKey("menuOptionId")) {
        __menuOptionId = bundle.getLong("menuOptionId")
      } else {
        __menuOptionId = 0L
      }
      val __relatedStyleId : Long
      if (bundle.containsKey("relatedStyleId")) {
        __relatedStyleId = bundle.getLong("relatedStyleId")
      } else {
        __relatedStyleId = 0L
      }
      val __designerId : Long
      if (bundle.containsKey("designerId")) {
        __designerId = bundle.getLong("designerId")
      } else {
        __designerId = 0L
      }
      // Example: a bundle holding only menuId=5 yields (5, 0, 0, 0).
      return ReservationRequestArgs(__menuId, __menuOptionId, __relatedStyleId, __designerId)
    }
  }
}
