/*
 * Carries the required shop id to the shop location screen as navigation arguments. Equality,
 * hashing and text form all depend on that id alone, and fromBundle rebuilds an instance from a
 * Bundle.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.location

import android.os.Bundle
import androidx.navigation.NavArgs

class ShopLocationInfoFragmentArgs(
    public val shopId: Long
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ShopLocationInfoFragmentArgs

        if (shopId != other.shopId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shopId.hashCode()
        return result
    }

    override fun toString(): String = "ShopLocationInfoFragmentArgs(shopId=$shopId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopLocationInfoFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = ShopLocationInfoFragmentArgs::class.java.classLoader
            val __shopId : Long
            if (bundle.containsKey("shopId")) {
                __shopId = bundle.getLong("shopId")
            } else {
                // shopId has no default value, so a bundle without that key fails here instead of
                // producing an instance with a zero id.
                throw IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue")
            }
            return ShopLocationInfoFragmentArgs(__shopId)
        }
    }
}
