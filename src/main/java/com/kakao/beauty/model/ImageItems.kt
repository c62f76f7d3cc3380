/*
 * Parcels a list of ImageItem as a count followed by each item's own fields, so the reader knows
 * how many entries to rebuild.
 */
package com.kakao.beauty.model

import android.os.Parcel
import android.os.Parcelable

data class ImageItems(
        val items: List<ImageItem>
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(items.size)
		items.forEach {
			it.writeToParcel(dest, flags)
		}
	}

	class ImageItemsCreator : Parcelable.Creator<ImageItems> {
		override fun createFromParcel(source: Parcel): ImageItems {
			// Reads the count written first; for example, 3 means three ImageItem records follow
			// back to back.
			val count = source.readInt()
			return ImageItems(
					ArrayList<ImageItem>(count).apply {
						for (i in 0 until count) {
							add(ImageItem.CREATOR.createFromParcel(source))
						}
					}
			)
		}

		override fun newArray(size: Int) = arrayOfNulls<ImageItems>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ImageItems> = ImageItemsCreator()
	}
}
