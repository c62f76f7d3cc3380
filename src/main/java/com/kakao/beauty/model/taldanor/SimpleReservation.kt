/*
 * Holds one reservation's summary as an immutable value and lets it cross Android component
 * boundaries through Parcel. The Parcel constructor and writeToParcel form a pair that must move
 * fields in the same order and with the same types. Enum fields travel as their constant names,
 * and booleans travel as ints. CREATOR is the entry point Android uses to rebuild an instance from
 * a Parcel.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable

data class SimpleReservation(
    val id: Long,
    val shopId: Long,
    val menuId: Long,
    val designerId: Long,
    val designerName: String,
    val scheduledAt: String,
    val status: Reservation.Status,
    val menuName: String,
    val shopName: String,
    val designerNameWithLevel: String,
    val reviewStatus: ReviewStatus,
    val editable: Boolean,
    val cancelable: Boolean,
    val cancelRequests: Boolean,
    val changeable: Boolean,
    val changeableTimes: Int,
    val remainTimeMs: Long,
    val remainDays: Int,
    val rebookable: Boolean,
    val surveys: Boolean,
    val chargedPrice: Int,
    val paymentPrice: Int,
    val productCategory: ProductCategory,
    val normalPrice: Int,
    val kakaoChargedPrice: Int,
    val serviceType: ServiceType,
    val beforeTimes: Int,
    val cancelPercent: Int,
    val cancelPolicyType: CancelPolicyType,
    val cancelTodayPolicy: CancelTodayPolicy
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so any added or moved field
     * must change both places together. Each non-null assertion throws if a string slot holds
     * null. valueOf throws IllegalArgumentException when a stored name matches no constant, for
     * example after an enum constant is renamed. Booleans decode as true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        Reservation.Status.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ReviewStatus.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        ProductCategory.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt(),
        ServiceType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt(),
        CancelPolicyType.valueOf(parcel.readString()!!),
        CancelTodayPolicy.valueOf(parcel.readString()!!)
    )

    /**
     * Writes each field in the order the Parcel constructor reads it. Each enum is written as its
     * name rather than its ordinal, so reordering constants keeps old parcels readable but
     * renaming them does not.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(shopId)
        parcel.writeLong(menuId)
        parcel.writeLong(designerId)
        parcel.writeString(designerName)
        parcel.writeString(scheduledAt)
        parcel.writeString(status.name)
        parcel.writeString(menuName)
        parcel.writeString(shopName)
        parcel.writeString(designerNameWithLevel)
        parcel.writeString(reviewStatus.name)
        // Each Boolean is stored as 1 or 0 because Parcel has no plain boolean write here, and the
        // constructor turns it back with != 0.
        parcel.writeInt(if (editable) 1 else 0)
        parcel.writeInt(if (cancelable) 1 else 0)
        parcel.writeInt(if (cancelRequests) 1 else 0)
        parcel.writeInt(if (changeable) 1 else 0)
        parcel.writeInt(changeableTimes)
        // This is the only Long in the middle of the int run, and it must match the readLong in
        // the constructor's same slot or every later field will shift.
        parcel.writeLong(remainTimeMs)
        parcel.writeInt(remainDays)
        parcel.writeInt(if (rebookable) 1 else 0)
        parcel.writeInt(if (surveys) 1 else 0)
        parcel.writeInt(chargedPrice)
        parcel.writeInt(paymentPrice)
        parcel.writeString(productCategory.name)
        parcel.writeInt(normalPrice)
        parcel.writeInt(kakaoChargedPrice)
        parcel.writeString(serviceType.name)
        parcel.writeInt(beforeTimes)
        parcel.writeInt(cancelPercent)
        parcel.writeString(cancelPolicyType.name)
        parcel.writeString(cancelTodayPolicy.name)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator by the name CREATOR, so the companion object must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<SimpleReservation> {
        override fun createFromParcel(parcel: Parcel): SimpleReservation {
            return SimpleReservation(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, which the framework fills
         * in.
         */
        override fun newArray(size: Int): Array<SimpleReservation?> {
            return arrayOfNulls(size)
        }
    }
}
