/*
 * Carries an image path and numeric id across Android Parcels, writing and reading the two fields
 * in one fixed order.
 */
package com.kakao.beauty.model

import android.os.Parcel
import android.os.Parcelable

data class ImageItem(
		val imagePath: String,
		val imageId: Long
) : Parcelable {

	override fun describeContents() = 0

	/**
	 * Field order here must match createFromParcel: string first, then long.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(imagePath)
		dest.writeLong(imageId)
	}

	class ImageItemCreator : Parcelable.Creator<ImageItem> {
		override fun createFromParcel(source: Parcel) = ImageItem(
				imagePath = source.readString(),
				imageId = source.readLong()
		)

		override fun newArray(size: Int) = arrayOfNulls<ImageItem>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ImageItem> = ImageItemCreator()
	}
}
