/*
 * Parcelable bundle of around-search filter values. Nullable fields default to null,
 * reservationDateTime defaults to 0 and location defaults to a new SimpleLocation. writeToParcel
 * and AroundSearchFiltersCreator must walk the fields in the same order. Each nullable Int and the
 * enum are preceded by an int presence marker. The location is written last through
 * SimpleLocation's own writer and read back through its CREATOR.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable

data class AroundSearchFilters(
    val aroundServiceType: String,
    val sortOptionCode: String,
    val radiusCode: String? = null,
    val shopFilterCodes: List<String>? = null,
    val productMaxPrice: Int? = null,
    val productMinPrice: Int? = null,
    val productCategory: ProductCategory? = null,
    val tabType: String? = null,
    val reservationDateTime: Long = 0,
    val location: SimpleLocation = SimpleLocation()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aroundServiceType)
        parcel.writeString(sortOptionCode)
        parcel.writeString(radiusCode)
        // writeStringList accepts null and createStringArrayList returns null for it, so this list
        // needs no presence marker.
        parcel.writeStringList(shopFilterCodes)
        // Presence marker: 0 means null and nothing follows; 1 means the value follows. Example: a
        // productMaxPrice of 30000 writes 1 then 30000, while null writes only 0.
        if (productMaxPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productMaxPrice)
        }
        if (productMinPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productMinPrice)
        }
        if (productCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name; on read, valueOf throws if no ProductCategory constant
            // has that name.
            parcel.writeString(productCategory.name)
        }
        parcel.writeString(tabType)
        parcel.writeLong(reservationDateTime)
        // The location is written inline in the same parcel, so it must stay the last field
        // written and read.
        location.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AroundSearchFilters> = AroundSearchFiltersCreator()
    }

    class AroundSearchFiltersCreator : Parcelable.Creator<AroundSearchFilters> {
        override fun createFromParcel(parcel: Parcel): AroundSearchFilters {
            return AroundSearchFilters(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ProductCategory.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.readLong(),
                SimpleLocation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AroundSearchFilters?> {
            return arrayOfNulls(size)
        }
    }
}
