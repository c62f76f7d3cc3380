/*
 * Navigation arguments for the shop reservation screen, rebuilt from a Bundle. shopId is required,
 * while the reservation time falls back to 0 and the searched shop name falls back to null when
 * they are absent.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShopReservationFragmentArgs(
    val shopId: Long,
    val reservationDateTimeMs: Long,
    val searchedShopName: String?
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopReservationFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read
            // from it.
            bundle.classLoader = ShopReservationFragmentArgs::class.java.classLoader
            val shopId = if (bundle.containsKey("shopId")) {
                bundle.getLong("shopId")
            } else {
                // A bundle without shopId fails at once instead of yielding a default id.
                throw IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue")
            }
            val reservationDateTime =
                if (bundle.containsKey("reservationDateTimeMs")) bundle.getLong("reservationDateTimeMs") else 0L
            val searchedShopName =
                if (bundle.containsKey("searchedShopName")) bundle.getString("searchedShopName") else null
            return ShopReservationFragmentArgs(
                shopId = shopId,
                reservationDateTimeMs = reservationDateTime,
                searchedShopName = searchedShopName
            )
        }
    }
}
