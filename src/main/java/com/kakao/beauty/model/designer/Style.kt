/*
 * Represents a hair style as a Parcelable value, with its tags, gender, hair length, introduction
 * text and two image strings. writeToParcel writes the id, then the tag count followed by each
 * StyleTag inline, then the enum names and the strings. createFromParcel reads in that same order
 * and uses the count to decide how many StyleTag records to read before the enums. Gender and
 * HairLength are written by name, so renaming one of their constants makes earlier Parcels
 * unreadable.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

class Style(val id: Long,
            val tag: List<StyleTag>,
            val gender: Gender,
            val length: HairLength,
            val introduce: String,
            val originImage: String,
            val thumbnails: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Style> {
        override fun createFromParcel(parcel: Parcel): Style {
            val id = parcel.readLong()
            // This local length is the tag count, not the hair length. For example, a count of 2
            // makes the loop read two StyleTag records before the Gender name.
            val length = parcel.readInt()
            val list = ArrayList<StyleTag>(length)
            for (i in 0 until length) {
                val tag = StyleTag.CREATOR.createFromParcel(parcel)
                list.add(tag)
            }
            return Style(
                    id,
                    list,
                    Gender.valueOf(parcel.readString()),
                    HairLength.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Style?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Style) return false

        if (id != other.id) return false
        if (tag != other.tag) return false
        if (gender != other.gender) return false
        if (length != other.length) return false
        if (introduce != other.introduce) return false
        if (originImage != other.originImage) return false
        if (thumbnails != other.thumbnails) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + length.hashCode()
        result = 31 * result + introduce.hashCode()
        result = 31 * result + originImage.hashCode()
        result = 31 * result + thumbnails.hashCode()
        return result
    }

    override fun toString(): String {
        return "Style(id=$id, tag=$tag, gender=$gender, length=$length, introduce=$introduce, originImage=$originImage, thumbnails=$thumbnails)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The count must come before the tags because the reader sizes its loop from it. If
        // StyleTag's write and read layouts ever differ, every field after the tags would be read
        // from the wrong position.
        parcel.writeInt(tag.size)
        for (styleTag in tag) {
            styleTag.writeToParcel(parcel, flags)
        }
        parcel.writeString(gender.name)
        parcel.writeString(length.name)
        parcel.writeString(introduce)
        parcel.writeString(originImage)
        parcel.writeString(thumbnails)
    }
}
