/*
 * Holds one reply to a review, with its ids, comment text, a duration string and optional author,
 * and parcels those five fields in one order.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

data class Reply(
        val id: Long,
        val reviewId: Long,
        val comment: String, // 답변 내용
        val duration: String,
        val author: String? // 답변한 디자이너
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Two longs then three strings; createFromParcel must read in this same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(reviewId)
        dest.writeString(comment)
        dest.writeString(duration)
        dest.writeString(author)
    }

    class ReplyCreator : Parcelable.Creator<Reply> {
        /**
         * Named arguments follow the write order, so reading id before reviewId keeps the two
         * longs from swapping.
         */
        override fun createFromParcel(source: Parcel): Reply {
            return Reply(
                    id = source.readLong(),
                    reviewId = source.readLong(),
                    comment = source.readString(),
                    duration = source.readString(),
                    author = source.readString()
            )
        }

        override fun newArray(size: Int): Array<Reply?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reply> = ReplyCreator()
    }
}
