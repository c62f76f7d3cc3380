/*
 * Builds the navigation requests that leave the main screen. favoriteStylesAction and
 * detailReviewAction return private NavDirections classes that hold one argument and pack it into
 * a Bundle under a fixed key, while the other three methods hand off to AppDirections. Each
 * private class bases equals and hashCode on its single argument, so two requests of the same
 * class with the same value are equal.
 */
package com.kakao.beauty.taldanor.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.br.AppDirections
import app.br.ViewIds
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import java.io.Serializable

class MainFragmentDirections {
  companion object {
    /**
     * The default HAIR ends up in the "serviceType" bundle entry of ActionMainToFavoriteStyles.
     */
    public fun favoriteStylesAction(serviceType: ServiceType = ServiceType.HAIR): NavDirections =
        ActionMainToFavoriteStyles(serviceType)

    public fun toSurveyHome(): NavDirections = AppDirections.toSurveyHome()

    /**
     * Every filter is passed to AppDirections.toMenuSearch in the same order; latitude, longitude
     * and distance travel as nullable text, not numbers.
     */
    public fun toMenuSearch(
      gender: Gender = Gender.FEMALE,
      category: ProductCategory = ProductCategory.UNKNOWN,
      length: HairLength = HairLength.ALL,
      tagText: String? = null,
      nailColor: String? = null,
      nailShape: String? = null,
      latitude: String? = null,
      longitude: String? = null,
      distance: String? = null,
    ): NavDirections = AppDirections.toMenuSearch(
      gender, category, length, tagText, nailColor, nailShape, latitude, longitude, distance
    )

    public fun detailReviewAction(reservationId: Long): NavDirections =
        ActionReservationToDetailReview(reservationId)

    /**
     * Same default as favoriteStylesAction, but the route comes from AppDirections instead of the
     * action id tied to the main fragment.
     */
    public fun toFavoriteStyles(serviceType: ServiceType = ServiceType.HAIR): NavDirections =
        AppDirections.toFavoriteStyles(serviceType)
  }

  private class ActionMainToFavoriteStyles(
    private val serviceType: ServiceType = ServiceType.HAIR,
  ) : NavDirections {
    override val actionId: Int = ViewIds.actionMainFragmentToFavoriteStylesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check decides how the value is stored, and Parcelable wins when both apply; if
        // ServiceType is neither, the bundle comes back with no "serviceType" entry.
        if (Parcelable::class.java.isAssignableFrom(ServiceType::class.java)) {
          result.putParcelable("serviceType", this.serviceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceType::class.java)) {
          result.putSerializable("serviceType", this.serviceType as Serializable)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing runtime classes instead of using is means only an exact
      // ActionMainToFavoriteStyles can be equal.
      if (other == null || this::class.java != other::class.java) return false

      other as ActionMainToFavoriteStyles

      if (serviceType != other.serviceType) return false

      return true
    }

    /**
     * Matches equals, which compares only serviceType.
     */
    override fun hashCode(): Int {
      return serviceType.hashCode()
    }

    public override fun toString(): String =
        "ActionMainFragmentToFavoriteStylesFragment(serviceType=$serviceType)"
  }

  private class ActionReservationToDetailReview(
    private val reservationId: Long,
  ) : NavDirections {
    override val actionId: Int = ViewIds.actionReservationFragmentToDetailReviewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A Long maps directly onto putLong, so no type check is needed here.
        result.putLong("reservationId", this.reservationId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class.java != other::class.java) return false

      other as ActionReservationToDetailReview

      if (reservationId != other.reservationId) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      // With one field and a start of 0, the multiplier has no effect and the result is just
      // reservationId.hashCode(); for reservationId 5 it gives 5.
      result = result * 31 + reservationId.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionReservationFragmentToDetailReviewFragment(reservationId=$reservationId)"
  }
}
