/*
 * Holds the shop detail screen's navigation arguments and rebuilds them from a Bundle, one key per
 * constructor parameter. Any key missing from the bundle takes the same default as the
 * constructor: 0 for numbers and null for strings. equals, hashCode and toString are written by
 * hand over all seven fields, so two instances with the same values compare equal, as a data class
 * would.
 */
package com.kakao.beauty.taldanor.ui.shop.detail

import android.os.Bundle
import androidx.navigation.NavArgs

class ShopDetailFragmentArgs(
    val shopId: Long = 0,
    val oldCrmShopId: Long = 0,
    val position: Int = 0,
    val tab: String? = null,
    val reservationDateTime: String? = null,
    val reservationDateTimeMs: Long = 0,
    val searchedShopName: String? = null
) : NavArgs {

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopDetailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ShopDetailFragmentArgs::class.java.classLoader
            // Each containsKey check returns the constructor's default when the key is absent. For
            // example, a bundle holding only shopId=42 gives position 0 and tab null.
            val shopId = if (bundle.containsKey("shopId")) bundle.getLong("shopId") else 0L
            val oldCrmShopId = if (bundle.containsKey("oldCrmShopId")) bundle.getLong("oldCrmShopId") else 0L
            val position = if (bundle.containsKey("position")) bundle.getInt("position") else 0
            val tab = if (bundle.containsKey("tab")) bundle.getString("tab") else null
            val reservationDateTime = if (bundle.containsKey("reservationDateTime")) bundle.getString("reservationDateTime") else null
            val reservationDateTimeMs = if (bundle.containsKey("reservationDateTimeMs")) bundle.getLong("reservationDateTimeMs") else 0L
            val searchedShopName = if (bundle.containsKey("searchedShopName")) bundle.getString("searchedShopName") else null

            return ShopDetailFragmentArgs(shopId, oldCrmShopId, position, tab, reservationDateTime, reservationDateTimeMs, searchedShopName)
        }
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false. Nullable
     * strings compare by value, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopDetailFragmentArgs) return false
        if (shopId != other.shopId) return false
        if (oldCrmShopId != other.oldCrmShopId) return false
        if (position != other.position) return false
        if (tab != other.tab) return false
        if (reservationDateTime != other.reservationDateTime) return false
        if (reservationDateTimeMs != other.reservationDateTimeMs) return false
        if (searchedShopName != other.searchedShopName) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order that equals checks them, multiplying by 31 at each
        // step. A null string adds 0, so values that are equal always get the same hash.
        var result = shopId.hashCode()
        result = 31 * result + oldCrmShopId.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + (tab?.hashCode() ?: 0)
        result = 31 * result + (reservationDateTime?.hashCode() ?: 0)
        result = 31 * result + reservationDateTimeMs.hashCode()
        result = 31 * result + (searchedShopName?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field by name in declaration order. Null strings print as "null".
     */
    override fun toString() = "ShopDetailFragmentArgs(" +
        "shopId=$shopId, " +
        "oldCrmShopId=$oldCrmShopId, " +
        "position=$position, " +
        "tab=$tab, " +
        "reservationDateTime=$reservationDateTime, " +
        "reservationDateTimeMs=$reservationDateTimeMs, " +
        "searchedShopName=$searchedShopName" +
        ")"
}
