/*
 * Builds the navigation action from the payment screen to the reservation-complete screen; callers
 * use the companion's toReservationComplete, and the private action class pairs a fixed action id
 * with a Bundle carrying reservationId.
 */
package com.kakao.beauty.taldanor.ui.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import app.br.ViewIds

public class PaymentFragmentDirections private constructor() {
  public companion object {
    public fun toReservationComplete(reservationId: Long): NavDirections = ToReservationCompleteAction(reservationId)
  }

  private class ToReservationCompleteAction(
    public val reservationId: Long,
  ) : NavDirections {
    public override val actionId: Int = ViewIds.action_paymentFragment_to_reservationCompleteFragment

    /**
     * Builds a new Bundle on every read, so changes made to a returned Bundle never affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("reservationId", this.reservationId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class != other::class) {
        return false
      }
      other as ToReservationCompleteAction
      if (this.reservationId != other.reservationId) return false
      return true
    }

    /**
     * Equality and hash use only reservationId, so two actions for the same reservation compare
     * equal.
     */
    public override fun hashCode(): Int {
      var result = reservationId.hashCode()
      return result
    }

    public override fun toString(): String = "ActionPaymentFragmentToReservationCompleteFragment(reservationId=$reservationId)"
  }
}
