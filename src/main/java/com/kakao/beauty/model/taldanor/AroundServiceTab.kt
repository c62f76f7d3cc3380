/*
 * Holds one service tab (code, color, exhibition id, name, type) as an immutable value that can be
 * passed through Android Parcels, with equality and hashing on every field. writeToParcel and
 * AroundServiceTabCreator.createFromParcel must keep the same field order: string, string, int,
 * string, string.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable

class AroundServiceTab(
    val code: String,
    private val color: String,
    private val exhibitionId: Int,
    val name: String,
    val type: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two tabs are equal only when all five fields match, including the private color and
     * exhibitionId, so equal tabs also get the same hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AroundServiceTab) return false

        if (code != other.code) return false
        if (color != other.color) return false
        if (exhibitionId != other.exhibitionId) return false
        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Folds each field in constructor order as result = 31 * result + fieldHash, using the same
     * fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + exhibitionId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "AroundServiceTab(code=$code, color=$color, exhibitionId=$exhibitionId, name=$name, type=$type)"
    }

    /**
     * Ignores flags, and the write order here must stay identical to the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(color)
        dest.writeInt(exhibitionId)
        dest.writeString(name)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AroundServiceTab> = AroundServiceTabCreator()
    }

    class AroundServiceTabCreator : Parcelable.Creator<AroundServiceTab> {
        /**
         * Reads the fields back in write order; if the Parcel holds a null string, !! throws
         * NullPointerException.
         */
        override fun createFromParcel(source: Parcel): AroundServiceTab {
            return AroundServiceTab(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AroundServiceTab?> {
            return arrayOfNulls(size)
        }
    }
}
