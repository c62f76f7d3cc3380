package com.kakao.beauty.data.source.internal.taldanor

import com.kakao.beauty.data.api.parameter.taldanor.ProfileUpdateParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toCoupons
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.SimpleLocation
import app.taldanor.api.TaldanorApi
import app.model2.MapItem
import app.model2.Profile2
import app.model2.ShopFilter
import app.taldanor.api2.TaldaNorApi
import result.Result2
import unnamed.toLocationTags
import unnamed.toSearchResults

/**
 * Adapts TaldaNorApi calls to TaldanorApi, returning every Exception as a Result2.Failure through
 * toFailure instead of throwing it.
 */
class NetworkTaldanorDataSource(
  private val api: TaldaNorApi
) : TaldanorApi {

  override suspend fun getMenuThemeLocationTags(themeId: Long, location: SimpleLocation?): Result2<List<ShopFilter>> {
    return try {
      Result2.Success(
        api.getThemeMultiProductLocationTags(themeId)
          .toLocationTags()
          .toMutableList()
          .apply {
            // A synthetic filter is always inserted at index 0, ahead of the server's tags, so the
            // first entry is either All or Around.
            if (location == null) {
              // Only NormalFilter counts are summed; other filter kinds add 0. For example, normal
              // counts 3 and 5 give AllFilter(8).
              val allCount = map { if (it is ShopFilter.NormalFilter) it.count else 0 }.sum()
              add(0, ShopFilter.AllFilter(allCount))
            } else {
              add(0, ShopFilter.AroundFilter(location))
            }
          }
      )
    } catch (e: Exception) {
      toFailure(e)
    }
  }

  override suspend fun getCouponsByMenu(shopId: Long, menuId: Long): Result2<List<Coupon>> {
    return try {
      Result2.Success(api.getProductCouponTypes(shopId, menuId).toCoupons())
    } catch (e: Exception) {
      toFailure(e)
    }
  }

  override suspend fun searchLocation(query: String): Result2<List<MapItem>> {
    return try {
      Result2.Success(api.searchLocal(query).toSearchResults())
    } catch (e: Exception) {
      toFailure(e)
    }
  }

  override suspend fun setProfile(profile: Profile2): Result2<Unit> {
    return try {
      api.patchProfile(ProfileUpdateParameter().also {
        // Keywords are always assigned, even when empty.
        it.beautyKeywords = profile.beautyKeywordCodes

        // Zero or negative month and year values are left unset on the parameter rather than sent
        // as 0.
        if (profile.bornMonth > 0) {
          it.bornMonth = profile.bornMonth
        }
        if (profile.bornYear > 0) {
          it.bornYear = profile.bornYear
        }

        // Blank strings are not assigned, so only filled-in codes and texts are set on the patch.
        if (profile.gender.isNotBlank()) {
          it.gender = profile.gender
        }
        if (profile.hairAgeCode.isNotBlank()) {
          it.hairAge = profile.hairAgeCode
        }
        if (profile.hairCurlyCode.isNotBlank()) {
          it.hairCurly = profile.hairCurlyCode
        }
        if (profile.hairQuantityCode.isNotBlank()) {
          it.hairQuantity = profile.hairQuantityCode
        }
        if (profile.hairStatusCode.isNotBlank()) {
          it.hairStatus = profile.hairStatusCode
        }
        if (profile.hairThicknessCode.isNotBlank()) {
          it.hairThickness = profile.hairThicknessCode
        }
        if (profile.hairVolumeCode.isNotBlank()) {
          it.hairVolume = profile.hairVolumeCode
        }
        if (profile.name.isNotBlank()) {
          it.name = profile.name
        }

        // Always sent, unlike the optional fields around it.
        it.offerToShop = profile.sharingPossible
        if (profile.mobile.isNotBlank()) {
          it.phoneNumber = profile.mobile
        }
        if (profile.scalpStatusCode.isNotBlank()) {
          it.scalpStatus = profile.scalpStatusCode
        }
      })
      // Reached only if patchProfile returns without throwing.
      Result2.Success(Unit)
    } catch (e: Exception) {
      toFailure(e)
    }
  }

  // Maps API response exceptions to their model counterparts.
  private fun toFailure(e: Exception): Result2<Nothing> {
    // A when takes the first matching branch, so a subclass must stay above any supertype listed
    // here. Unmatched exceptions are returned unchanged.
    return when (e) {
      is InvalidKakaoAccessTokenException ->
        Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
      is TaldanorAccountNotFoundException ->
        Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
      is DesignerAccountNotFoundException ->
        Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
      is BadRequestException ->
        Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
      is InternalServerErrorException ->
        Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
      is ServerNotFoundException ->
        Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
      is DesignerException ->
        Result2.Failure(
          com.kakao.beauty.model.exception.DesignerException(
            e.status, e.code, e.message, e.developerMessage, e.url
          )
        )
      is SocketException ->
        Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
      else -> Result2.Failure(e)
    }
  }

}
