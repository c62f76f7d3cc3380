/*
 * Pairs a display text with a code string and parcels both strings in declaration order. Reading a
 * null string throws through the non-null assertion.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable

data class SortOption(
    val text: String,
    val code: String
) : Parcelable {
    /**
     * Reads text and then code, the same order writeToParcel uses; reordering only one side swaps
     * the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortOption> {
        override fun createFromParcel(parcel: Parcel): SortOption {
            return SortOption(parcel)
        }

        override fun newArray(size: Int): Array<SortOption?> {
            return arrayOfNulls(size)
        }
    }
}
