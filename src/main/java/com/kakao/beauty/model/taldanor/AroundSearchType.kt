/*
 * Enum of four search targets with Korean labels. It is made Parcelable by writing the constant's
 * name and restoring the constant by that name through CREATOR.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable

enum class AroundSearchType(val label: String) : Parcelable {
    Taldanor("헤어샵"), Designer("디자이너"), Nailshop("네일샵"), Estheticshop("에스테틱");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class AroundSearchTypeCreator : Parcelable.Creator<AroundSearchType> {
        override fun createFromParcel(parcel: Parcel): AroundSearchType {
            // valueOf throws IllegalArgumentException when the name read matches no constant.
            return valueOf(parcel.readString())
        }

        override fun newArray(size: Int): Array<AroundSearchType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AroundSearchType> = AroundSearchTypeCreator()
    }
}
