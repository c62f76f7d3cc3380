/*
 * Defines a closed set of destinations, each carrying the values it needs, and makes each one
 * Parcelable so it can cross process or component boundaries. Every subtype's writeToParcel writes
 * its fields in a fixed order, and its matching CREATOR reads them back in exactly that order.
 * Singleton destinations write one placeholder int and read it back to return the same instance.
 * Apart from the data class Event, each class writes its own equals, hashCode and toString from
 * its constructor values, so two instances with the same values compare equal.
 */
package com.kakao.beauty.model.taldanor

import android.os.Parcel
import android.os.Parcelable

sealed class Scheme : Parcelable {

  sealed class Reservations : Scheme() {

    /**
     * paymentId is private, so it is visible only through parceling and toString; equality and
     * hash depend on it alone.
     */
    class Refund(private val paymentId: Long) : Reservations() {

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(paymentId)
      }

      override fun describeContents(): Int = 0

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Refund) return false
        return paymentId == other.paymentId
      }

      override fun hashCode(): Int {
        var result = paymentId.hashCode()
        return result
      }

      override fun toString(): String {
        return "Refund(paymentId=$paymentId)"
      }

      /**
       * The companion object is named CREATOR, so Java code sees it as the static CREATOR field
       * that Parcelable lookup needs. It reads back the single long that writeToParcel wrote.
       */
      companion object CREATOR : Parcelable.Creator<Refund> {
        override fun createFromParcel(parcel: Parcel): Refund {
          return Refund(
            paymentId = parcel.readLong()
          )
        }

        override fun newArray(size: Int): Array<Refund?> {
          return arrayOfNulls(size)
        }
      }
    }

    class Payment(val uriString: String) : Reservations() {
      override fun describeContents(): Int = 0

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payment) return false

        if (uriString != other.uriString) return false

        return true
      }

      override fun hashCode(): Int {
        return uriString.hashCode()
      }

      override fun toString(): String {
        return "Payment(uriString=$uriString)"
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uriString)
      }

      companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment = Payment(
          uriString = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Payment?> = arrayOfNulls(size)
      }
    }

    object List : Reservations() {
      @JvmField
      val CREATOR: Parcelable.Creator<List> = ReservationsListCreator

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This writes a one-int marker with no data. createFromParcel reads exactly one int and
        // discards it, so when this value sits among others in the same parcel, later reads stay
        // aligned. Dropping either side would shift every value that follows.
        parcel.writeInt(1)
      }

      override fun describeContents(): Int {
        return 0
      }

      object ReservationsListCreator : Parcelable.Creator<List> {
        override fun createFromParcel(parcel: Parcel): List {
          parcel.readInt()
          // The result is the singleton itself, so an unparceled value is identical (===) to List,
          // not just equal.
          return List
        }

        override fun newArray(size: Int): Array<List?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Being a data class, Event gets equals, hashCode and toString generated from eventId and query
   * instead of hand-written ones.
   */
  data class Event(
    val eventId: String,
    val query: String
  ) : Scheme() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(eventId)
      parcel.writeString(query)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Event> {
      override fun createFromParcel(parcel: Parcel): Event {
        return Event(
          eventId = parcel.readString()!!,
          query = parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
    }
  }

  object Home : Scheme() {
    @JvmField
    val CREATOR: Parcelable.Creator<Home> = HomeCreator

    /**
     * This uses the same one-int marker protocol as Reservations.List, and HomeCreator must read
     * back exactly one int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    object HomeCreator : Parcelable.Creator<Home> {
      override fun createFromParcel(parcel: Parcel): Home {
        parcel.readInt()
        return Home
      }

      override fun newArray(size: Int): Array<Home?> {
        return arrayOfNulls(size)
      }
    }
  }

  class My(val redeemCouponCode: String) : Scheme() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(redeemCouponCode)
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is My) return false
      if (redeemCouponCode != other.redeemCouponCode) return false
      return true
    }

    override fun hashCode(): Int {
      return redeemCouponCode.hashCode()
    }

    override fun toString(): String {
      return "My(redeemCouponCode=$redeemCouponCode)"
    }

    companion object CREATOR : Parcelable.Creator<My> {
      override fun createFromParcel(parcel: Parcel): My {
        return My(
          redeemCouponCode = parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<My?> {
        return arrayOfNulls(size)
      }
    }
  }

  class OpenWeb(val url: String) : Scheme() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(url)
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OpenWeb) return false

      if (url != other.url) return false

      return true
    }

    override fun hashCode(): Int {
      return url.hashCode()
    }

    override fun toString(): String {
      return "OpenWeb(url=$url)"
    }

    companion object CREATOR : Parcelable.Creator<OpenWeb> {
      override fun createFromParcel(parcel: Parcel): OpenWeb {
        return OpenWeb(
          url = parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<OpenWeb?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Both values have defaults, so StyleBook() means an empty category with showAiColor false.
   */
  class StyleBook(
    val styleBookCategory: String = "",
    val showAiColor: Boolean = false
  ) : Scheme() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(styleBookCategory)
      // The Boolean is stored as 1 or 0. createFromParcel treats any nonzero int as true.
      parcel.writeInt(if (showAiColor) 1 else 0)
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StyleBook) return false
      if (styleBookCategory != other.styleBookCategory) return false
      if (showAiColor != other.showAiColor) return false
      return true
    }

    override fun hashCode(): Int {
      var result = styleBookCategory.hashCode()
      result = 31 * result + (if (showAiColor) 1 else 0)
      return result
    }

    override fun toString(): String {
      return "StyleBook(styleBookCategory=$styleBookCategory, showAiColor=$showAiColor)"
    }

    companion object CREATOR : Parcelable.Creator<StyleBook> {
      override fun createFromParcel(parcel: Parcel): StyleBook {
        return StyleBook(
          styleBookCategory = parcel.readString()!!,
          showAiColor = parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<StyleBook?> {
        return arrayOfNulls(size)
      }
    }
  }

  class MyAround(
    val searchType: String,
    val searchTagCode: String?,
    val sortOptionCode: String,
    val shopDetailedCodes: List<String>?,
    val radiusCode: String?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val productCategory: ProductCategory?,
    val location: SimpleLocation,
    val reservationDateTimeMs: Long,
    val isToday: Boolean,
  ) : Scheme() {
    /**
     * The order of writes here is the parcel layout, and createFromParcel must read in the same
     * order. For example, minPrice = null and maxPrice = 5000 write 0, then 1, 5000, and the
     * reader decodes 0 as null, then sees flag 1 and reads 5000.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(searchType)
      // Nullable strings are written directly, because writeString and readString carry null
      // themselves and need no presence flag.
      parcel.writeString(searchTagCode)
      parcel.writeString(sortOptionCode)
      // writeStringList accepts null, and createStringArrayList then returns null, so a null list
      // survives the round trip.
      parcel.writeStringList(shopDetailedCodes)
      parcel.writeString(radiusCode)
      // each nullable value is preceded by a presence flag (1 = present, 0 = null)
      minPrice?.let {
        parcel.writeInt(1)
        parcel.writeInt(it)
      } ?: parcel.writeInt(0)
      maxPrice?.let {
        parcel.writeInt(1)
        parcel.writeInt(it)
      } ?: parcel.writeInt(0)
      productCategory?.let {
        parcel.writeInt(1)
        // The category is stored by its enum constant name, so reading depends on that name still
        // existing in ProductCategory.
        parcel.writeString(it.name)
      } ?: parcel.writeInt(0)
      // The location's bytes are written inline. SimpleLocation.CREATOR must consume exactly what
      // this call writes, or the reservation time and isToday that follow are misread.
      location.writeToParcel(parcel, flags)
      parcel.writeLong(reservationDateTimeMs)
      parcel.writeInt(if (isToday) 1 else 0)
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MyAround) return false

      if (searchType != other.searchType) return false
      if (searchTagCode != other.searchTagCode) return false
      if (sortOptionCode != other.sortOptionCode) return false
      if (shopDetailedCodes != other.shopDetailedCodes) return false
      if (radiusCode != other.radiusCode) return false
      if (minPrice != other.minPrice) return false
      if (maxPrice != other.maxPrice) return false
      if (productCategory != other.productCategory) return false
      if (location != other.location) return false
      if (reservationDateTimeMs != other.reservationDateTimeMs) return false
      if (isToday != other.isToday) return false

      return true
    }

    /**
     * Nullable fields contribute 0 when null, so a missing value and a value whose hash is 0
     * combine the same way at that step.
     */
    override fun hashCode(): Int {
      var result = searchType.hashCode()
      result = 31 * result + (searchTagCode?.hashCode() ?: 0)
      result = 31 * result + sortOptionCode.hashCode()
      result = 31 * result + (shopDetailedCodes?.hashCode() ?: 0)
      result = 31 * result + (radiusCode?.hashCode() ?: 0)
      result = 31 * result + (minPrice?.hashCode() ?: 0)
      result = 31 * result + (maxPrice?.hashCode() ?: 0)
      result = 31 * result + (productCategory?.hashCode() ?: 0)
      result = 31 * result + location.hashCode()
      result = 31 * result + reservationDateTimeMs.hashCode()
      result = 31 * result + (if (isToday) 1 else 0)
      return result
    }

    override fun toString(): String {
      return "MyAround(searchType=$searchType, searchTagCode=$searchTagCode, sortOptionCode=$sortOptionCode, shopDetailedCodes=$shopDetailedCodes, radiusCode=$radiusCode, minPrice=$minPrice, maxPrice=$maxPrice, productCategory=$productCategory, location=$location, reservationDateTimeMs=$reservationDateTimeMs, isToday=$isToday)"
    }

    companion object CREATOR : Parcelable.Creator<MyAround> {
      override fun createFromParcel(parcel: Parcel): MyAround {
        // Named arguments are evaluated in the order written, which makes each readInt or
        // readString here match the write order in writeToParcel.
        return MyAround(
          searchType = parcel.readString()!!,
          searchTagCode = parcel.readString(),
          sortOptionCode = parcel.readString()!!,
          shopDetailedCodes = parcel.createStringArrayList(),
          radiusCode = parcel.readString(),
          minPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
          maxPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
          productCategory = if (parcel.readInt() == 0) null else ProductCategory.valueOf(parcel.readString()!!),
          location = SimpleLocation.CREATOR.createFromParcel(parcel),
          reservationDateTimeMs = parcel.readLong(),
          isToday = parcel.readInt() != 0,
        )
      }

      /**
       * newArray returns an array of nulls of the requested size, as Parcelable.Creator expects
       * for typed-array unparceling.
       */
      override fun newArray(size: Int): Array<MyAround?> {
        return arrayOfNulls(size)
      }
    }
  }
}
