/*
 * Rebuilds the keyword search result arguments from a navigation Bundle. Only searchTerm is
 * required: if it is missing or null, the parse throws IllegalArgumentException. Every other key
 * is optional and falls back to null, or to 0 for reserveOnToday.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Because this is a data class, two args objects are equal only when all eight fields match.
 */
data class KeywordSearchResultFragmentArgs(
        val searchTerm: String,
        val type: String?,
    val priceCategory: String?,
    val priceFrom: String?,
    val priceTo: String?,
    val reserveOnToday: Int,
    val shopDetailedCodes: String?,
    val sort: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KeywordSearchResultFragmentArgs {
            // Sets the bundle's class loader before any read, so that unparceling its contents
            // uses this app's class loader.
            bundle.classLoader = KeywordSearchResultFragmentArgs::class.java.classLoader
                // Reading a key that is present but holds null still fails here, which is
                // different from an absent key.
                val __searchTerm : String?
          if (bundle.containsKey("searchTerm")) {
            __searchTerm = bundle.getString("searchTerm")
            if (__searchTerm == null) {
              throw IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value.")
            }
          } else {
            throw IllegalArgumentException("Required argument \"searchTerm\" is missing and does not have an android:defaultValue")
          }
                // A present key that holds null gives null, the same result as an absent key.
                val __type : String?
          if (bundle.containsKey("type")) {
            __type = bundle.getString("type")
          } else {
            __type = null
          }
                val __priceCategory : String?
          if (bundle.containsKey("priceCategory")) {
            __priceCategory = bundle.getString("priceCategory")
          } else {
            __priceCategory = null
          }
                val __priceFrom : String?
          if (bundle.containsKey("priceFrom")) {
            __priceFrom = bundle.getString("priceFrom")
          } else {
            __priceFrom = null
          }
                val __priceTo : String?
          if (bundle.containsKey("priceTo")) {
            __priceTo = bundle.getString("priceTo")
          } else {
            __priceTo = null
          }
                // An absent key yields 0, so a caller cannot tell "not passed" apart from an
                // explicit 0.
                val __reserveOnToday : Int
          if (bundle.containsKey("reserveOnToday")) {
            __reserveOnToday = bundle.getInt("reserveOnToday")
          } else {
            __reserveOnToday = 0
          }
                val __shopDetailedCodes : String?
          if (bundle.containsKey("shopDetailedCodes")) {
            __shopDetailedCodes = bundle.getString("shopDetailedCodes")
          } else {
            __shopDetailedCodes = null
          }
                val __sort : String?
          if (bundle.containsKey("sort")) {
            __sort = bundle.getString("sort")
          } else {
            __sort = null
          }
            // The constructor order must match the field order in the class declaration, because
            // every argument but reserveOnToday is a String and a swap would not fail to compile.
            return KeywordSearchResultFragmentArgs( __searchTerm, __type, __priceCategory, __priceFrom, __priceTo, __reserveOnToday, __shopDetailedCodes, __sort)
      }
    }
  }
