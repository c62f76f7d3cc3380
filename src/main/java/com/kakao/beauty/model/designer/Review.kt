/*
 * Models a written review and its optional reply as a Parcelable value object. writeToParcel
 * writes every field in constructor order, and CREATOR.createFromParcel reads them back in that
 * same order, so both sides must change together whenever a field is added or moved. Nullable
 * parts are written in two ways: the comment is written as a possibly-null string, while the reply
 * is preceded by an int marker and then its own payload.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

class Review(val id: Long,
             val productName: String,
             val comment: String?,
             val totalPoint: String,
             val author: String,
             val status: Status,
             val writtenAt: String,
             val duration: String,
             val photos: List<String>,
             val isRebook: Boolean,
             val reply: Reply?) : Parcelable {
    /**
     * Status is written to the Parcel by name. Renaming a constant therefore makes Parcels written
     * under the old name unreadable, because valueOf throws IllegalArgumentException when it gets
     * an unknown name.
     */
    enum class Status {
        NORMAL, BLIND, DELETED
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Review) return false

        if (id != other.id) return false
        if (productName != other.productName) return false
        if (comment != other.comment) return false
        if (totalPoint != other.totalPoint) return false
        if (author != other.author) return false
        if (status != other.status) return false
        if (writtenAt != other.writtenAt) return false
        if (duration != other.duration) return false
        if (photos != other.photos) return false
        if (isRebook != other.isRebook) return false
        if (reply != other.reply) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + productName.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + totalPoint.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + writtenAt.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + photos.hashCode()
        // The boolean hashes as 1 or 0, which matches how isRebook is written to the Parcel.
        result = 31 * result + (if (isRebook) 1 else 0)
        result = 31 * result + (reply?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "Review(id=$id, productName=$productName, comment=$comment, totalPoint=$totalPoint, author=$author, status=$status, writtenAt=$writtenAt, duration=$duration, photos=$photos, isRebook=$isRebook, reply=$reply)"

    override fun describeContents(): Int =
            0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            writeString(productName)
            writeString(comment)
            writeString(totalPoint)
            writeString(author)
            writeString(status.name)
            writeString(writtenAt)
            writeString(duration)
            writeStringList(photos)
            // The flag is written as an int, where 1 means true. The reader treats any non-zero
            // int as true.
            writeInt(if (isRebook) 1 else 0)
            // The 0/1 marker tells createFromParcel whether a Reply payload follows. For a null
            // reply, only the 0 is written.
            if (reply == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The reply's fields go inline into this same Parcel, directly after the marker,
                // and Reply.CREATOR reads them from there.
                reply.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review = parcel.run {
            Review(
                    readLong(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    Status.valueOf(readString()),
                    readString(),
                    readString(),
                    createStringArrayList(),
                    readInt() != 0,
                    if (readInt() == 0) {
                        null
                    } else {
                        Reply.CREATOR.createFromParcel(parcel)
                    })
        }

        override fun newArray(size: Int): Array<Review?> =
                kotlin.arrayOfNulls(size)
    }
}
