/*
 * Defines a sealed family of Parcelable schemes, with Reservation declared inside it as a subtype
 * that pairs a designer id with a reservation id. A Reservation is written to the Parcel as two
 * longs, designerId then reservationId, and its CREATOR reads them back in that order. Equality
 * and hashing use both ids, so two Reservations with the same pair behave as the same key in maps
 * and sets.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

sealed class Scheme : Parcelable {
    class Reservation(val designerId: Long, val reservationId: Long) : Scheme() {
        companion object CREATOR : Parcelable.Creator<Reservation> {
            override fun createFromParcel(parcel: Parcel): Reservation {
                return Reservation(parcel.readLong(),
                        parcel.readLong())
            }

            override fun newArray(size: Int): Array<Reservation?> {
                return arrayOfNulls(size)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Reservation) return false

            if (designerId != other.designerId) return false
            if (reservationId != other.reservationId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = designerId.hashCode()
            result = 31 * result + reservationId.hashCode()
            return result
        }

        override fun toString(): String {
            return "Reservation(designerId=$designerId, reservationId=$reservationId)"
        }


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(designerId)
            parcel.writeLong(reservationId)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
