/*
 * Models the filters a search can apply as a sealed hierarchy, and each subclass implements
 * Parcelable by hand. Enum-typed fields are written as their constant names and restored with
 * valueOf, so a name that matches no constant makes reading throw IllegalArgumentException. Price
 * also writes a nested list, prefixed by its length.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

sealed class SearchFilter {
    data class Price(val category: ProductCategory, val priceItems: List<PriceRange>) :
        SearchFilter(), Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Price> = object : Parcelable.Creator<Price> {
                override fun createFromParcel(parcel: Parcel): Price {
                    val category = ProductCategory.valueOf(parcel.readString())
                    // The count written by writeToParcel tells how many PriceRange records follow,
                    // and the ArrayList is presized to that count.
                    val size = parcel.readInt()
                    val priceItems = ArrayList<PriceRange>(size)
                    for (i in 0 until size) {
                        // Each PriceRange is read in place from the same parcel, so
                        // PriceRange.CREATOR must consume exactly what PriceRange.writeToParcel
                        // wrote, or every later read shifts.
                        priceItems += PriceRange.CREATOR.createFromParcel(parcel)
                    }

                    return Price(category, priceItems)
                }

                override fun newArray(size: Int) = arrayOfNulls<Price>(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(category.name)

            // The size goes before the items so the reader knows where the list ends; an empty
            // list writes just 0.
            dest.writeInt(priceItems.size)
            priceItems.forEach { it.writeToParcel(dest, flags) }
        }

        override fun describeContents() = 0
    }

    /**
     * Written as two strings, code then text, and read back in that order.
     */
    data class ShopTag(val code: String, val text: String) : SearchFilter(), Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShopTag> = object : Parcelable.Creator<ShopTag> {
                override fun createFromParcel(parcel: Parcel): ShopTag {
                    return ShopTag(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int) = arrayOfNulls<ShopTag>(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            dest.writeString(text)
        }

        override fun describeContents() = 0
    }

    data class SortOption(val code: SortOptionCode, val name: String) : SearchFilter(), Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SortOption> = object : Parcelable.Creator<SortOption> {
                override fun createFromParcel(parcel: Parcel): SortOption {
                    return SortOption(
                            SortOptionCode.valueOf(parcel.readString()),
                            parcel.readString()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<SortOption>(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The code travels by its constant name; createFromParcel restores it with
            // SortOptionCode.valueOf before it reads the name string.
            dest.writeString(code.name)
            dest.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
