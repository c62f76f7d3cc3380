/*
 * Event popup data carried through a Parcel: writeToParcel flattens the five fields in declaration
 * order and CREATOR reads them back in that same order, so both sides must change together.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable

data class EventPopup(
    val eventId: Long,
    val imageUrl: String,
    val linkUri: String,
    val hasPopup: Boolean,
    val closingType: ClosingType
) : Parcelable {
    enum class ClosingType {
        TODAY, TERM, NONE
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(eventId)
            writeString(imageUrl)
            writeString(linkUri)
            // hasPopup is written as 1 or 0 and read back as true for any nonzero int.
            writeInt(if (hasPopup) 1 else 0)
            writeString(closingType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<EventPopup> {
        override fun createFromParcel(source: Parcel): EventPopup = EventPopup(
            source.readLong(),
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            ClosingType.valueOf(source.readString()!!)
        )

        override fun newArray(size: Int): Array<EventPopup?> = arrayOfNulls(size)
    }
}
