/*
 * Parcelable menu length option holding an extra price and a length type; writeToParcel flattens
 * the fields and CREATOR rebuilds them, so the two must keep the same field order.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable

data class MenuLengthOption(
        val id: Long,
        val extraPrice: Int,
        val type: Type,
        val typeName: String
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(extraPrice)
        // The enum goes in by its name rather than its ordinal, so reordering constants is
        // harmless but renaming one breaks reading parcels written earlier.
        parcel.writeString(type.name)
        parcel.writeString(typeName)
    }

    companion object CREATOR : Parcelable.Creator<MenuLengthOption> {
        override fun createFromParcel(parcel: Parcel) : MenuLengthOption {
            // Reads in write order: long, int, type name, typeName. valueOf throws on a name not
            // in Type, and !! throws if a string is null.
            return MenuLengthOption(parcel.readLong(), parcel.readInt(), Type.valueOf(parcel.readString()!!), parcel.readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<MenuLengthOption>(size)
    }

    enum class Type {
        BASIC, JAW, SHOULDER, CHEST, UNKNOWN
    }
}
