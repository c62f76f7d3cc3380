/*
 * Builds `NavDirections` for two navigation actions out of the reservation detail screen. Each
 * action puts the reservation id into its arguments bundle as a Long under the key
 * "reservationId". The action classes are private, so callers get them only through the companion
 * factories. Equality and hash code depend only on the id, so two directions for the same
 * reservation compare equal.
 */
package com.kakao.beauty.taldanor.ui.reservation.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import res.R

class ReservationDetailFragmentDirections {
  private class ToCaseReceiptDialogAction(
    private val reservationId: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationDetailFragment_to_caseReceiptDialogFragment

    /**
     * The getter builds a new Bundle on each access, so a caller that changes the returned bundle
     * does not alter later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("reservationId", this.reservationId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToCaseReceiptDialogAction) return false
      return reservationId == other.reservationId
    }

    /**
     * Kept consistent with equals, which also compares only `reservationId`.
     */
    override fun hashCode(): Int = reservationId.hashCode()

    override fun toString(): String = "ActionReservationDetailFragmentToCaseReceiptDialogFragment(reservationId=$reservationId)"
  }

  private class ToDetailReviewAction(
    private val reservationId: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationDetailFragment_to_detailReviewFragment

    /**
     * Same key as the receipt action, so both destinations read the id the same way.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("reservationId", this.reservationId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToDetailReviewAction) return false
      return reservationId == other.reservationId
    }

    override fun hashCode(): Int = reservationId.hashCode()

    override fun toString(): String = "ActionReservationDetailFragmentToDetailReviewFragment(reservationId=$reservationId)"
  }

  companion object {
    fun toCaseReceiptDialog(reservationId: Long): NavDirections =
        ToCaseReceiptDialogAction(reservationId)

    fun toDetailReview(reservationId: Long): NavDirections = ToDetailReviewAction(reservationId)
  }
}
