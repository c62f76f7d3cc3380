/*
 * Describes one tab of the around view as an immutable Parcelable value: radius options, filter
 * codes, price ranges, sort types, nested service tabs and three strings. writeToParcel writes
 * each list as its size followed by its elements, and AroundTabsCreator.createFromParcel reads the
 * same sequence back in the same order, so the two methods must change together. equals and
 * hashCode cover all eight fields, and list fields are compared element by element through the
 * element types' own equals.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable

class AroundTabs(
    val aroundRadius: List<AroundRadius>,
    val aroundServiceType: String,
    val color: String,
    val filterCodes: List<FilterCode>,
    val minMaxPrice: List<MinMaxPrice>,
    val name: String,
    val sortTypes: List<SortType>,
    val aroundServiceTabs: List<AroundServiceTab>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * List fields use List equality, which needs the same size and pairwise equal elements in the
     * same order, so two lists holding the same items in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AroundTabs) return false

        if (aroundRadius != other.aroundRadius) return false
        if (aroundServiceType != other.aroundServiceType) return false
        if (color != other.color) return false
        if (filterCodes != other.filterCodes) return false
        if (minMaxPrice != other.minMaxPrice) return false
        if (name != other.name) return false
        if (sortTypes != other.sortTypes) return false
        if (aroundServiceTabs != other.aroundServiceTabs) return false

        return true
    }

    /**
     * Hashes the fields in the order equals compares them. Each list's hash comes from its
     * elements, so equal lists add the same amount.
     */
    override fun hashCode(): Int {
        var result = aroundRadius.hashCode()
        result = 31 * result + aroundServiceType.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + filterCodes.hashCode()
        result = 31 * result + minMaxPrice.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + sortTypes.hashCode()
        result = 31 * result + aroundServiceTabs.hashCode()
        return result
    }

    override fun toString(): String {
        return "AroundTabs(aroundRadius=$aroundRadius, aroundServiceType=$aroundServiceType, color=$color, filterCodes=$filterCodes, minMaxPrice=$minMaxPrice, name=$name, sortTypes=$sortTypes, aroundServiceTabs=$aroundServiceTabs)"
    }

    /**
     * Each list is written as an Int count, then each element writes itself through its own
     * writeToParcel with the same flags. For example, two radius entries and no filter codes
     * produce 2, radius, radius, aroundServiceType, color, 0, then the price list count, and so
     * on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(aroundRadius.size)
        aroundRadius.forEach { it.writeToParcel(dest, flags) }

        dest.writeString(aroundServiceType)
        dest.writeString(color)

        dest.writeInt(filterCodes.size)
        filterCodes.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(minMaxPrice.size)
        minMaxPrice.forEach { it.writeToParcel(dest, flags) }

        dest.writeString(name)

        dest.writeInt(sortTypes.size)
        sortTypes.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(aroundServiceTabs.size)
        aroundServiceTabs.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AroundTabs> = AroundTabsCreator()
    }

    class AroundTabsCreator : Parcelable.Creator<AroundTabs> {
        override fun createFromParcel(source: Parcel): AroundTabs {
            // The count is read first and serves as both the ArrayList capacity and the loop
            // bound, so a count of zero gives an empty list.
            val aroundRadiusSize = source.readInt()
            val aroundRadius = ArrayList<AroundRadius>(aroundRadiusSize)
            for (i in 0 until aroundRadiusSize) {
                aroundRadius.add(AroundRadius.CREATOR.createFromParcel(source))
            }

            // Strings are read between the lists exactly where writeToParcel placed them. A null
            // is only rejected later, by the !! in the constructor call.
            val aroundServiceType = source.readString()
            val color = source.readString()

            val filterCodesSize = source.readInt()
            val filterCodes = ArrayList<FilterCode>(filterCodesSize)
            for (i in 0 until filterCodesSize) {
                filterCodes.add(FilterCode.CREATOR.createFromParcel(source))
            }

            val minMaxPriceSize = source.readInt()
            val minMaxPrice = ArrayList<MinMaxPrice>(minMaxPriceSize)
            for (i in 0 until minMaxPriceSize) {
                minMaxPrice.add(MinMaxPrice.CREATOR.createFromParcel(source))
            }

            val name = source.readString()

            val sortTypesSize = source.readInt()
            val sortTypes = ArrayList<SortType>(sortTypesSize)
            for (i in 0 until sortTypesSize) {
                sortTypes.add(SortType.CREATOR.createFromParcel(source))
            }

            val aroundServiceTabsSize = source.readInt()
            val aroundServiceTabs = ArrayList<AroundServiceTab>(aroundServiceTabsSize)
            for (i in 0 until aroundServiceTabsSize) {
                aroundServiceTabs.add(AroundServiceTab.CREATOR.createFromParcel(source))
            }

            // A null aroundServiceType, color or name throws NullPointerException here, after
            // every list has already been read from the Parcel.
            return AroundTabs(
                aroundRadius,
                aroundServiceType!!,
                color!!,
                filterCodes,
                minMaxPrice,
                name!!,
                sortTypes,
                aroundServiceTabs
            )
        }

        override fun newArray(size: Int): Array<AroundTabs?> {
            return arrayOfNulls(size)
        }
    }
}
