/*
 * Sealed hierarchy of style tags, each exposing a name, that can travel through Android Parcels.
 * Product gets its parceling code from the Parcelize plugin. NailColor and NailShape implement
 * Parcelable by hand, writing every field as a string and reading them back in the same order.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class StyleTagV2 {
    @Parcelize
    data class Product(
        val category: ProductCategory,
        override val name: String,
        val imageUrl: String,
        val hairLength: HairLength?,
        val gender: Gender?,
    ) : StyleTagV2(), Parcelable

    data class NailColor(
        val code: String,
        override val name: String,
        val rgb: String,
        val category: ProductCategory = ProductCategory.UNKNOWN
    ) : StyleTagV2(), Parcelable {
        companion object CREATOR : Parcelable.Creator<NailColor> {
            /**
             * Reads code, name, rgb, then category, matching writeToParcel's order exactly; each
             * non-null assertion throws if a null string was read.
             */
            override fun createFromParcel(parcel: Parcel): NailColor {
                return NailColor(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ProductCategory.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<NailColor?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero means the parcel carries no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
            parcel.writeString(rgb)
            // The category is stored by its constant name so createFromParcel can restore it with
            // valueOf, which throws on an unknown name.
            parcel.writeString(category.name)
        }
    }

    data class NailShape(
        val code: String,
        override val name: String,
        val category: ProductCategory = ProductCategory.UNKNOWN
    ) : StyleTagV2(), Parcelable {
        companion object CREATOR : Parcelable.Creator<NailShape> {
            override fun createFromParcel(parcel: Parcel): NailShape {
                return NailShape(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ProductCategory.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<NailShape?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same order rule as NailColor: code, name, then category; adding a field means changing
         * both methods.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
            parcel.writeString(category.name)
        }
    }

    /**
     * Every subtype overrides this, so callers can read a tag's name without knowing its kind.
     */
    abstract val name: String
}
