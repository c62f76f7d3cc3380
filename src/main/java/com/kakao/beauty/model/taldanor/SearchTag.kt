/*
 * Models the tag kinds a search can carry as a sealed hierarchy, so a when over SearchTag covers
 * all three subclasses without an else branch. Each subclass is its own Parcelable. Its
 * writeToParcel emits the fields in a fixed order, and its CREATOR reads them back in exactly that
 * order, so the two must be changed together. Booleans travel as ints: they are written as 1 or 0
 * and read back as true when non-zero.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

sealed class SearchTag {
    /**
     * Designer differs from Shop only by the extra allType flag, which is written last, after
     * adEnabled.
     */
    data class Designer(
        val label: String, val code: String, val type: String, val adEnabled: Boolean, val allType: Boolean
    ) : SearchTag(), Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Designer> = object : Parcelable.Creator<Designer> {
                override fun createFromParcel(parcel: Parcel): Designer {
                    // Reads label, code, type and then the two flags, mirroring writeToParcel;
                    // swapping any two reads would silently assign values to the wrong fields.
                    return Designer(
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Designer>(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(code)
            parcel.writeString(type)
            // True writes 1 and false writes 0; when read back, any non-zero int gives true.
            parcel.writeInt(if (adEnabled) 1 else 0)
            parcel.writeInt(if (allType) 1 else 0)
        }

        override fun describeContents() = 0
    }

    data class Shop(val label: String, val code: String, val type: String, val adEnabled: Boolean) : SearchTag(),
        Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Shop> = object : Parcelable.Creator<Shop> {
                override fun createFromParcel(parcel: Parcel): Shop {
                    return Shop(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)
                }

                override fun newArray(size: Int) = arrayOfNulls<Shop>(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(code)
            parcel.writeString(type)
            parcel.writeInt(if (adEnabled) 1 else 0)
        }

        override fun describeContents() = 0
    }

    /**
     * Exhibition carries no flags; its id is a Long, so it is written with writeLong and must be
     * read back with readLong.
     */
    data class Exhibition(val label: String, val code: String, val type: String, val color: String, val id: Long) :
        SearchTag(), Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Exhibition> = object : Parcelable.Creator<Exhibition> {
                override fun createFromParcel(parcel: Parcel): Exhibition {
                    return Exhibition(
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readLong()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Exhibition>(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(code)
            parcel.writeString(type)
            parcel.writeString(color)
            parcel.writeLong(id)
        }

        override fun describeContents() = 0
    }
}
