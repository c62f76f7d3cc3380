/*
 * Holds the editable state of a style, with defaults that describe an empty form: id -1, no tags,
 * no gender, HairLength.UNKNOWN, empty strings and no kageAccessKey. Unlike Style, it allows a
 * missing gender and carries imagePath and an optional kageAccessKey in place of originImage and
 * thumbnails. The Parcel layout is the id, the tag count with inline StyleTag records, a 0/1
 * gender marker followed by the gender name only when one is present, then the hair length name
 * and three strings. createFromParcel reads all of these back in the same order.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

class StyleEditForm(val id: Long = -1L,
                    val tag: List<StyleTag> = listOf(),
                    val gender: Gender? = null,
                    val length: HairLength = HairLength.UNKNOWN,
                    val introduce: String = "",
                    val imagePath: String = "",
                    val kageAccessKey: String? = null) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StyleEditForm> {
        override fun createFromParcel(parcel: Parcel): StyleEditForm {
            val id = parcel.readLong()
            val length = parcel.readInt()
            val list = ArrayList<StyleTag>(length)
            for (i in 0 until length) {
                val tag = StyleTag.CREATOR.createFromParcel(parcel)
                list.add(tag)
            }
            return StyleEditForm(
                    id,
                    list,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Gender.valueOf(parcel.readString())
                    },
                    HairLength.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StyleEditForm?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleEditForm) return false

        if (id != other.id) return false
        if (tag != other.tag) return false
        if (gender != other.gender) return false
        if (length != other.length) return false
        if (introduce != other.introduce) return false
        if (imagePath != other.imagePath) return false
        if (kageAccessKey != other.kageAccessKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + length.hashCode()
        result = 31 * result + introduce.hashCode()
        result = 31 * result + imagePath.hashCode()
        result = 31 * result + (kageAccessKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StyleEditForm(id=$id, tag=$tag, gender=$gender, length=$length, introduce=$introduce, imagePath=$imagePath, kageAccessKey=$kageAccessKey)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(tag.size)
        for (styleTag in tag) {
            styleTag.writeToParcel(parcel, flags)
        }
        // The marker keeps the reader aligned. Without it, skipping the name for a null gender
        // would make createFromParcel read the HairLength name as a gender.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(gender.name)
        }
        parcel.writeString(length.name)
        parcel.writeString(introduce)
        parcel.writeString(imagePath)
        // kageAccessKey may be null and is written as a plain nullable string. Gender needs a
        // marker instead, because its string is taken from the enum's name.
        parcel.writeString(kageAccessKey)
    }
}
