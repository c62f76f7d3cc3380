/*
 * Holds one product's detail data, including its price, discount, option, coupon and event values,
 * together with its shop's identity, license and contact fields, as immutable properties. It
 * exposes them through the ProductDetailResponse interface it implements. Because the class is
 * internal, code outside this module reaches the values only through that interface. It has no
 * logic beyond the members Kotlin generates for a data class.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ProductDetailResponse

/**
 * Every property except shareLink is nullable, so an instance can be built with any of them
 * absent, while shareLink must always be supplied. Nested values use this package's concrete Impl
 * types, such as TimeSaleResponseImpl. The generated equals, hashCode, toString and copy cover
 * every constructor property, so two instances are equal only when all fields match, with lists
 * compared by content.
 */
internal data class ProductDetailResponseImpl(
  override val id: Long?,
  override val name: String?,
  override val benefit: String?,
  override val description: String?,
  override val imageUrl: String?,
  override val imageUrls: List<String>?,
  override val normalPrice: Int?,
  override val salesPrice: Int?,
  override val discountRate: Int?,
  override val displayRequiredMinutes: Int?,
  override val cutPriceOption: String?,
  override val favoriteCount: Int?,
  override val reviewCount: Int?,
  override val requiredMinutes: Int?,
  override val hasEvent: Boolean?,
  override val hasExtra: Boolean?,
  override val hasTimeSale: Boolean?,
  override val genderText: String?,
  override val tagText: String?,
  override val themes: List<ThemeResponseImpl>?,
  override val shopId: Long?,
  override val shopFullName: String?,
  override val shopActive: Boolean?,
  override val shopNameForTax: String?,
  override val shopOwnerName: String?,
  override val shopContactPhoneNumber: String?,
  override val shopRoadAddress: String?,
  override val shopBusinessRegistrationNumber: String?,
  override val shopMailOrderSalesNumber: String?,
  override val shopLicenseName: String?,
  override val shopLicenseInstitution: String?,
  override val shopLicensePublishedDate: String?,
  override val shopLicenseBusinessCategory: String?,
  override val shopLicenseCertificationName: String?,
  override val shopMainPhotoUrl: String?,
  override val timeSale: TimeSaleResponseImpl?,
  override val lengthOptions: List<HairLengthOptionResponseImpl>?,
  override val periodicEvent: ProductPeriodicEventResponseImpl?,
  override val favorite: Boolean?,
  override val creditCardEvent: String?,
  override val exclusiveCoupon: ExclusiveCouponResponseImpl?,
  override val exclusiveShopCoupon: ExclusiveShopCouponResponseImpl?,
  override val productCategory: String?,
  override val productType: String?,
  override val nailCategories: List<String>?,
  override val nailOption: String?,
  override val serviceType: String?,
  override val shareLink: String,
  override val styler: ProductDetailStylerResponseImpl?,
  override val treatmentBrand: String?,
  override val shampooOption: String?,
  override val totalDiscountAmount: Int?,
  override val cancelPolicyType: String?,
  override val treatmentAreaText: String?
) : ProductDetailResponse
