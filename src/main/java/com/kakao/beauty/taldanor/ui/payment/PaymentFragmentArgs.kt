/*
 * Rebuilds the payment screen's navigation arguments from a Bundle: fromBundle reads reservationId
 * as a required Long and paymentsUri as an optional String, then returns both as an immutable data
 * class.
 */
package com.kakao.beauty.taldanor.ui.payment

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PaymentFragmentArgs(
  public val reservationId: Long,
  public val paymentsUri: String?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
      bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
      val reservationId: Long
      // A missing reservationId key throws rather than falling back to 0, while a missing
      // paymentsUri simply becomes null.
      if (bundle.containsKey("reservationId")) {
        reservationId = bundle.getLong("reservationId")
      } else {
        throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
      }

      val paymentsUri: String?
      if (bundle.containsKey("paymentsUri")) {
        paymentsUri = bundle.getString("paymentsUri")
      } else {
        paymentsUri = null
      }

      return PaymentFragmentArgs(reservationId, paymentsUri)
    }
  }
}
