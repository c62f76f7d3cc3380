/*
 * Parcelable value for one radius choice: a radius string, a selected flag and display text.
 * writeToParcel writes radius, then the flag as an int, then text. AroundRadiusCreator reads them
 * back in exactly that order, so the two must be changed together. Equality and hashing cover all
 * three fields.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable

class AroundRadius(
    val radius: String,
    val selected: Boolean,
    val text: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AroundRadius) return false

        if (radius != other.radius) return false
        if (selected != other.selected) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = radius.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "AroundRadius(radius=$radius, selected=$selected, text=$text)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(radius)
        // The flag is stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AroundRadius> = AroundRadiusCreator()
    }

    class AroundRadiusCreator : Parcelable.Creator<AroundRadius> {
        override fun createFromParcel(parcel: Parcel): AroundRadius {
            // Arguments are evaluated left to right, so the reads line up with the write order:
            // string, int, string.
            return AroundRadius(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AroundRadius?> {
            return arrayOfNulls(size)
        }
    }

}
