/*
 * Pairs a code with its display text and is made Parcelable by writing both strings in order.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable

data class FilterCode(
    val code: String,
    val text: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.code)
        dest.writeString(this.text)
    }

    companion object CREATOR : Parcelable.Creator<FilterCode> {
        /**
         * Reads code, then text, matching the write order; the !! throws if a null string was
         * stored.
         */
        override fun createFromParcel(source: Parcel): FilterCode = FilterCode(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<FilterCode?> = arrayOfNulls(size)
    }
}
