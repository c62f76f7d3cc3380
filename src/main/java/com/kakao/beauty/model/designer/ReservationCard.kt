/*
 * Describes one reservation card with original and revised treatment times, customer and menu
 * details, and nested child cards, and parcels the whole tree. Children follow the parent's fields
 * as a count plus each child's full record, so the tree is read back depth first.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

data class ReservationCard(
		val id: Long, // 예약 아이디
		val type: ReservationType, // 예약 유형
		val treatmentStartMs: Long, // 서비스 시작 시간
		val treatmentEndMs: Long, // 서비스 완료 시간
		val revisedTreatmentStartMs: Long, // 수정 서비스 시작 시간
		val revisedTreatmentEndMs: Long, //수정 서비스 완료 시간
		val customerName: String, // 방문 고객
		val hasCustomerMemo: Boolean, // 고객 메모 있음
		val menuName: String, // 메뉴이름
		val child: List<ReservationCard>) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(id)
		// Type is stored by name and restored with valueOf in the creator.
		dest.writeString(type.name)
		dest.writeLong(treatmentStartMs)
		dest.writeLong(treatmentEndMs)
		dest.writeLong(revisedTreatmentStartMs)
		dest.writeLong(revisedTreatmentEndMs)
		dest.writeString(customerName)
		// The boolean is stored as an int, 1 for true and 0 for false; the reader treats any
		// nonzero value as true.
		dest.writeInt(if (hasCustomerMemo) 1 else 0)
		dest.writeString(menuName)
		dest.writeInt(child.size)
		child.forEach {
			it.writeToParcel(dest, flags)
		}
	}

	class ReservationCardCreator : Parcelable.Creator<ReservationCard> {
		override fun createFromParcel(source: Parcel): ReservationCard {
			val id = source.readLong()
			val type = ReservationType.valueOf(source.readString())
			val treatmentStartMs = source.readLong()
			val treatmentEndMs = source.readLong()
			val revisedTreatmentStartMs = source.readLong()
			val revisedTreatmentEndMs = source.readLong()
			val customerName = source.readString()
			val hasCustomerMemo = source.readInt() != 0
			val menuName = source.readString()
			// childCount fixes how many nested records to read; a card with two childless children
			// reads 2, then recurses twice, each reading 0.
			val childCount = source.readInt()
			val child = ArrayList<ReservationCard>(childCount).apply {
				for (i in 0 until childCount) {
					add(ReservationCard.CREATOR.createFromParcel(source))
				}
			}

			return ReservationCard(id, type, treatmentStartMs, treatmentEndMs,
					revisedTreatmentStartMs, revisedTreatmentEndMs, customerName, hasCustomerMemo,
					menuName, child)
		}

		override fun newArray(size: Int) = arrayOfNulls<ReservationCard>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ReservationCard> = ReservationCardCreator()
	}
}
