/*
 * Priced add-on option that is parceled field by field (id, type name, name, extraPrice), with
 * CREATOR reading the fields in the identical order.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable

data class ExtraChargeOption(
    val id: Long,
    val type: Type,
    val name: String,
    val extraPrice: Int
) : Parcelable {
    enum class Type {
        Basic, HairJaw, HairShoulder, HairChest, HairWaist,
        Unknown
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(type.name)
            writeString(name)
            writeInt(extraPrice)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExtraChargeOption> {
        override fun createFromParcel(source: Parcel): ExtraChargeOption = ExtraChargeOption(
            source.readLong(),
            Type.valueOf(source.readString()!!),
            source.readString()!!,
            source.readInt()
        )

        override fun newArray(size: Int): Array<ExtraChargeOption?> = arrayOfNulls(size)
    }
}
