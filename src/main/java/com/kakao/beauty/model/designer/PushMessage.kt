/*
 * Holds one push message's type, text fields and designer id, and moves it between Parcels in a
 * fixed field order; the type travels as its enum name.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

data class PushMessage(
        val type: Notification.Type, // 푸시 유형
        val content: String?,
        val designerId: Int,
        val shopName: String?,
        val typeName: String?, // 예약 정보, 초대 정보 등
        val title: String?,
        val shopBranchName: String?,
        val scheme: String? // 푸시 클릭 시, 가이드 할 화면 스킴
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.apply {
			// Writes the enum name, which createFromParcel turns back with valueOf, so a name not
			// among the Notification.Type constants fails there.
			writeString(type.name)
			writeString(content)
			writeInt(designerId)
			writeString(shopName)
			writeString(typeName)
			writeString(title)
			writeString(shopBranchName)
			writeString(scheme)
		}
	}

	class PushMessageCreator : Parcelable.Creator<PushMessage> {

		/**
		 * Reads fields in exactly the order writeToParcel wrote them; reordering either side
		 * shifts every later value.
		 */
		override fun createFromParcel(source: Parcel): PushMessage {
			return PushMessage(
					type = Notification.Type.valueOf(source.readString()),
					content = source.readString(),
					designerId = source.readInt(),
					shopName = source.readString(),
					typeName = source.readString(),
					title = source.readString(),
					shopBranchName = source.readString(),
					scheme = source.readString()
			)
		}

		override fun newArray(size: Int): Array<PushMessage?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PushMessage> = PushMessageCreator()
	}
}
