/*
 * Parcelable value with hand-written equality. createFromParcel reads a long and then three
 * strings in exactly the order writeToParcel writes them, so the two methods must change together.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

/**
 * One tag of a designer's style, as the designer API sends it in styleMasterTags. Style and
 * StyleEditForm write each tag's fields into their own parcel, after the tag count.
 */
class StyleTag(val id: Long,
               val category: String,
               val tag: String,
               val thumbnail: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StyleTag> {
        override fun createFromParcel(parcel: Parcel): StyleTag {
            // Category and tag are non-null here, so a null read from the parcel becomes empty
            // text, while thumbnail keeps null.
            return StyleTag(
                    parcel.readLong(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString()
            )
        }

        /**
         * Gives the Parcelable framework an array of nulls of the asked size to fill.
         */
        override fun newArray(size: Int): Array<StyleTag?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleTag) return false

        // All four fields take part, the same ones hashCode folds, so equal tags always hash
        // alike.
        if (id != other.id) return false
        if (category != other.category) return false
        if (tag != other.tag) return false
        if (thumbnail != other.thumbnail) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash; a null thumbnail adds 0.
        var result = id.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StyleTag(id=$id, category=$category, tag=$tag, thumbnail=$thumbnail)"
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, category, tag, then thumbnail, the order createFromParcel reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            writeString(category)
            writeString(tag)
            writeString(thumbnail)
        }
    }
}
