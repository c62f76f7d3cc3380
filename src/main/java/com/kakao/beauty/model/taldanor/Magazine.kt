/*
 * Holds one magazine entry and parcels it by hand. writeToParcel writes the fields in a fixed
 * order, and CREATOR must read them back in exactly that order, so the two change together.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable

data class Magazine(val id: Long,
                    val appLinkUri: String,
                    val imageUrl: String,
                    val thumbnailImageUrl: String,
                    val title: String,
                    val description: String,
                    val active: Boolean = true,
                    val tags: List<String> = emptyList())
    : Parcelable {
    fun isActive() = active
    fun hasAppLinkUri() = appLinkUri.isNotBlank()
    fun hasDescription() = description.isNotBlank()
    /**
     * Any negative id, such as -1, counts as no id, while 0 counts as present.
     */
    fun hasId() = id > -1

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(appLinkUri)
        out.writeString(imageUrl)
        out.writeString(thumbnailImageUrl)
        out.writeString(title)
        out.writeString(description)
        // active travels as an int, and createFromParcel treats any nonzero value as true.
        out.writeInt(if (active) 1 else 0)
        out.writeStringList(tags)
    }

    companion object CREATOR : Parcelable.Creator<Magazine> {
        /**
         * Each readString is asserted non-null with !!, so a parcel holding a null string throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = Magazine(parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!)

        override fun newArray(size: Int): Array<Magazine?> = arrayOfNulls(size)
    }
}
