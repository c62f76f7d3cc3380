/*
 * Holds a price range plus its text and type, parcelled by hand in the order max, min, text, type.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable

data class MinMaxPrice(val max: Int, val min: Int, val text: String, val type: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(max)
            writeInt(min)
            writeString(text)
            writeString(type)
        }
    }

    companion object CREATOR : Parcelable.Creator<MinMaxPrice> {
        /**
         * Reads max first because writeToParcel writes max before min. Swapping the order on
         * either side would swap the bounds.
         */
        override fun createFromParcel(parcel: Parcel) = MinMaxPrice(parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)

        override fun newArray(size: Int): Array<MinMaxPrice?> = arrayOfNulls(size)
    }
}
