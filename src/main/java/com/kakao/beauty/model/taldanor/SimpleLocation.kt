/*
 * Holds a longitude/latitude pair that can be passed through a Parcel and compared at four-decimal
 * precision.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.JvmField

data class SimpleLocation(
    val longitude: Double = 0.0,
    val latitude: Double = 0.0
) : Parcelable {

    // Compares both coordinates rounded to 4 decimal places.
    fun differsFrom(location: SimpleLocation): Boolean {
        // BigDecimal(Double) takes the exact binary value, so a coordinate lying near a .00005
        // boundary may round either way. For example, latitudes 37.56661 and 37.56669 round to
        // 37.5666 and 37.5667, so differsFrom returns true. Latitudes 37.56661 and 37.56664 both
        // round to 37.5666 and count as equal.
        val latEqual = BigDecimal(latitude).setScale(4, RoundingMode.HALF_UP).toDouble() ==
                BigDecimal(location.latitude).setScale(4, RoundingMode.HALF_UP).toDouble()
        val lonEqual = BigDecimal(longitude).setScale(4, RoundingMode.HALF_UP).toDouble() ==
                BigDecimal(location.longitude).setScale(4, RoundingMode.HALF_UP).toDouble()

        return !latEqual || !lonEqual
    }

    /**
     * Both coordinates must be strictly above zero, so the default (0.0, 0.0) returns false.
     */
    fun isPositive(): Boolean {
        return (longitude > 0 && latitude > 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleLocation> = object : Parcelable.Creator<SimpleLocation> {
            override fun createFromParcel(parcel: Parcel): SimpleLocation {
                return SimpleLocation(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int) = arrayOfNulls<SimpleLocation>(size)
        }
    }

    /**
     * Longitude is written first, matching the constructor's parameter order that createFromParcel
     * relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
    }

    override fun describeContents() = 0
}
