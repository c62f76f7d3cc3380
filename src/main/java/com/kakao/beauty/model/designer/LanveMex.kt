/*
 * Holds an id and an image URL as an immutable value that can be passed between Android components
 * in a Parcel. Equality, hashing and the Parcel round trip all use the same two fields.
 * createFromParcel reads them back in the exact order writeToParcel writes them: first the long,
 * then the string.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

class LanveMex(val id: Long,
                 val imageUrl: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LanveMex> {
        override fun createFromParcel(parcel: Parcel): LanveMex {
            return LanveMex(parcel.readLong(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LanveMex?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanveMex) return false

        if (id != other.id) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "LanveMex(id=$id, imageUrl=$imageUrl)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(imageUrl)
    }
}
