/*
 * Models a beauty shop listing as a sealed hierarchy of three variants that share one set of
 * abstract properties, so callers can read id, name, reviews, benefits and flags without knowing
 * which variant they hold. Simple is plain data, while Favorite and Default implement Parcelable
 * by writing every field except products into a Parcel in a fixed order and reading them back in
 * that same order through their CREATOR objects. The boolean flags are kept in private constructor
 * properties and exposed through the abstract isNewOpen, isAd and isActive getters.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable
import app.model2.MenuEntry2

sealed class Shop {
	abstract val id: Long
	abstract val name: String
	abstract val imageUrl: String
	abstract val reviewCount: Int
	abstract val reviewPoint: Float
	abstract val locationDescription: String
	abstract val representativeProductCategory: ProductCategory
	abstract val representativeProductPrice: Int
	abstract val badgeImageUrl: String
	abstract val benefits: List<AdditionalBenefit>
	abstract val isNewOpen: Boolean
	abstract val isAd: Boolean
	abstract val isActive: Boolean
	abstract val tags: List<String>
	abstract val customProps: Map<String, String>
	abstract val distance: Int

	/**
	 * Nearly every field has a default, so only id, name, imageUrl, reviewCount and reviewPoint
	 * must be given; this variant is not Parcelable, so it cannot be passed as a parcel.
	 */
	data class Simple(
		override val id: Long,
		override val name: String,
		override val imageUrl: String,
		override val reviewCount: Int,
		override val reviewPoint: Float,
		val serviceType: ServiceType = ServiceType.UNKNOWN,
		override val locationDescription: String = "",
		override val representativeProductCategory: ProductCategory = ProductCategory.UNKNOWN,
		override val representativeProductPrice: Int = 0,
		val badge: Badge = Badge.None,
		override val badgeImageUrl: String = "",
		override val benefits: List<AdditionalBenefit> = emptyList(),
		private val active: Boolean = true,
		private val newOpen: Boolean = false,
		private val ad: Boolean = false,
		override val distance: Int = 0,
		val location: SimpleLocation = SimpleLocation(0.0, 0.0),
		val adfitUnitId: String = "",
		val description: String = "",
		override val tags: List<String> = emptyList(),
		override val customProps: Map<String, String> = emptyMap(),
		val products: List<MenuEntry2> = emptyList()
	) : Shop() {

		/**
		 * The private flags still take part in the generated equals, hashCode and copy, so two
		 * shops that differ only in a flag are not equal.
		 */
		override val isNewOpen: Boolean
			get() = newOpen
		override val isAd: Boolean
			get() = ad
		override val isActive: Boolean
			get() = active
	}

	/**
	 * Unlike Simple, serviceType through active have no defaults here and must be supplied.
	 */
	data class Favorite(
		override val id: Long,
		override val name: String,
		override val imageUrl: String,
		override val reviewCount: Int,
		override val reviewPoint: Float,
		val serviceType: ServiceType,
		override val locationDescription: String,
		override val representativeProductCategory: ProductCategory,
		override val representativeProductPrice: Int,
		val badge: Badge,
		override val badgeImageUrl: String,
		override val benefits: List<AdditionalBenefit>,
		private val active: Boolean,
		private val newOpen: Boolean = false,
		private val ad: Boolean = false,
		override val distance: Int = 0,
		val location: SimpleLocation = SimpleLocation(0.0, 0.0),
		val adfitUnitId: String = "",
		val description: String = "",
		override val tags: List<String> = emptyList(),
		override val customProps: Map<String, String> = emptyMap(),
		val products: List<MenuEntry2> = emptyList()
	) : Shop(), Parcelable {
		override val isNewOpen: Boolean
			get() = newOpen
		override val isAd: Boolean
			get() = ad
		override val isActive: Boolean
			get() = active

		override fun describeContents() = 0

		// products are not written; they fall back to their default when read
		override fun writeToParcel(out: Parcel, flags: Int) {
			// Each write must pair with the read at the same position in FavoriteCreator;
			// inserting, removing or reordering on one side alone shifts every later read onto the
			// wrong values.
			with(out) {
				writeLong(id)
				writeString(name)
				writeString(imageUrl)
				writeInt(reviewCount)
				writeFloat(reviewPoint)
				// Enums travel by constant name, so renaming a ServiceType, ProductCategory or
				// AdditionalBenefit constant makes valueOf throw IllegalArgumentException when
				// such a parcel is read.
				writeString(serviceType.name)
				writeString(locationDescription)
				writeString(representativeProductCategory.name)
				writeInt(representativeProductPrice)
				writeString(badge.name)
				writeString(badgeImageUrl)
				// The count goes first so the reader knows how many names follow; an empty list
				// writes just 0.
				writeInt(benefits.size)
				benefits.forEach { benefit -> writeString(benefit.name) }
				// Booleans go as 1 or 0 and are read back as true for any nonzero int.
				writeInt(if (active) 1 else 0)
				writeInt(if (newOpen) 1 else 0)
				writeInt(if (ad) 1 else 0)
				writeInt(distance)
				// SimpleLocation writes its own fields inline into this parcel, so its layout must
				// match what SimpleLocation.CREATOR reads at this same spot.
				location.writeToParcel(this, flags)
				writeString(adfitUnitId)
				writeString(description)
				writeStringList(tags)
				writeInt(customProps.size)
				customProps.forEach { entry ->
					writeString(entry.key)
					writeString(entry.value)
				}
			}
		}

		companion object {
			/**
			 * JvmField exposes CREATOR as a public static field on Favorite, which is where the
			 * Android Parcelable machinery looks for it when unparceling.
			 */
			@JvmField
			@Suppress("UNUSED")
			val CREATOR: Parcelable.Creator<Favorite> = FavoriteCreator()
		}

		class FavoriteCreator : Parcelable.Creator<Favorite> {
			/**
			 * For benefits and customProps the loop runs over 1..count: a count of 0 gives the
			 * empty range 1..0 and reads nothing, while a count of 2 reads two benefit names, or
			 * two key then value pairs.
			 */
			override fun createFromParcel(parcel: Parcel): Favorite = with(parcel) {
				Favorite(
					id = readLong(),
					name = readString(),
					imageUrl = readString(),
					reviewCount = readInt(),
					reviewPoint = readFloat(),
					serviceType = ServiceType.valueOf(readString()),
					locationDescription = readString(),
					representativeProductCategory = ProductCategory
						.valueOf(readString()),
					representativeProductPrice = readInt(),
					badge = Badge.valueOf(readString()),
					badgeImageUrl = readString(),
					benefits = (1..readInt()).map { AdditionalBenefit.valueOf(readString()) },
					active = readInt() != 0,
					newOpen = readInt() != 0,
					ad = readInt() != 0,
					distance = readInt(),
					location = SimpleLocation.CREATOR.createFromParcel(this),
					adfitUnitId = readString(),
					description = readString(),
					tags = createStringArrayList(),
					customProps = (1..readInt()).map { Pair(readString(), readString()) }.toMap()
				)
			}

			override fun newArray(size: Int): Array<Favorite?> = arrayOfNulls(size)
		}
	}

	/**
	 * Default requires newOpen, ad, distance and location, and its parcel layout differs from
	 * Favorite's because active comes after adfitUnitId instead of after benefits, so one
	 * variant's creator cannot read the other's parcel.
	 */
	data class Default(
		override val id: Long,
		override val name: String,
		override val imageUrl: String,
		override val reviewCount: Int,
		override val reviewPoint: Float,
		val serviceType: ServiceType,
		override val locationDescription: String,
		override val representativeProductCategory: ProductCategory,
		override val representativeProductPrice: Int,
		val badge: Badge,
		override val badgeImageUrl: String,
		override val benefits: List<AdditionalBenefit>,
		private val newOpen: Boolean,
		private val ad: Boolean,
		override val distance: Int,
		val location: SimpleLocation,
		val adfitUnitId: String = "",
		private val active: Boolean = true,
		val description: String = "",
		override val tags: List<String> = emptyList(),
		override val customProps: Map<String, String> = emptyMap(),
		val products: List<MenuEntry2> = emptyList()
	) : Shop(), Parcelable {
		override val isNewOpen: Boolean
			get() = newOpen
		override val isAd: Boolean
			get() = ad
		override val isActive: Boolean
			get() = active

		override fun describeContents() = 0

		// products are not written; they fall back to their default when read
		override fun writeToParcel(out: Parcel, flags: Int) {
			with(out) {
				writeLong(id)
				writeString(name)
				writeString(imageUrl)
				writeInt(reviewCount)
				writeFloat(reviewPoint)
				writeString(serviceType.name)
				writeString(locationDescription)
				writeString(representativeProductCategory.name)
				writeInt(representativeProductPrice)
				writeString(badge.name)
				writeString(badgeImageUrl)
				writeInt(benefits.size)
				benefits.forEach { benefit -> writeString(benefit.name) }
				writeInt(if (newOpen) 1 else 0)
				writeInt(if (ad) 1 else 0)
				writeInt(distance)
				location.writeToParcel(this, flags)
				writeString(adfitUnitId)
				// This position for active, between adfitUnitId and description, matches where
				// DefaultCreator reads it.
				writeInt(if (active) 1 else 0)
				writeString(description)
				writeStringList(tags)
				writeInt(customProps.size)
				customProps.forEach { entry ->
					writeString(entry.key)
					writeString(entry.value)
				}
			}
		}

		companion object {
			@JvmField
			@Suppress("UNUSED")
			val CREATOR: Parcelable.Creator<Default> = DefaultCreator()
		}

		class DefaultCreator : Parcelable.Creator<Default> {
			/**
			 * toMap keeps the last value for a repeated key, which cannot happen when the parcel
			 * was written from a map.
			 */
			override fun createFromParcel(parcel: Parcel): Default = with(parcel) {
				Default(
					id = readLong(),
					name = readString(),
					imageUrl = readString(),
					reviewCount = readInt(),
					reviewPoint = readFloat(),
					serviceType = ServiceType.valueOf(readString()),
					locationDescription = readString(),
					representativeProductCategory = ProductCategory
						.valueOf(readString()),
					representativeProductPrice = readInt(),
					badge = Badge.valueOf(readString()),
					badgeImageUrl = readString(),
					benefits = (1..readInt()).map { AdditionalBenefit.valueOf(readString()) },
					newOpen = readInt() != 0,
					ad = readInt() != 0,
					distance = readInt(),
					location = SimpleLocation.CREATOR.createFromParcel(parcel),
					adfitUnitId = readString(),
					active = readInt() != 0,
					description = readString(),
					tags = parcel.createStringArrayList(),
					customProps = (1..readInt()).map { Pair(readString(), readString()) }.toMap()
				)
			}

			/**
			 * Returns an array of the requested size with every slot null.
			 */
			override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
		}
	}

	/**
	 * Badge is written into parcels by name and read with Badge.valueOf, so renaming Best, Hot or
	 * None breaks reading those parcels.
	 */
	enum class Badge {
		Best,
		Hot,
		None
	}
}
