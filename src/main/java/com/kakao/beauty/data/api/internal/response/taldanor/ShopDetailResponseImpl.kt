/*
 * Holds one shop's detail data as a concrete, internal implementation of ShopDetailResponse, so
 * the rest of the program can read it through that interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ShopDetailResponse

/**
 * Being a data class, equality, hashCode and copy cover every constructor property. Properties
 * typed with "?" may be null, while the rest must be given a value. operatingDays overrides with a
 * list of the concrete OperatingDayResponseImpl, which Kotlin allows only when that type fits the
 * interface's declared property type.
 */
internal data class ShopDetailResponseImpl(
  override val id: Long,
  override val name: String,
  override val fullName: String,
  override val branchName: String?,
  override val shopIntro: String?,
  override val businessHours: String,
  override val businessStatus: String,
  override val operatingDays: List<OperatingDayResponseImpl>?,
  override val regularHoliday: String?,
  override val regionAddress: String?,
  override val roadAddress: String?,
  override val mapImage: String?,
  override val mapLink: String,
  override val storeLink: String,
  override val locationDescription: String,
  override val contactPhoneNumber: String?,
  override val detaileds: List<String>,
  override val safeNumber: String,
  override val reviewCount: Int,
  override val favorite: Boolean,
  override val favoriteCount: Int,
  override val reviewTotalPoint: Float,
  override val imageUrl: String,
  override val imageUrls: List<String>,
  override val reTreatmentRate: Double?,
  override val longitude: Double,
  override val latitude: Double,
  override val bestShop: Boolean,
  override val bestShopBannerImageUrl: String?,
  override val hotShop: Boolean?,
  override val announcementContents: String?,
  override val announcementTitle: String?,
  override val serviceType: String,
  override val totalDiscountAmount: Int?
) : ShopDetailResponse
