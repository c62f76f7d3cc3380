/*
 * Describes a sort choice as a flag, a text and a type string, and parcels them in that fixed
 * order. The flag travels as an int, and the strings are asserted non-null when read back.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable

data class SortType(
    val distanceVisible: Boolean,
    val text: String,
    val type: String
) : Parcelable {
    /**
     * The first int decodes as true for any nonzero value, matching the 1 or 0 written below. The
     * two strings must follow in the same order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (distanceVisible) 1 else 0)
        parcel.writeString(text)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortType> {
        override fun createFromParcel(parcel: Parcel): SortType {
            return SortType(parcel)
        }

        override fun newArray(size: Int): Array<SortType?> {
            return arrayOfNulls(size)
        }
    }
}
