/*
 * Models a listing in three levels of detail under one sealed base, so callers can hold a mixed
 * list of Around values and read id, serviceType, name and imageUrl from any of them.
 * DetailedAround has the most fields and nests SimpleAround entries inside operationBoardShopInfo.
 * DefaultAround adds a nullable awards field, and SimpleAround keeps only the shared four plus
 * customProps. Each subclass defines its own equals, hashCode and toString over every constructor
 * field. Two values are equal only when they are the same subclass and all fields match, and
 * instances share no state.
 */
package app.model2

import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.ShopBenefit
import com.kakao.beauty.model.taldanor.SimpleLocation

/**
 * Sealed, so a `when` over Around can be exhaustive with just DetailedAround, DefaultAround and SimpleAround.
 * Adding a subclass makes such a `when` fail to compile until it handles the new case.
 */
sealed class Around {
  
  /**
   * Every subclass takes id as a constructor property, and it is the first value folded into each
   * hashCode, so its Long hash seeds the result.
   */
  abstract val id: Long
  
  /**
   * Each subclass defaults this to ServiceType.UNKNOWN when the caller leaves it out.
   */
  abstract val serviceType: ServiceType
  
  abstract val name: String
  
  abstract val imageUrl: String
  
  /**
   * Richest form of a listing, and its only var property is isRegisterRequest. Omitted optional
   * arguments get defaults: operationBoardShopInfo becomes an empty label paired with an empty
   * list, providerId and authorId become null, and the trailing String and Int fields become empty
   * or 0.
   */
  data class DetailedAround(
    
    override val id: Long,
    
    override val serviceType: ServiceType = ServiceType.UNKNOWN,
    
    override val name: String,
    
    override val imageUrl: String,

    val benefits: List<ShopBenefit>,

    val newOpen: Boolean, // 새로오픈
    
    val rating: Float,
    
    val reviewCount: Int,
    
    val businessHours: String,
    
    val closedDays: String,
    
    val representativePriceLabel: String,
    
    val styleImageUrls: List<String>,
    
    val locationDescription: String,
    
    val location: SimpleLocation,

    val distance: String,
    
    val operationBoardShopInfo: Pair<String, List<SimpleAround>> = "" to emptyList(),
  
    val customProps: Map<String, String> = emptyMap(),
    
    val ad: Boolean = false,

    val providerId: Long? = null,
  
    val authorId: Long? = null,

    val unRegisterShop: Boolean,

    var isRegisterRequest: Boolean, // 등록요청 여부
  
    val aroundServiceType: String = "",
    
    val shopName:String = "",

    val careerYears: Int = 0,
    
    val displayLevel: String = "",
  
    val phoneNumber: String = "",
    
    val stylerImageCount: Int = 0
  
  ) : Around() {
  
    /**
     * Compares fields in declaration order and returns false at the first mismatch. An instance of
     * another Around subclass is never equal, even with the same id. isRegisterRequest takes part
     * in the comparison, so assigning it on an existing instance changes what this returns and
     * what hashCode yields.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DetailedAround) return false
  
      if (id != other.id) return false
      if (serviceType != other.serviceType) return false
      if (name != other.name) return false
      if (imageUrl != other.imageUrl) return false
      if (benefits != other.benefits) return false
      if (newOpen != other.newOpen) return false
      // Uses compareTo rather than == for the Float. Two NaN ratings therefore count as equal
      // while 0.0f and -0.0f do not, which agrees with rating.hashCode(), so equal objects keep
      // equal hashes.
      if (rating.compareTo(other.rating) != 0) return false
      if (reviewCount != other.reviewCount) return false
      if (businessHours != other.businessHours) return false
      if (closedDays != other.closedDays) return false
      if (representativePriceLabel != other.representativePriceLabel) return false
      if (styleImageUrls != other.styleImageUrls) return false
      if (locationDescription != other.locationDescription) return false
      if (location != other.location) return false
      if (distance != other.distance) return false
      if (operationBoardShopInfo != other.operationBoardShopInfo) return false
      if (customProps != other.customProps) return false
      if (ad != other.ad) return false
      if (providerId != other.providerId) return false
      if (authorId != other.authorId) return false
      if (unRegisterShop != other.unRegisterShop) return false
      if (isRegisterRequest != other.isRegisterRequest) return false
      if (aroundServiceType != other.aroundServiceType) return false
      if (shopName != other.shopName) return false
      if (careerYears != other.careerYears) return false
      if (displayLevel != other.displayLevel) return false
      if (phoneNumber != other.phoneNumber) return false
      if (stylerImageCount != other.stylerImageCount) return false
  
      return true
    }
  
    /**
     * Folds each field into result with the multiplier 31, in the same order equals checks them.
     * Booleans add 1 or 0, and null providerId or authorId add 0. For id = 1L the result starts at
     * 1, because the Long hash of 1 is 1, and then becomes 31 * 1 + serviceType.hashCode().
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + serviceType.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + imageUrl.hashCode()
      result = 31 * result + benefits.hashCode()
      result = 31 * result + (if (newOpen) 1 else 0)
      result = 31 * result + rating.hashCode()
      result = 31 * result + reviewCount.hashCode()
      result = 31 * result + businessHours.hashCode()
      result = 31 * result + closedDays.hashCode()
      result = 31 * result + representativePriceLabel.hashCode()
      result = 31 * result + styleImageUrls.hashCode()
      result = 31 * result + locationDescription.hashCode()
      result = 31 * result + location.hashCode()
      result = 31 * result + distance.hashCode()
      result = 31 * result + operationBoardShopInfo.hashCode()
      result = 31 * result + customProps.hashCode()
      result = 31 * result + (if (ad) 1 else 0)
      result = 31 * result + (providerId?.hashCode() ?: 0)
      result = 31 * result + (authorId?.hashCode() ?: 0)
      result = 31 * result + (if (unRegisterShop) 1 else 0)
      result = 31 * result + (if (isRegisterRequest) 1 else 0)
      result = 31 * result + aroundServiceType.hashCode()
      result = 31 * result + shopName.hashCode()
      result = 31 * result + careerYears.hashCode()
      result = 31 * result + displayLevel.hashCode()
      result = 31 * result + phoneNumber.hashCode()
      result = 31 * result + stylerImageCount.hashCode()
      return result
    }
  
    /**
     * Prints every field in declaration order, but the text starts with "Around(" rather than the
     * subclass name.
     */
    override fun toString(): String {
      return "Around(id=$id, serviceType=$serviceType, name=$name, imageUrl=$imageUrl, benefits=$benefits, newOpen=$newOpen, rating=$rating, reviewCount=$reviewCount, businessHours=$businessHours, closedDays=$closedDays, representativePriceLabel=$representativePriceLabel, styleImageUrls=$styleImageUrls, locationDescription=$locationDescription, location=$location, distance=$distance, operationBoardShopInfo=$operationBoardShopInfo, customProps=$customProps, ad=$ad, providerId=$providerId, authorId=$authorId, unRegisterShop=$unRegisterShop, isRegisterRequest=$isRegisterRequest, aroundServiceType=$aroundServiceType, shopName=$shopName, careerYears=$careerYears, displayLevel=$displayLevel, phoneNumber=$phoneNumber, stylerImageCount=$stylerImageCount)"
    }
  }
  
  /**
   * Mid-level form: it has a nullable awards field but no location, distance, ownership or contact
   * fields.
   */
  data class DefaultAround(
    
    override val id: Long,
    
    override val serviceType: ServiceType = ServiceType.UNKNOWN,
    
    override val name: String,
    
    override val imageUrl: String,
  
    val benefits: List<ShopBenefit>,
  
    val awards: Award?,

    val newOpen: Boolean, // 새로오픈
    
    val rating: Float,
    
    val reviewCount: Int,
    
    val businessHours: String,
    
    val closedDays: String,
    
    val locationDescription: String,
  
    val customProps: Map<String, String> = emptyMap()
  
  ) : Around() {
  
    /**
     * Follows the same pattern as DetailedAround. Any other subclass is unequal, and rating is
     * compared with compareTo, so NaN matches NaN.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DefaultAround) return false
  
      if (id != other.id) return false
      if (serviceType != other.serviceType) return false
      if (name != other.name) return false
      if (imageUrl != other.imageUrl) return false
      if (benefits != other.benefits) return false
      if (awards != other.awards) return false
      if (newOpen != other.newOpen) return false
      if (rating.compareTo(other.rating) != 0) return false
      if (reviewCount != other.reviewCount) return false
      if (businessHours != other.businessHours) return false
      if (closedDays != other.closedDays) return false
      if (locationDescription != other.locationDescription) return false
      if (customProps != other.customProps) return false
  
      return true
    }
  
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + serviceType.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + imageUrl.hashCode()
      result = 31 * result + benefits.hashCode()
      // A null awards adds 0, so it hashes the same as an Award whose own hash is 0, and only
      // equals tells the two apart.
      result = 31 * result + (awards?.hashCode() ?: 0)
      result = 31 * result + (if (newOpen) 1 else 0)
      result = 31 * result + rating.hashCode()
      result = 31 * result + reviewCount.hashCode()
      result = 31 * result + businessHours.hashCode()
      result = 31 * result + closedDays.hashCode()
      result = 31 * result + locationDescription.hashCode()
      result = 31 * result + customProps.hashCode()
      return result
    }
  
    /**
     * Output starts with "Default(" and lists all thirteen fields.
     */
    override fun toString(): String {
      return "Default(id=$id, serviceType=$serviceType, name=$name, imageUrl=$imageUrl, benefits=$benefits, awards=$awards, newOpen=$newOpen, rating=$rating, reviewCount=$reviewCount, businessHours=$businessHours, closedDays=$closedDays, locationDescription=$locationDescription, customProps=$customProps)"
    }
  }
  
  /**
   * A plain class rather than a data class, so it has no generated copy or componentN functions.
   * Without the overrides below it would compare by identity. DetailedAround holds these in
   * operationBoardShopInfo, so its own equals and hashCode depend on the ones here.
   */
  class SimpleAround(
    
    override val id: Long,
    
    override val serviceType: ServiceType = ServiceType.UNKNOWN,
    
    override val name: String,
    
    override val imageUrl: String,
  
    val customProps: Map<String, String> = emptyMap()
  
  ) : Around() {
    
    /**
     * Gives value equality over all five fields. Two separately built instances with the same id,
     * serviceType, name, imageUrl and customProps are equal, and a DefaultAround or DetailedAround
     * never is.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SimpleAround) return false
      if (id != other.id) return false
      if (serviceType != other.serviceType) return false
      if (name != other.name) return false
      if (imageUrl != other.imageUrl) return false
      if (customProps != other.customProps) return false
      return true
    }

    /**
     * Uses the same 31-based folding as the other subclasses over the five fields. customProps
     * goes through Map.hashCode, so two maps with the same entries in a different insertion order
     * give the same hash.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + serviceType.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + imageUrl.hashCode()
      result = 31 * result + customProps.hashCode()
      return result
    }

    /**
     * Output starts with "Simple(" and lists the five fields in declaration order.
     */
    override fun toString(): String {
      return "Simple(id=$id, serviceType=$serviceType, name=$name, imageUrl=$imageUrl, customProps=$customProps)"
    }
  }
}
