/*
 * Pairs a code string with a name as a Parcelable value. Both strings are written to the Parcel,
 * code first and then name, and createFromParcel reads them in that order. Equality and hashing
 * compare both fields, so two instances with the same code but different names are unequal.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

class StyleCode(val code: String,
           val name: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StyleCode> {
        override fun createFromParcel(parcel: Parcel): StyleCode {
            return StyleCode(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StyleCode?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleCode) return false

        if (code != other.code) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "StyleCode(code=$code, name=$name)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the constructor argument order used in createFromParcel.
        parcel.apply {
            writeString(code)
            writeString(name)
        }
    }
}
