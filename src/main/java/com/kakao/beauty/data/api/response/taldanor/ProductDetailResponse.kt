/*
 * Full product detail contract in which every property is nullable, so consumers must supply
 * fallbacks for any field they read. It gathers shop data, pricing through salesPrice,
 * normalPrice, discountRate and totalDiscountAmount, service options, styler details via
 * ProductDetailStylerResponse, and promotions through TimeSaleResponse, ExclusiveCouponResponse,
 * ExclusiveShopCouponResponse and ProductPeriodicEventResponse. Flags such as hasTimeSale are
 * themselves nullable and are separate from their objects, so a true hasTimeSale does not by type
 * guarantee that timeSale is non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ProductDetailResponse {

    /**
     * Even the id is nullable, so code keyed on it must handle null.
     */
    val id: Long?
    val shopId: Long?
    val shopActive: Boolean?
    val shopFullName: String?
    val shopRoadAddress: String?
    val shopContactPhoneNumber: String?
    val shopMainPhotoUrl: String?
    val serviceType: String?
    val treatmentAreaText: String?
    val treatmentBrand: String?
    val shopOwnerName: String?
    val shopBusinessRegistrationNumber: String?
    val shopMailOrderSalesNumber: String?
    val shopNameForTax: String?
    val name: String?
    val displayRequiredMinutes: Int?
    val imageUrl: String?
    val nailOption: String?
    val cutPriceOption: String?
    val shampooOption: String?
    val cancelPolicyType: String?
    val salesPrice: Int?
    val normalPrice: Int?
    val discountRate: Int?
    val description: String?
    val lengthOptions: List<HairLengthOptionResponse>?
    val reviewCount: Int?
    val favorite: Boolean?
    val styler: ProductDetailStylerResponse?
    val hasTimeSale: Boolean?
    val timeSale: TimeSaleResponse?
    val hasEvent: Boolean?
    val exclusiveCoupon: ExclusiveCouponResponse?
    val exclusiveShopCoupon: ExclusiveShopCouponResponse?
    val periodicEvent: ProductPeriodicEventResponse?
    val imageUrls: List<String>?
    val genderText: String?
    val productCategory: String?
    val productType: String?
    val requiredMinutes: Int?
    val hasExtra: Boolean?
    val totalDiscountAmount: Int?
    val themes: List<ThemeResponse>?
    val creditCardEvent: String?
    val benefit: String?
    val nailCategories: List<String>?
    val tagText: String?
    val shareLink: String?
    val shopLicenseName: String?
    val shopLicenseBusinessCategory: String?
    val shopLicenseCertificationName: String?
    val shopLicenseInstitution: String?
    val shopLicensePublishedDate: String?
    val favoriteCount: Int?
}
