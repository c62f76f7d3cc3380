package com.kakao.beauty.data.source.internal.taldanor

import com.kakao.beauty.data.api.parameter.taldanor.KeywordSearchParameter
import com.kakao.beauty.data.repository.taldanor.mapper.toShopPage
import com.kakao.beauty.data.repository.taldanor.mapper.toStylerPage
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleLocation
import app.taldanor.api.TaldanorApi
import app.model2.Around
import app.model2.DesignerSummary
import unnamed.toCoupon
import unnamed.toReservationTimeMap
import app.taldanor.api2.TaldaNorApi
import result.PagedResult
import result.Result2 as Result
import com.kakao.beauty.data.api.parameter.taldanor.ReservationChangeParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toBannerList
import com.kakao.beauty.data.repository.taldanor.mapper.toConditionList
import com.kakao.beauty.data.repository.taldanor.mapper.toProductCategoryGroupsWithDesigner
import com.kakao.beauty.model.exception.DataNotFoundException
import com.kakao.beauty.model.taldanor.SimpleReservation
import app.model2.MenuContents
import app.model2.ReservationDate
import app.model2.ReservationTime
import app.model2.StyleBookBanner
import app.model2.StyleBookCategory
import unnamed.toSimpleReservationDetail
import unnamed.toReservation
import unnamed.toCashReceipt
import unnamed.toUnRegisterShop
import unnamed.toExhibition
import unnamed.toAroundTabs
import unnamed.toCouponApplyRules
import unnamed.toProfileCodes
import unnamed.toProfile
import unnamed.toSelectionResult
import unnamed.toMyHomeInfo
import unnamed.toCoupons
import app.model2.ReservationCrossCoupon
import app.model2.ShopFilter
import app.model2.ThemeShop
import result.Result2
import unnamed.toReservationCrossCoupon
import unnamed.toSimpleReservation
import unnamed.toSimpleReservationPage
import unnamed.toThemeShopPage
import com.kakao.beauty.data.api.parameter.taldanor.ReportParameter
import com.kakao.beauty.data.repository.taldanor.mapper.toMagazineDetail
import com.kakao.beauty.data.repository.taldanor.mapper.toRegionPopularShopGroups
import app.model2.MagazineDetail
import app.model2.PopularShops
import app.model2.StyleItem
import unnamed.toStyleDetail
import com.kakao.beauty.data.api.parameter.taldanor.AroundLocation
import com.kakao.beauty.data.api.parameter.taldanor.AroundPrice
import com.kakao.beauty.data.api.parameter.taldanor.AroundSearchParameterV2
import com.kakao.beauty.model.taldanor.Gender
import datetime.formatDateTime
import app.model2.SimpleLanveMex
import unnamed.toShopPage
import unnamed.toStylePhotos
import unnamed.toStyleSearchPage
import java.util.Locale
import com.kakao.beauty.data.repository.taldanor.mapper.toReview
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.Shop
import app.model2.MenuEntry2
import app.model2.SplashAd
import unnamed.toProducts
import unnamed.toShops
import com.kakao.beauty.data.repository.taldanor.mapper.toRepresentativeProducts
import com.kakao.beauty.model.exception.BadRequestException as ModelBadRequestException
import com.kakao.beauty.model.exception.DesignerAccountNotFoundException as ModelDesignerAccountNotFoundException
import com.kakao.beauty.model.exception.DesignerException as ModelDesignerException
import com.kakao.beauty.model.exception.TaldanorAccountNotFoundException as ModelTaldanorAccountNotFoundException
import com.kakao.beauty.model.exception.InternalServerErrorException as ModelInternalServerErrorException
import com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException as ModelInvalidKakaoAccessTokenException
import com.kakao.beauty.model.exception.ServerNotFoundException as ModelServerNotFoundException
import com.kakao.beauty.model.exception.SocketException as ModelSocketException
import com.kakao.beauty.model.taldanor.CashReceipt
import app.model2.Exhibition
import app.model2.RepresentativeMenuInfo
import app.model2.UnRegisterShop
import com.kakao.beauty.data.repository.taldanor.mapper.toProduct
import com.kakao.beauty.data.repository.taldanor.mapper.toCouponIssue
import com.kakao.beauty.data.repository.taldanor.mapper.toPushNotification
import app.model2.HomePushNotification
import app.model2.MenuDetail
import app.model2.RegisterCoupon
import app.model2.ReviewSortType as ReviewSortType2
import com.kakao.beauty.data.api.parameter.taldanor.MobileCertificationParameter
import app.api.toMobileCertification
import app.model2.MobileVerificationCodeInfo
import app.model2.RecentViewedMenu
import app.model2.ReservationSelection
import unnamed.toRecentMenus
import unnamed.toSchedule
import com.kakao.beauty.data.api.parameter.taldanor.PushTokenUpdateParameter
import com.kakao.beauty.data.api.parameter.taldanor.RegionParameter
import com.kakao.beauty.model.taldanor.ProductCategory
import app.api.toRegion
import app.model2.Region
import unnamed.toProductCategories
import com.kakao.beauty.data.repository.taldanor.mapper.toCancelPolicy
import com.kakao.beauty.data.repository.taldanor.mapper.toPopularStylerSummaries
import com.kakao.beauty.data.repository.taldanor.mapper.toProductSummaries
import result.Result2 as ApiResult
import result.Result2.Failure as FailResponse
import result.Result2.Success as SuccessBody
import app.model2.CancelPolicy
import app.model2.ProfileCode
import app.model2.SimpleDesigner
import unnamed.toProfileCodeList
import com.kakao.beauty.data.api.parameter.taldanor.FavoriteLocationParameter
import com.kakao.beauty.data.repository.taldanor.mapper.toQuickStylerSummaries
import com.kakao.beauty.model.taldanor.FavoriteLocationType
import com.kakao.beauty.model.taldanor.Magazine
import javax.inject.Inject
import app.api.isPrivateAccount
import app.api.toBrazeAccount
import app.api.isSuccess
import app.api.toAppUpdateInfo
import app.api.toAgreements
import unnamed.toLocationTags
import unnamed.toLocationType
import unnamed.toMagazines
import com.kakao.beauty.data.api.parameter.taldanor.MobileCertificationCodeParameter
import com.kakao.beauty.data.api.response.taldanor.HomeRecommendMenuContainerResponse
import com.kakao.beauty.data.api.response.taldanor.UnRegisterShopResponse
import com.kakao.beauty.data.repository.taldanor.mapper.toMagazineList
import com.kakao.beauty.data.repository.taldanor.mapper.toRecommendMenuGroups
import app.model2.LocationShop
import app.model2.LoginOnBoarding
import com.kakao.beauty.data.api.internal.response.taldanor.MyHomeInfoResponseImpl
import com.kakao.beauty.data.api.response.taldanor.OnBoardingLoginResponse
import com.kakao.beauty.data.repository.taldanor.mapper.toOnBoardingBanners
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.StyleTagV2

import com.kakao.beauty.data.api.parameter.taldanor.AroundAdParameter
import com.kakao.beauty.data.api.parameter.taldanor.AroundSearchLocationParameter
import com.kakao.beauty.data.repository.taldanor.mapper.toReviewPage
import com.kakao.beauty.data.repository.taldanor.mapper.toYoutubeInfo
import app.model2.YoutubeChannel
import result.Result2 as DataResult
import unnamed.toShopAdItems
import com.kakao.beauty.data.api.parameter.taldanor.QuickReservationDesignerParameter
import com.kakao.beauty.data.repository.taldanor.mapper.toNotice
import com.kakao.beauty.data.repository.taldanor.mapper.toQuickReservationStylerItems
import app.model2.Notice
import app.model2.ReviewSummary
import app.model2.ThemeDetail
import unnamed.toThemeList
import util.yyyyMMdd
import com.kakao.beauty.data.api.parameter.taldanor.OverseasAgreementsParameter
import com.kakao.beauty.data.api.parameter.taldanor.SurveyParameter
import com.kakao.beauty.model.taldanor.ServicePolicy
import com.kakao.beauty.data.api.parameter.taldanor.ReservationCreateParameter
import com.kakao.beauty.model.taldanor.ProfileCodes
import app.model2.Coupon3
import app.model2.Profile2
import com.kakao.beauty.data.api.parameter.taldanor.ExhibitionMenuParameter
import com.kakao.beauty.data.repository.taldanor.mapper.toSearchTotal
import com.kakao.beauty.model.taldanor.SortOptionCode
import app.model2.KeywordSearchContents
import unnamed.toExhibitionItemPage
import com.kakao.beauty.data.api.parameter.taldanor.ReservationCancelParameter
import com.kakao.beauty.data.repository.taldanor.mapper.toProductCategoryGroups
import com.kakao.beauty.model.taldanor.RefundRequestStatus
import app.model2.Account2
import app.model2.ThemeItem
import app.api.toAccountInfo
import unnamed.toCampaignItemsForGroups
import unnamed.toScheduleChange
import com.kakao.beauty.data.api.internal.response.taldanor.StyleSearchListResponseImpl
import com.kakao.beauty.data.repository.taldanor.mapper.toPhotoReviewPage
import com.kakao.beauty.data.repository.taldanor.mapper.toShopDetail
import com.kakao.beauty.model.taldanor.PhotoReview
import app.model2.BrazeAccount
import app.model2.ShopDetail
import app.model2.RecommendedStylesV2
import com.kakao.beauty.data.repository.taldanor.mapper.toCategorySummaries
import com.kakao.beauty.data.repository.taldanor.mapper.toRecommendStylesGroup
import com.kakao.beauty.data.repository.taldanor.mapper.toRecommendStylesGroups
import com.kakao.beauty.data.api.parameter.taldanor.HomeSearchParameter
import com.kakao.beauty.data.repository.taldanor.mapper.toPopularShopGroups

import com.kakao.beauty.data.repository.taldanor.mapper.toDesigners
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.EventPopup
import app.api.toEventPopup
import app.model2.FavoriteLocation
import unnamed.toLocations
import unnamed.toNailColors
import com.kakao.beauty.data.api.parameter.taldanor.ProfileUpdateParameter
import com.kakao.beauty.data.repository.taldanor.mapper.toCoupons
import app.model2.MapItem
import unnamed.toSearchResults
import com.kakao.beauty.data.api.parameter.taldanor.WithdrawalParameter
import com.kakao.beauty.data.repository.taldanor.mapper.toReportCodes
import com.kakao.beauty.model.taldanor.ReportCode
import unnamed.toStylerBoardMap
import com.kakao.beauty.data.repository.taldanor.mapper.toStyleBookMagazineList
import app.model2.CampaignFeedback
import app.api.toServicePolicies
import unnamed.toNailShapes
import com.kakao.beauty.data.api.parameter.taldanor.PhotoReviewParameter
import com.kakao.beauty.data.api.parameter.taldanor.ReviewWriteParameter
import com.kakao.beauty.data.repository.taldanor.mapper.toQuicks
import com.kakao.beauty.model.taldanor.ServicePolicyStatus
import app.model2.QuickButton
import app.model2.ReviewCreateForm
import app.model2.UpdateInfo
import app.model2.PromoMessage
import com.kakao.beauty.data.api.parameter.taldanor.QuickDesignerUpdateParameter
import com.kakao.beauty.data.repository.taldanor.mapper.toHomeCards

import unnamed.toLastMessageId
import com.kakao.beauty.data.api.parameter.taldanor.CouponRegisterParameter
import com.kakao.beauty.data.repository.taldanor.mapper.toPhotoReviewPage
import com.kakao.beauty.data.repository.taldanor.mapper.toStylerDetail

import app.model2.DesignerDetail
import app.model2.MyHomeInfo
import com.kakao.beauty.data.api.response.taldanor.ThemeListResponse
import com.kakao.beauty.data.repository.taldanor.mapper.toBanners
import app.model2.HomeBanner
import app.model2.LanveMex
import unnamed.toStyles

import com.kakao.beauty.data.api.parameter.taldanor.AgreementParameter
import com.kakao.beauty.data.api.parameter.taldanor.SignUpParameter
import com.kakao.beauty.data.repository.taldanor.mapper.toRepresentativeStylers
import app.model2.RepresentativeDesignerList
import app.model2.AppNotice
import unnamed.toDesigners
import unnamed.toMessages
import unnamed.toShopBoardMap

import app.model2.Benefit as Benefit2
import app.model2.BrandShop
import app.api.toSearchBanners
import unnamed.toBenefits
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.data.repository.taldanor.mapper.toRecentStylerSummaries
import com.kakao.beauty.data.repository.taldanor.mapper.toShopListCard
import com.kakao.beauty.data.repository.taldanor.mapper.toStylerTransferHistories
import com.kakao.beauty.model.taldanor.AppLink
import com.kakao.beauty.model.taldanor.AroundTabs
import app.api.toAppLinks
import app.model2.DesignerTransferHistory
import app.model2.RecommendedShops

/**
 * Taldanor data source backed by the network API; API errors are mapped to model exceptions.
 */
internal class NetworkTaldanorDataSource(
    retrofitApi: TaldaNorApi,
) : TaldanorApi {

    /**
     * The constructor argument is kept only in this property, and every method goes through this
     * one instance.
     */
    private val api: TaldaNorApi = retrofitApi
    /**
     * The code is sent as given, and an empty or blank code is not rejected here. The result is
     * either the converted coupon or a mapped Failure, and this method never throws for errors
     * raised by the call.
     */
    override suspend fun registerRedeemCoupon(code: String): Result<Coupon> {
        return try {
            // The request and the toCoupon mapping both run inside try, so an error from either
            // comes back as Result.Failure rather than being thrown.
            val coupon = api.redeemCoupon(code)
            Result.Success(coupon.toCoupon())
        } catch (e: Exception) {
            // Each data-layer exception is rebuilt as the model exception of the same simple name,
            // keeping its cause and url, so callers above this class see only model exception
            // types. Any other exception is returned inside Result.Failure unchanged, which means
            // Failure can hold either kind.
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.BadRequestException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.InternalServerErrorException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.ServerNotFoundException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.DesignerException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.SocketException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )

                else -> Result.Failure(e)
            }
        }
    }
    /**
     * Keyword search for designers. Query, page and pageSize are forwarded as given, with no range
     * or blank check in this method.
     */
    override suspend fun searchKeywordDesigner(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?,
    ): Result<PagedResult<DesignerSummary.DefaultSummary>> {
        // The parameter is built before the try, so anything thrown while building it reaches the
        // caller instead of being wrapped. A null location sends both longitude and latitude as
        // null, giving a search with no position. Passing a location with only one side is not
        // possible here.
        val parameter = KeywordSearchParameter(
            query = query,
            wgsPointX = location?.longitude,
            wgsPointY = location?.latitude,
            page = page,
            pageSize = pageSize,
        )
        return try {
            Result.Success(api.searchStylers(parameter).toStylerPage())
        } catch (e: Exception) {
            // This mapping is repeated in every method of the class. A type added to only one copy
            // falls to the else branch in the others and reaches callers unmapped.
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.BadRequestException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.InternalServerErrorException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.ServerNotFoundException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.DesignerException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.SocketException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )

                else -> Result.Failure(e)
            }
        }
    }
    /**
     * Keyword search for hair shops. It takes the same inputs as searchKeywordDesigner and
     * performs no checks on them either.
     */
    override suspend fun searchKeywordTaldanor(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?,
    ): Result<PagedResult<Around.DefaultAround>> {
        // Built outside the try for the same reason as in searchKeywordDesigner. A null location
        // leaves both coordinates null.
        val parameter = KeywordSearchParameter(
            query = query,
            wgsPointX = location?.longitude,
            wgsPointY = location?.latitude,
            page = page,
            pageSize = pageSize,
        )
        return try {
            // The service type is fixed to HAIR for this call, and the conversion runs inside the
            // try, so a mapping error also becomes a Failure.
            Result.Success(api.searchHairShops(parameter).toShopPage(serviceType = ServiceType.HAIR))
        } catch (e: Exception) {
            // The `when` takes the first branch that matches. If any of these exception types ever
            // extend one another, the subtype must stay above its supertype or it will be reported
            // as the wider type.
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.BadRequestException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.InternalServerErrorException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.ServerNotFoundException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.DesignerException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.SocketException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )

                else -> Result.Failure(e)
            }
        }
    }
    /**
     * Takes no arguments and returns the map produced by toReservationTimeMap on success. Errors
     * are mapped exactly as in registerRedeemCoupon.
     */
    override suspend fun getAroundReservationTimes(): Result<Map<Long, List<Long>>> {
        return try {
            Result.Success(api.getAroundReservationTimes().toReservationTimeMap())
        } catch (e: Exception) {
            // DesignerException is the only branch that passes status, code, message and
            // developerMessage instead of cause. Its model counterpart therefore never carries the
            // original cause.
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.BadRequestException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.InternalServerErrorException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.ServerNotFoundException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.DesignerException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )

                is com.kakao.beauty.data.api.response.SocketException ->
                    Result.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )

                else -> Result.Failure(e)
            }
        }
    }
  override suspend fun changeReservation(
    reservationId: Long,
    date: ReservationDate,
    time: ReservationTime
  ): Result<SimpleReservation> {
    return try {
      val year = date.year
      val month = date.month
      val day = date.day
      // Expects time.time as "HH:mm", so "14:30" gives hour 14 and minute 30. A value without a
      // colon throws IndexOutOfBoundsException, and a non-numeric part throws
      // NumberFormatException; both end up as Result.Failure through the generic catch.
      val hour = time.time.split(":")[0].toInt()
      val minute = time.time.split(":")[1].toInt()
      // The arguments below are positional as (day, hour, minute, month, year), so reordering them
      // silently swaps date fields.
      return api.modifyReservation(
        reservationId = reservationId,
        parameter = ReservationChangeParameter(day, hour, minute, month, year)
      ).let { response ->
          response.body()?.let {
            // The response's Date header goes to the mapper along with the body. getDate yields
            // null when the header is missing or cannot be parsed.
            it.toSimpleReservationDetail(response.headers().getDate("Date"))
          }?.let {
            Result.Success(it)
          } ?: Result.Failure(
            DataNotFoundException()
          )
        }
    } catch (e: InvalidKakaoAccessTokenException) {
      // Each data-layer exception is rebuilt as the model.exception class of the same name,
      // keeping cause and url, so callers only see model types for these cases.
      Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
      Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
      Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
      // DesignerException is rebuilt from status, code, message and developerMessage rather than
      // from its cause.
      Result.Failure(
        com.kakao.beauty.model.exception.DesignerException(
          e.status,
          e.code,
          e.message,
          e.developerMessage,
          e.url
        )
      )
    } catch (e: SocketException) {
      Result.Failure(
        com.kakao.beauty.model.exception.SocketException(
          e.cause,
          e.url
        )
      )
    } catch (e: Exception) {
      // This catch must stay last. Any exception not matched above, including the time parsing
      // errors, is passed through as-is.
      Result.Failure(e)
    }
  }

  /**
   * Success depends only on deleteQuickDesigner returning without throwing. Its return value is
   * never inspected.
   */
  override suspend fun deleteQuickReservationDesigner(designerId: Long): Result<Unit> {
    return try {
      // The result is ignored, so any normal return maps to Result.Success(Unit).
      api.deleteQuickDesigner(designerId).let {
        Result.Success(Unit)
      }
    } catch (e: InvalidKakaoAccessTokenException) {
      Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
      Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
      Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
      Result.Failure(
        com.kakao.beauty.model.exception.DesignerException(
          e.status,
          e.code,
          e.message,
          e.developerMessage,
          e.url
        )
      )
    } catch (e: SocketException) {
      Result.Failure(
        com.kakao.beauty.model.exception.SocketException(
          e.cause,
          e.url
        )
      )
    } catch (e: Exception) {
      Result.Failure(e)
    }
  }
  /**
   * Uses the same error translation as changeReservation. Only the call and the mapping differ.
   */
  override suspend fun getStyleBookBanners(): Result<List<StyleBookBanner>> {
    return try {
      api.getStyleBookBanners().let {
        Result.Success(it.toBannerList())
      }
    } catch (e: InvalidKakaoAccessTokenException) {
      Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
      Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
      Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
      Result.Failure(
        com.kakao.beauty.model.exception.DesignerException(
          e.status,
          e.code,
          e.message,
          e.developerMessage,
          e.url
        )
      )
    } catch (e: SocketException) {
      Result.Failure(
        com.kakao.beauty.model.exception.SocketException(
          e.cause,
          e.url
        )
      )
    } catch (e: Exception) {
      Result.Failure(e)
    }
  }
  override suspend fun getStyleBookCategories(): Result<List<StyleBookCategory>> {
    return try {
      // Categories come from the conditions endpoint and are converted with toConditionList.
      api.getStyleBookConditions().let {
        Result.Success(it.orEmpty().toConditionList())
      }
    } catch (e: InvalidKakaoAccessTokenException) {
      Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
      Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
      Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
      Result.Failure(
        com.kakao.beauty.model.exception.DesignerException(
          e.status,
          e.code,
          e.message,
          e.developerMessage,
          e.url
        )
      )
    } catch (e: SocketException) {
      Result.Failure(
        com.kakao.beauty.model.exception.SocketException(
          e.cause,
          e.url
        )
      )
    } catch (e: Exception) {
      Result.Failure(e)
    }
  }
  /**
   * Uses the same error translation as the other methods. A mapping failure in
   * toProductCategoryGroupsWithDesigner also becomes Result.Failure.
   */
  override suspend fun getBookableDesignerMenus(
    shopId: Long,
    designerId: Long
  ): Result<List<MenuContents>> {
    return try {
      // designerId is passed to both the request and the mapper.
      api.getQuickReservationProducts(shopId, designerId).let {
        Result.Success(
          it.toProductCategoryGroupsWithDesigner(designerId)
        )
      }
    } catch (e: InvalidKakaoAccessTokenException) {
      Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
      Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
      Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
      Result.Failure(
        com.kakao.beauty.model.exception.DesignerException(
          e.status,
          e.code,
          e.message,
          e.developerMessage,
          e.url
        )
      )
    } catch (e: SocketException) {
      Result.Failure(
        com.kakao.beauty.model.exception.SocketException(
          e.cause,
          e.url
        )
      )
    } catch (e: Exception) {
      Result.Failure(e)
    }
  }

    override suspend fun getCrossCoupon(reservationId: Long): Result2<ReservationCrossCoupon> {
        return try {
            api.getReservationCrossCoupon(reservationId).run {
                Result2.Success(toReservationCrossCoupon())
            }
        } catch (e: Exception) {
            // Branches are tested top to bottom, so if a listed type is a subtype of a later one,
            // the earlier branch wins. Most types keep only cause and url. DesignerException
            // instead carries status, code, message and developerMessage. Any type not listed,
            // including DataNotFoundException, is returned unchanged.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * The page and pageSize arguments are passed to both endpoints unchanged.
     */
    override suspend fun getSimpleReservations(
        page: Int,
        pageSize: Int,
        canceledItemIncluded: Boolean
    ): Result2<PagedResult<SimpleReservation>> {
        return try {
            // With canceledItemIncluded false, the call goes to getNormalReservations instead of
            // getUserReservations.
            val response = if (canceledItemIncluded) api.getUserReservations(page, pageSize)
            else api.getNormalReservations(page, pageSize)

            // The server's Date header is handed to the mapper along with the body
            val date = response.headers().getDate("Date")
            // A missing body and a null mapper result both become DataNotFoundException. It
            // matches no branch below, so the else branch returns it as the failure.
            val body = response.body() ?: throw DataNotFoundException()
            Result2.Success(body.toSimpleReservationPage(date) ?: throw DataNotFoundException())
        } catch (e: Exception) {
            // The same mapping as in getCrossCoupon. A change to one copy has to be made in all
            // four.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }
    override suspend fun getShopThemes(
        themeId: Long,
        tag: ShopFilter?,
        page: Int,
        pageSize: Int,
    ): Result2<PagedResult<ThemeShop>> {
        return try {
            // The around filter sends only themeId and the location. The page, pageSize and any
            // keyword are not passed, so every page request hits the same query.
            val response = if (tag is ShopFilter.AroundFilter) {
                api.getAroundThemeShops(themeId, tag.location.latitude, tag.location.longitude)
            } else {
                // Only a non-blank keyword is sent; any other filter lists without one
                val text = (tag as? ShopFilter.NormalFilter)?.text
                // The keyword is not trimmed. For example, "" and "  " are sent as null, while "
                // cut " is sent with its spaces.
                api.getThemeShops(themeId, page, pageSize, if (text.isNullOrBlank()) null else text)
            }

            // The mapper works on the raw response, so paging details come from the server reply,
            // not from the requested page and pageSize.
            Result2.Success(response.toThemeShopPage())
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }
    override suspend fun cancelReservation(reservationId: Long): Result2<SimpleReservation> {
        return try {
            api.cancelReservation(reservationId).run {
                // No Date header is read here, so null stands in for the date that
                // getSimpleReservations passes. The mapper must therefore accept a null date.
                Result2.Success(this.toSimpleReservation(null))
            }
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }

    override suspend fun addFavoriteMenu(menuId: Long): Result2<Unit> =
        try {
            // The call's return value is not read. Reaching the next line without a throw is what
            // counts as success.
            api.addFavoriteProduct(menuId)
            Result2.Success(Unit)
        } catch (e: Exception) {
            // No exception escapes this method; every one ends up in Result2.Failure. Each network
            // exception is rebuilt as the model exception of the same name, keeping its cause and
            // url. DesignerException instead carries status, code, message, developerMessage and
            // url. Anything else passes through as-is. `when` takes the first matching branch, so
            // if one of these types extends another, the narrower one must stay above it.
            Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }
    override suspend fun getStyle(styleId: Long): Result2<StyleItem> =
        try {
            val response = api.getStyleDetail(styleId)
            // A null mapping becomes DataNotFoundException inside the try, so it reaches the
            // catch. It matches no branch there and is returned unchanged in the Failure instead
            // of escaping to the caller.
            val result = response.toStyleDetail() ?: throw DataNotFoundException()
            Result2.Success(result)
        } catch (e: Exception) {
            // Same mapping as in addFavoriteMenu. Keep the branch order and fields in step with
            // it.
            Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }
    override suspend fun getPopularShops(id: String, regionName: String): Result2<List<PopularShops>> =
        try {
            // Groups with an empty shop list are dropped after mapping. A region with no shops
            // yields Success with an empty list, not a Failure.
            api.getPopularRebookShops(id, regionName)
                .toRegionPopularShopGroups(id)
                .filter { it.shops.isNotEmpty() }
                .let { Result2.Success(it) }
        } catch (e: Exception) {
            // Same mapping as in addFavoriteMenu. Keep the branch order and fields in step with
            // it.
            Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }
    override suspend fun getMagazineDetail(id: Long): Result2<MagazineDetail> =
        try {
            // An exception thrown while mapping the response is caught and wrapped the same way as
            // a network error.
            api.getMagazineDetail(id).toMagazineDetail().let {
                Result2.Success(it)
            }
        } catch (e: Exception) {
            // Same mapping as in addFavoriteMenu. Keep the branch order and fields in step with
            // it.
            Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }
    override suspend fun reportDesigner(designerId: Long, code: String): Result2<Unit> =
        try {
            ReportParameter(code).run {
                // The report code is sent wrapped in ReportParameter. Success means only that this
                // call did not throw.
                api.reportStyler(designerId, this)
            }
            Result2.Success(Unit)
        } catch (e: Exception) {
            // Same mapping as in addFavoriteMenu. Keep the branch order and fields in step with
            // it.
            Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }

    override suspend fun getDesignerStyles(
        shopId: Long,
        designerId: Long,
        page: Int,
        pageSize: Int,
        gender: Gender?
    ): Result2<PagedResult<StyleItem>> {

        // Any exception from the call or the mapping becomes a Failure; nothing is rethrown from
        // this method.
        return try {
            val result = api.getStylerStyles(
                shopId = shopId,
                designerId = designerId,
                page = page,
                pageSize = pageSize,
                gender = gender?.name?.toUpperCase(Locale.US)
            )

            // The requested page and pageSize go to the mapper along with the response to build
            // the paged result.
            Result2.Success(result.toStyleSearchPage(page, pageSize))
        } catch (e: Exception) {

            // API-layer exceptions are rewrapped as the model-layer exceptions of the same name,
            // keeping cause and url. Any other exception is passed through as it is. The first
            // matching branch wins, so a subtype placed below its supertype here would never be
            // reached.
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                }
                is TaldanorAccountNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                }
                is BadRequestException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                }
                is InternalServerErrorException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                }
                is ServerNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                }
                is DesignerException -> {
                    // DesignerException carries the server's status, code, message and
                    // developerMessage rather than a cause.
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                }
                is SocketException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                }
                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }
    override suspend fun getStylePhotos(styleIds: List<Long>): Result2<List<SimpleLanveMex>> {
        return try {
            // The ids are sent as an array in list order.
            val result = api.fetchTotalStyles(styleIds.toTypedArray())
            Result2.Success(result.toStylePhotos())
        } catch (e: Exception) {
            // Same exception translation as getDesignerStyles, in the same branch order.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    override suspend fun searchDorlaVel(
        aroundServiceType: String,
        codes: List<String>?,
        hasCoupon: Boolean,
        latitude: Double,
        longitude: Double,
        radius: String,
        page: Int,
        pageSize: Int,
        maxPrice: Int?,
        minPrice: Int?,
        priceType: String?,
        reservationDateTimeMs: Long?,
        sortType: String,
        regionId: String?
    ): Result2<PagedResult<Around.DetailedAround>> {

        // The price filter is built only when maxPrice is positive. A null, zero or negative
        // maxPrice drops the whole filter, so minPrice and priceType are then ignored even if set.
        // For example, maxPrice 0 with minPrice 10000 sends no price.
        val price = if (maxPrice != null && maxPrice > 0) {
            AroundPrice(max = maxPrice, min = minPrice, type = priceType)
        } else null

        val aroundLocation = AroundLocation(aroundRadius = radius, wgsPointX = longitude, wgsPointY = latitude)

        // Without a reservation time the request carries an empty string here rather than a null.
        val reservationDateTimeParameter = reservationDateTimeMs?.let { formatDateTime(it) } ?: ""

        val aroundSearchParameter = AroundSearchParameterV2(
            codes = codes,
            hasCoupon = hasCoupon,
            location = aroundLocation,
            page = page,
            pageSize = pageSize,
            price = price,
            reservationDateTime = reservationDateTimeParameter,
            sortType = sortType
        )


        // The comparison ignores case, so "distance" and "Distance" also count as distance
        // sorting. Locale.ROOT keeps the upper-casing independent of the device locale.
        val isSortByDistance = sortType.toUpperCase(Locale.ROOT) == "DISTANCE"

        return try {
            val result = api.searchAround(
                aroundServiceType = aroundServiceType,
                parameter = aroundSearchParameter
            )

            // The distance-sort flag, region id and service type are handed to the mapper
            // alongside the response.
            Result2.Success(result.toShopPage(isSortByDistance, regionId, aroundServiceType))
        } catch (e: Exception) {

            // Same exception translation as getDesignerStyles.
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                }
                is TaldanorAccountNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                }
                is BadRequestException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                }
                is InternalServerErrorException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                }
                is ServerNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                }
                is DesignerException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                }
                is SocketException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                }
                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }
    override suspend fun addFavoriteStyle(styleId: Long): Result2<Unit> {

        return try {
            // The response body is not used. Success only means the call returned without
            // throwing.
            api.addFavoriteStyle(styleId)

            Result2.Success(Unit)
        } catch (e: Exception) {

            // Same exception translation as getDesignerStyles.
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                }
                is TaldanorAccountNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                }
                is BadRequestException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                }
                is InternalServerErrorException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                }
                is ServerNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                }
                is DesignerException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                }
                is SocketException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                }
                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }
    /**
     * Success carries no payload. Any call to api.reportReview that returns without throwing
     * counts as reported.
     */
    override suspend fun reportReview(
        reviewId: Long,
        code: String,
    ): Result<Unit> {
        return try {
            // The code is wrapped in ReportParameter and sent with the review id exactly as given.
            // Nothing here checks for an empty or unknown code; such a case surfaces only through
            // whatever exception the call throws.
            val parameter = ReportParameter(code)
            api.reportReview(reviewId, parameter)
            Result.Success(Unit)
        } catch (e: Exception) {
            // Each data-layer exception is rebuilt as the model exception of the same simple name,
            // so callers above this layer only see model types. Most keep just cause and url, but
            // DesignerException keeps status, code, message, developerMessage and url. Branches
            // are tested top to bottom and the first match wins, so if one listed type ever
            // extends another, the subtype must stay above it. Anything not listed falls through
            // to else and is returned unchanged.
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException -> Result.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.BadRequestException -> Result.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.InternalServerErrorException -> Result.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.ServerNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.DesignerException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.SocketException -> Result.Failure(
                    com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                )

                else -> Result.Failure(e)
            }
        }
    }
    override suspend fun getFavoriteMenus(serviceType: ServiceType): Result<List<MenuEntry2>> {
        return try {
            // Locale.US keeps the uppercasing independent of the device locale. Under a Turkish
            // locale a plain uppercase turns "i" into a dotted capital I, and the server would
            // receive a type it does not know. A constant named hair is sent as "HAIR".
            val rawServiceType = serviceType.name.uppercase(Locale.US)
            val response = api.getFavoriteProducts(rawServiceType)
            // The mapping runs inside the try, so a failure in toProducts is returned as Failure
            // just like a network error.
            Result.Success(response.toProducts())
        } catch (e: Exception) {
            // Same mapping as in reportReview. A new exception type must be added to all five
            // copies of this block to be translated everywhere.
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException -> Result.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.BadRequestException -> Result.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.InternalServerErrorException -> Result.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.ServerNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.DesignerException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.SocketException -> Result.Failure(
                    com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                )

                else -> Result.Failure(e)
            }
        }
    }
    /**
     * The review is fetched by reservation id, not by review id.
     */
    override suspend fun getReview(reservationId: Long): Result<Review> {
        return try {
            val response = api.getReservationReview(reservationId)
            // A failure in toReview is caught below and returned as Failure.
            Result.Success(response.toReview())
        } catch (e: Exception) {
            // Same mapping as in reportReview.
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException -> Result.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.BadRequestException -> Result.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.InternalServerErrorException -> Result.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.ServerNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.DesignerException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.SocketException -> Result.Failure(
                    com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                )

                else -> Result.Failure(e)
            }
        }
    }
    override suspend fun getSplashAd(): Result<SplashAd> {
        return try {
            val response = api.getSplashAd()
            // Only bannerImageUrl is carried into SplashAd; any other response fields are dropped
            // here.
            val splashAd = SplashAd(
                response.bannerImageUrl,
            )
            Result.Success(splashAd)
        } catch (e: Exception) {
            // Same mapping as in reportReview.
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException -> Result.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.BadRequestException -> Result.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.InternalServerErrorException -> Result.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.ServerNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.DesignerException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.SocketException -> Result.Failure(
                    com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                )

                else -> Result.Failure(e)
            }
        }
    }
    override suspend fun getFavoriteShops(serviceType: ServiceType): Result<List<Shop>> {
        return try {
            // Same Locale.US rule as in getFavoriteMenus, for the same reason.
            val rawServiceType = serviceType.name.uppercase(Locale.US)
            val response = api.getFavoriteShops(rawServiceType)
            // The enum itself, not the uppercased string, is handed to toShops.
            Result.Success(response.toShops(serviceType))
        } catch (e: Exception) {
            // Same mapping as in reportReview.
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException -> Result.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.BadRequestException -> Result.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.InternalServerErrorException -> Result.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.ServerNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.DesignerException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )

                is com.kakao.beauty.data.api.response.SocketException -> Result.Failure(
                    com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                )

                else -> Result.Failure(e)
            }
        }
    }
    /**
     * Fetches one unregistered shop by id and reports the outcome as a Result2 rather than
     * throwing. Known API errors become their model counterparts.
     */
    override suspend fun getUnRegisterShop(shopId: Long): Result2<UnRegisterShop> = try {
        val shopDetail = api.getUnRegisterShop(shopId)
        // The conversion runs inside the try, so an exception thrown while mapping the response is
        // also returned as a Failure instead of propagating.
        Result2.Success(shopDetail.toUnRegisterShop())
    } catch (e: Exception) {
        // Branches are tested top to bottom and the first match wins. If one API exception type
        // ever extends another, the subtype must stay above it. Any type not listed falls to else
        // and reaches the caller unchanged. A new API exception therefore needs a branch here and
        // in the other four methods to be translated.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                ModelInvalidKakaoAccessTokenException(
                    e.cause,
                    e.url,
                ),
            )

            is TaldanorAccountNotFoundException -> Result2.Failure(
                ModelTaldanorAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerAccountNotFoundException -> Result2.Failure(
                ModelDesignerAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is BadRequestException -> Result2.Failure(ModelBadRequestException(e.cause, e.url))
            is InternalServerErrorException -> Result2.Failure(
                ModelInternalServerErrorException(
                    e.cause,
                    e.url,
                ),
            )

            is ServerNotFoundException -> Result2.Failure(ModelServerNotFoundException(e.cause, e.url))
            is DesignerException -> Result2.Failure(
                ModelDesignerException(
                    e.status,
                    e.code,
                    e.message,
                    e.developerMessage,
                    e.url,
                ),
            )

            is SocketException -> Result2.Failure(ModelSocketException(e.cause, e.url))
            else -> Result2.Failure(e)
        }
    }
    override suspend fun getRepresentativeMenuInfos(shopId: Long): Result2<List<RepresentativeMenuInfo>> = try {
        val representativeProducts = api.getRepresentativeProducts(shopId)
        // Result2.Success holds the converted list, never the raw API response.
        Result2.Success(representativeProducts.toRepresentativeProducts())
    } catch (e: Exception) {
        // Most branches pass e.cause and e.url, so the API exception itself is not kept as the
        // cause of the model exception. DesignerException instead copies status, code, message and
        // developerMessage, and forwards no cause.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                ModelInvalidKakaoAccessTokenException(
                    e.cause,
                    e.url,
                ),
            )

            is TaldanorAccountNotFoundException -> Result2.Failure(
                ModelTaldanorAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerAccountNotFoundException -> Result2.Failure(
                ModelDesignerAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is BadRequestException -> Result2.Failure(ModelBadRequestException(e.cause, e.url))
            is InternalServerErrorException -> Result2.Failure(
                ModelInternalServerErrorException(e.cause,
                    e.url),
            )

            is ServerNotFoundException -> Result2.Failure(ModelServerNotFoundException(e.cause, e.url))
            is DesignerException -> Result2.Failure(
                ModelDesignerException(
                    e.status,
                    e.code,
                    e.message,
                    e.developerMessage,
                    e.url,
                ),
            )

            is SocketException -> Result2.Failure(ModelSocketException(e.cause, e.url))
            else -> Result2.Failure(e)
        }
    }
    /**
     * Same translation as the other methods, written with a block body and an explicit return.
     */
    override suspend fun wakeUpAccount(): Result2<Unit> {
        return try {
            // Any response is ignored; success only means the call returned without throwing.
            api.wakeUser()
            Result2.Success(Unit)
        } catch (e: Exception) {
            // Keep this when block in step with the others. A branch missing here would let that
            // API exception reach callers of wakeUpAccount as its own type.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    ModelInvalidKakaoAccessTokenException(
                        e.cause,
                        e.url,
                    ),
                )

                is TaldanorAccountNotFoundException -> Result2.Failure(
                    ModelTaldanorAccountNotFoundException(
                        e.cause,
                        e.url,
                    ),
                )

                is DesignerAccountNotFoundException -> Result2.Failure(
                    ModelDesignerAccountNotFoundException(
                        e.cause,
                        e.url,
                    ),
                )

                is BadRequestException -> Result2.Failure(ModelBadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(
                    ModelInternalServerErrorException(
                        e.cause,
                        e.url,
                    ),
                )

                is ServerNotFoundException -> Result2.Failure(
                    ModelServerNotFoundException(
                        e.cause,
                        e.url,
                    ),
                )

                is DesignerException -> Result2.Failure(
                    ModelDesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url,
                    ),
                )

                is SocketException -> Result2.Failure(ModelSocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    override suspend fun getExhibitions(exhibitionId: Long): Result2<Exhibition> = try {
        val exhibition = api.getExhibition(exhibitionId)
        // The converted Exhibition, not the API object, is what callers receive.
        Result2.Success(exhibition.toExhibition())
    } catch (e: Exception) {
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                ModelInvalidKakaoAccessTokenException(
                    e.cause,
                    e.url,
                ),
            )

            is TaldanorAccountNotFoundException -> Result2.Failure(
                ModelTaldanorAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerAccountNotFoundException -> Result2.Failure(
                ModelDesignerAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is BadRequestException -> Result2.Failure(ModelBadRequestException(e.cause, e.url))
            is InternalServerErrorException -> Result2.Failure(
                ModelInternalServerErrorException(
                    e.cause,
                    e.url,
                ),
            )

            is ServerNotFoundException -> Result2.Failure(ModelServerNotFoundException(e.cause, e.url))
            is DesignerException -> Result2.Failure(
                ModelDesignerException(
                    e.status,
                    e.code,
                    e.message,
                    e.developerMessage,
                    e.url,
                ),
            )

            is SocketException -> Result2.Failure(ModelSocketException(e.cause, e.url))
            else -> Result2.Failure(e)
        }
    }
    /**
     * The receipt is looked up by reservation id, and the result is converted to the model
     * CashReceipt before being wrapped.
     */
    override suspend fun getCashReceipt(reservationId: Long): Result2<CashReceipt> = try {
        val cashReceipt = api.getCashReceiptInfo(reservationId)
        Result2.Success(cashReceipt.toCashReceipt())
    } catch (e: Exception) {
        // Identical mapping to getUnRegisterShop. Any change to one copy should be made in all
        // five.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                ModelInvalidKakaoAccessTokenException(
                    e.cause,
                    e.url,
                ),
            )

            is TaldanorAccountNotFoundException -> Result2.Failure(
                ModelTaldanorAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerAccountNotFoundException -> Result2.Failure(
                ModelDesignerAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is BadRequestException -> Result2.Failure(
                ModelBadRequestException(
                    e.cause,
                    e.url,
                ),
            )

            is InternalServerErrorException -> Result2.Failure(
                ModelInternalServerErrorException(
                    e.cause,
                    e.url,
                ),
            )

            is ServerNotFoundException -> Result2.Failure(ModelServerNotFoundException(e.cause, e.url))
            is DesignerException -> Result2.Failure(
                ModelDesignerException(
                    e.status,
                    e.code,
                    e.message,
                    e.developerMessage,
                    e.url,
                ),
            )

            is SocketException -> Result2.Failure(ModelSocketException(e.cause, e.url))
            else -> Result2.Failure(e)
        }
    }

    /**
     * Returns Success(Unit) once the API call returns without throwing. The response carries no
     * data to map.
     */
    override suspend fun releaseReservation(reservationId: Long): Result2<Unit> {
        // The call and the Success construction are both inside the try. A failure anywhere before
        // Success is returned comes back as Failure rather than being thrown.
        return try {
            api.changeReservation(reservationId)
            Result2.Success(Unit)
        } catch (e: Exception) {
            // Branches are tested top to bottom and the first match wins. If one API exception
            // type extends another, reordering these branches changes which model exception is
            // produced.
            val throwable = when (e) {
                is InvalidKakaoAccessTokenException -> {
                    // The model exceptions are written with full package names because the
                    // imported API exceptions use the same simple names. The simple name here
                    // would resolve to the API class.
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                }

                is TaldanorAccountNotFoundException -> {
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                }

                is DesignerAccountNotFoundException -> {
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                }

                is BadRequestException -> {
                    com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                }

                is InternalServerErrorException -> {
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                }

                is ServerNotFoundException -> {
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                }

                is DesignerException -> {
                    // Unlike the other branches, this one carries the server's status, code,
                    // message and developerMessage rather than the cause. Callers that read those
                    // fields depend on this branch.
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                }

                is SocketException -> {
                    com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                }

                else -> e
            }
            // Any exception not matched above reaches Failure unchanged, so callers can still
            // receive API-layer exception types. Only Exception subclasses are converted; other
            // Throwables propagate out of the call.
            Result2.Failure(throwable)
        }
    }
    /**
     * Fetches the review sort options as model values, in the order the API lists them. An empty
     * list from the API gives Success with an empty list, not a Failure.
     */
    override suspend fun getReviewSortTypes(): Result2<List<ReviewSortType2>> {
        return try {
            // Each API entry becomes ReviewSortType2(displayName, type). Only these two fields are
            // carried over.
            Result2.Success(
                api.getReviewSortTypes().types.map { ReviewSortType2(it.displayName, it.type) }
            )
        } catch (e: Exception) {
            // Same exception translation as the other methods. A change to the mapping needs
            // repeating in every copy to keep results consistent.
            val throwable = when (e) {
                is InvalidKakaoAccessTokenException -> {
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                }

                is TaldanorAccountNotFoundException -> {
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                }

                is DesignerAccountNotFoundException -> {
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                }

                is BadRequestException -> {
                    com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                }

                is InternalServerErrorException -> {
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                }

                is ServerNotFoundException -> {
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                }

                is DesignerException -> {
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                }

                is SocketException -> {
                    com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                }

                else -> e
            }
            Result2.Failure(throwable)
        }
    }
    /**
     * Loads one menu's detail by id and converts it with ProductDetailMapper.
     */
    override suspend fun getMenuDetail(menuId: Long): Result2<MenuDetail> {
        return try {
            // Mapping runs inside the try, so an exception thrown by ProductDetailMapper.toProduct
            // also ends up as Failure.
            Result2.Success(api.getProductDetail(menuId).toProduct())
        } catch (e: Exception) {
            val throwable = when (e) {
                is InvalidKakaoAccessTokenException -> {
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                }

                is TaldanorAccountNotFoundException -> {
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                }

                is DesignerAccountNotFoundException -> {
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                }

                is BadRequestException -> {
                    com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                }

                is InternalServerErrorException -> {
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                }

                is ServerNotFoundException -> {
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                }

                is DesignerException -> {
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                }

                is SocketException -> {
                    com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                }

                else -> e
            }
            Result2.Failure(throwable)
        }
    }
    /**
     * Issues a coupon for a designer in a shop and returns the model result. Ids are passed on in
     * the order shopId, designerId, couponId; swapping arguments of the same Long type compiles
     * but sends the wrong ids.
     */
    override suspend fun registerCouponByDesigner(
        shopId: Long,
        designerId: Long,
        couponId: Long
    ): Result2<RegisterCoupon> {
        return try {
            val couponIssue = api.issueCouponType(shopId, designerId, couponId)
            // toCouponIssue runs inside the try, so a mapping failure is reported as Failure like
            // a network failure.
            Result2.Success(couponIssue.toCouponIssue())
        } catch (e: Exception) {
            val throwable = when (e) {
                is InvalidKakaoAccessTokenException -> {
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                }

                is TaldanorAccountNotFoundException -> {
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                }

                is DesignerAccountNotFoundException -> {
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                }

                is BadRequestException -> {
                    com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                }

                is InternalServerErrorException -> {
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                }

                is ServerNotFoundException -> {
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                }

                is DesignerException -> {
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                }

                is SocketException -> {
                    com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                }

                else -> e
            }
            Result2.Failure(throwable)
        }
    }
    /**
     * Fetches the push notification shown on the home screen and converts it to
     * HomePushNotification.
     */
    override suspend fun getHomePushNotification(): Result2<HomePushNotification> {
        return try {
            val pushNotification = api.getEventPushNotification()
            // Conversion happens before Success is built, so a partially mapped notification is
            // never returned; a mapping exception yields Failure.
            Result2.Success(pushNotification.toPushNotification())
        } catch (e: Exception) {
            val throwable = when (e) {
                is InvalidKakaoAccessTokenException -> {
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                }

                is TaldanorAccountNotFoundException -> {
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                }

                is DesignerAccountNotFoundException -> {
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                }

                is BadRequestException -> {
                    com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                }

                is InternalServerErrorException -> {
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                }

                is ServerNotFoundException -> {
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                }

                is DesignerException -> {
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                }

                is SocketException -> {
                    com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                }

                else -> e
            }
            Result2.Failure(throwable)
        }
    }

    /**
     * This picks one of four schedule endpoints from whether an option id and a date are given,
     * then converts the response with toSchedule.
     */
    override suspend fun getReservationSchedules(
        menuId: Long,
        optionId: Long,
        date: ReservationDate?
    ): Result2<ReservationSelection> = try {
        // A positive optionId selects the length-option endpoints. Zero or a negative id is
        // treated as no option, so only menuId is sent.
        val response = if (optionId > 0L) {
            // A null date asks for the schedule without a day. With a date, its year, month and
            // day are passed as separate arguments.
            if (date != null) {
                api.getProductLengthScheduleByDate(menuId, optionId, date.year, date.month, date.day)
            } else {
                api.getProductLengthSchedule(menuId, optionId)
            }
        } else if (date != null) {
            api.getProductScheduleByDate(menuId, date.year, date.month, date.day)
        } else {
            api.getProductSchedule(menuId)
        }
        Result2.Success(response.toSchedule())
    } catch (e: InvalidKakaoAccessTokenException) {
        // Model exceptions are written with their full package because their simple names clash
        // with the imported data-layer exceptions of the same name.
        Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
        Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
        Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
        // This mapping copies status, code, message, developerMessage and url instead of a cause,
        // so the server's error detail reaches the model layer.
        Result2.Failure(com.kakao.beauty.model.exception.DesignerException(
                e.status,
                e.code,
                e.message,
                e.developerMessage,
                e.url)
        )
    } catch (e: SocketException) {
        Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
    } catch (e: Exception) {
        // Anything not matched above is returned as a Failure unchanged. The first matching clause
        // wins, so this catch-all must stay last or it would hide the specific mappings.
        Result2.Failure(e)
    }
    override suspend fun getRecentViewedMenus(menuIds: List<Long>): Result2<List<RecentViewedMenu>> = try {
        // The API takes an Array rather than a List, so the ids are copied into a boxed
        // Array<Long> in the same order.
        val menuIdArray: Array<Long> = menuIds.toTypedArray()
        val response = api.getRecentViewedProducts(menuIdArray)
        Result2.Success(response.recentlyViewedProducts.toRecentMenus())
    } catch (e: InvalidKakaoAccessTokenException) {
        Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
        Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
        Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
        Result2.Failure(com.kakao.beauty.model.exception.DesignerException(
                e.status,
                e.code,
                e.message,
                e.developerMessage,
                e.url)
        )
    } catch (e: SocketException) {
        Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
    } catch (e: Exception) {
        Result2.Failure(e)
    }
    /**
     * Failures are mapped the same way as in the other calls.
     */
    override suspend fun deleteFavoriteMenu(menuId: Long): Result2<Unit> = try {
        api.removeFavoriteProduct(menuId)
        // The removal response is not read, so Success only means that no exception was thrown.
        Result2.Success(Unit)
    } catch (e: InvalidKakaoAccessTokenException) {
        Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
        Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
        Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
        Result2.Failure(com.kakao.beauty.model.exception.DesignerException(
                e.status,
                e.code,
                e.message,
                e.developerMessage,
                e.url)
        )
    } catch (e: SocketException) {
        Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
    } catch (e: Exception) {
        Result2.Failure(e)
    }
    override suspend fun sendMobileVerificationCode(mobile: String): Result2<MobileVerificationCodeInfo> = try {
        // The mobile number is wrapped without any checks here, so any format problem shows up as
        // an API failure.
        val parameter = MobileCertificationParameter(mobile)
        val response = api.requestMobileCertification(parameter)
        Result2.Success(response.toMobileCertification())
    } catch (e: InvalidKakaoAccessTokenException) {
        Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
        Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
        Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
        Result2.Failure(com.kakao.beauty.model.exception.DesignerException(
                e.status,
                e.code,
                e.message,
                e.developerMessage,
                e.url)
        )
    } catch (e: SocketException) {
        Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
    } catch (e: Exception) {
        Result2.Failure(e)
    }
    // 쿠폰 목록 조회
    override suspend fun getCoupons(): Result2<List<Coupon>> = try {
        // Mapping runs inside the try, so an exception thrown by toCoupons also ends up as a
        // Failure, through the else branch.
        Result2.Success(
            data = api.getCoupons().toCoupons()
        )
    } catch (e: Exception) {
        // The first matching branch wins, so if any listed type extends another one, its place in
        // this list decides which model exception it becomes. The data-layer names are imported,
        // so the model exceptions must stay fully qualified. Any exception not listed passes
        // through unchanged.
        Result2.Failure(
            exception = when (e) {
                is InvalidKakaoAccessTokenException ->
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                is TaldanorAccountNotFoundException ->
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                is DesignerAccountNotFoundException ->
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                is BadRequestException ->
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                is InternalServerErrorException ->
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                is ServerNotFoundException ->
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                is DesignerException ->
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                is SocketException ->
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                else -> e
            }
        )
    }
    // 좌표로 지역 정보 조회
    override suspend fun getRegion(
        simpleLocation: SimpleLocation
    ): Result2<Region> =
        try {
            // Only latitude and longitude are sent. The full SimpleLocation is kept for the
            // mapping step below.
            val response = api.getRegions(
                parameter = RegionParameter(
                    latitude = simpleLocation.latitude,
                    longitude = simpleLocation.longitude
                )
            )
            // The requested location is handed to toRegion together with the response, so the
            // Region is built from both.
            Result2.Success(
                data = response.toRegion(
                    location = simpleLocation
                )
            )
        } catch (e: Exception) {
            // Same mapping as in getCoupons. DesignerException is rebuilt from status, code,
            // message, developerMessage and url but not its cause. Every other listed type keeps
            // only cause and url.
            Result2.Failure(
                exception = when (e) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException ->
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status, e.code, e.message, e.developerMessage, e.url
                        )
                    is SocketException ->
                        com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }
    // 쿠폰 발행
    override suspend fun registerCouponByMenu(
        shopId: Long,
        menuId: Long,
        couponId: Long
    ): Result2<RegisterCoupon> =
        try {
            // All three ids are Longs, and the api takes menuId before shopId. Named arguments
            // keep the values from being swapped if either parameter list is reordered. couponId
            // is sent as styleCouponTypeId.
            Result2.Success(
                data = api.issueProductCouponType(
                    product = menuId,
                    shopId = shopId,
                    couponTypeId = couponId
                ).toCouponIssue()
            )
        } catch (e: Exception) {
            // Same mapping as in getCoupons. A failure in toCouponIssue is also caught here.
            Result2.Failure(
                exception = when (e) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException ->
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status, e.code, e.message, e.developerMessage, e.url
                        )
                    is SocketException ->
                        com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }
    // 상품 카테고리 조회
    override suspend fun getProductCategories(
        gender: Gender
    ): Result2<List<ProductCategory>> =
        try {
            // Locale.US keeps the uppercasing independent of the device locale. Under a Turkish
            // default locale, "i" would become "İ" and the server would get a different gender
            // value.
            Result2.Success(
                data = api.getStyleCategoryOrder(
                    gender = gender.name.uppercase(Locale.US)
                ).toProductCategories()
            )
        } catch (e: Exception) {
            // Same mapping as in getCoupons. An exception from toProductCategories falls to the
            // else branch.
            Result2.Failure(
                exception = when (e) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException ->
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status, e.code, e.message, e.developerMessage, e.url
                        )
                    is SocketException ->
                        com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }
    // 푸시 토큰 갱신
    override suspend fun updatePushToken(token: String): Result2<Unit> =
        try {
            // Whatever the call returns is ignored. Only whether it throws matters here.
            api.registerPushToken(
                parameter = PushTokenUpdateParameter(token)
            )
            // Success is reached only after registerPushToken returns without throwing.
            Result2.Success(data = Unit)
        } catch (e: Exception) {
            // Same mapping as in getCoupons. A failed token update is reported as a Failure and
            // never thrown to the caller.
            Result2.Failure(
                exception = when (e) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException ->
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status, e.code, e.message, e.developerMessage, e.url
                        )
                    is SocketException ->
                        com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }

    /**
     * Returns SuccessBody(Unit) only when the API call completes without throwing. Only Exception
     * subclasses are caught, so an Error still propagates to the caller.
     */
    override suspend fun reportShop(
        shopId: Long,
        code: String
    ): ApiResult<Unit> = try {
        // Whatever the call returns is discarded. The report code reaches the API only wrapped in
        // ReportParameter.
        api.reportShop(shopId, ReportParameter(code))
        SuccessBody(Unit)
    } catch (exception: Exception) {
        // The when branches are tested top to bottom and the first match wins, so a type that
        // extends another listed type must stay above it. Each data-layer exception becomes the
        // model exception of the same simple name. The new exception takes the original's cause
        // and url but not the original itself, so the data-layer stack trace is not chained.
        // DesignerException instead copies status, code, message, developerMessage and url, and
        // carries no cause. Any other Exception is returned unchanged as the failure.
        FailResponse(
            when (exception) {
                is InvalidKakaoAccessTokenException ->
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        cause = exception.cause,
                        url = exception.url)
                is TaldanorAccountNotFoundException ->
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is DesignerAccountNotFoundException ->
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is BadRequestException ->
                    com.kakao.beauty.model.exception.BadRequestException(
                        cause = exception.cause,
                        url = exception.url)
                is InternalServerErrorException ->
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        cause = exception.cause,
                        url = exception.url)
                is ServerNotFoundException ->
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is DesignerException ->
                    com.kakao.beauty.model.exception.DesignerException(
                        status = exception.status,
                        code = exception.code,
                        message = exception.message,
                        developerMessage = exception.developerMessage,
                        url = exception.url)
                is SocketException ->
                    com.kakao.beauty.model.exception.SocketException(
                        cause = exception.cause,
                        url = exception.url)
                else -> exception
            })
    }
    /**
     * useEmoji reaches only the mapper; the API request is the same either way.
     */
    override suspend fun getProfileGenderCodes(useEmoji: Boolean): ApiResult<List<ProfileCode>> = try {
        val genderCodes = api.getGenderCodes()
        // toProfileCodeList runs inside the try, so an exception thrown while mapping is also
        // returned as FailResponse instead of escaping.
        SuccessBody(genderCodes.toProfileCodeList(useEmoji))
    } catch (exception: Exception) {
        // This is the same mapping as in reportShop. Each copy is a separate when, so a type added
        // to one is not handled by the others.
        FailResponse(
            when (exception) {
                is InvalidKakaoAccessTokenException ->
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        cause = exception.cause,
                        url = exception.url)
                is TaldanorAccountNotFoundException ->
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is DesignerAccountNotFoundException ->
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is BadRequestException ->
                    com.kakao.beauty.model.exception.BadRequestException(
                        cause = exception.cause,
                        url = exception.url)
                is InternalServerErrorException ->
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        cause = exception.cause,
                        url = exception.url)
                is ServerNotFoundException ->
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is DesignerException ->
                    com.kakao.beauty.model.exception.DesignerException(
                        status = exception.status,
                        code = exception.code,
                        message = exception.message,
                        developerMessage = exception.developerMessage,
                        url = exception.url)
                is SocketException ->
                    com.kakao.beauty.model.exception.SocketException(
                        cause = exception.cause,
                        url = exception.url)
                else -> exception
            })
    }
    override suspend fun getPopularDesigners(id: String): ApiResult<List<SimpleDesigner>> =
        try {
            val designers = api.getPopularStylers(id)
            // The requested id goes to the mapper as well as to the API call.
            SuccessBody(designers.toPopularStylerSummaries(id))
        } catch (exception: Exception) {
            // Failures use the same type-by-type mapping as reportShop, and exceptions not listed
            // pass through unchanged.
            FailResponse(
                when (exception) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            cause = exception.cause,
                            url = exception.url)
                    is TaldanorAccountNotFoundException ->
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url)
                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url)
                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(
                            cause = exception.cause,
                            url = exception.url)
                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            cause = exception.cause,
                            url = exception.url)
                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            cause = exception.cause,
                            url = exception.url)
                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            status = exception.status,
                            code = exception.code,
                            message = exception.message,
                            developerMessage = exception.developerMessage,
                            url = exception.url)
                    is SocketException ->
                        com.kakao.beauty.model.exception.SocketException(
                            cause = exception.cause,
                            url = exception.url)
                    else -> exception
                })
        }
    override suspend fun getRepresentativePickMenus(shopId: Long): ApiResult<List<MenuEntry2>> =
        try {
            val serviceItems = api.getSpecialProducts(shopId)
            // toProductSummaries runs inside the try, so a mapping failure is returned as
            // FailResponse like a network failure.
            SuccessBody(serviceItems.toProductSummaries())
        } catch (exception: Exception) {
            FailResponse(
                when (exception) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            cause = exception.cause,
                            url = exception.url)
                    is TaldanorAccountNotFoundException ->
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url)
                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url)
                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(
                            cause = exception.cause,
                            url = exception.url)
                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            cause = exception.cause,
                            url = exception.url)
                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            cause = exception.cause,
                            url = exception.url)
                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            status = exception.status,
                            code = exception.code,
                            message = exception.message,
                            developerMessage = exception.developerMessage,
                            url = exception.url)
                    is SocketException ->
                        com.kakao.beauty.model.exception.SocketException(
                            cause = exception.cause,
                            url = exception.url)
                    else -> exception
                })
        }
    /**
     * Both shopId and productId are sent to the API, and the result is a single CancelPolicy
     * rather than a list.
     */
    override suspend fun getCancelPolicyByShopId(
        shopId: Long,
        productId: Long
    ): ApiResult<CancelPolicy> = try {
        val cancelPolicy = api.getCancelPolicy(shopId, productId)
        // toCancelPolicy runs inside the try, so an exception it throws becomes a FailResponse
        // too.
        SuccessBody(cancelPolicy.toCancelPolicy())
    } catch (exception: Exception) {
        FailResponse(
            when (exception) {
                is InvalidKakaoAccessTokenException ->
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        cause = exception.cause,
                        url = exception.url)
                is TaldanorAccountNotFoundException ->
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is DesignerAccountNotFoundException ->
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is BadRequestException ->
                    com.kakao.beauty.model.exception.BadRequestException(
                        cause = exception.cause,
                        url = exception.url)
                is InternalServerErrorException ->
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        cause = exception.cause,
                        url = exception.url)
                is ServerNotFoundException ->
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is DesignerException ->
                    com.kakao.beauty.model.exception.DesignerException(
                        status = exception.status,
                        code = exception.code,
                        message = exception.message,
                        developerMessage = exception.developerMessage,
                        url = exception.url)
                is SocketException ->
                    com.kakao.beauty.model.exception.SocketException(
                        cause = exception.cause,
                        url = exception.url)
                else -> exception
            })
    }
    override suspend fun getFavoriteMagazines(): Result2<List<Magazine>> {
        return try {
            // The conversion to magazines runs inside the try, so a failure while mapping the
            // response also becomes a Failure, through the else branch.
            Result2.Success(api.getFavoriteMagazines().toMagazines())
        } catch (e: Exception) {
            // `when` takes the first branch that matches. If one of these exception types extends
            // another, the narrower type must stay above the broader one. The mapping here matches
            // every other method in this class, so a change to one should be made to all.
            when(e) {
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
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException ->
                    Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else ->
                    Result2.Failure(e)
            }
        }
    }
    /**
     * Only themeId is sent to the server. The location only decides whether the leading entry is
     * AllFilter or AroundFilter.
     */
    override suspend fun getShopThemeLocationTags(themeId: Long, location: SimpleLocation?): Result2<List<ShopFilter>> {
        return try {
            api.getThemeLocationTags(themeId)
                .toLocationTags()
                .toMutableList().apply {
                    // Leading entry: the summed count of all normal tags, or the "around" filter for a given location
                    val toggle =
                        if (location == null)
                            // The count is the sum of every NormalFilter's count, and other filter
                            // kinds add 0. For example, normal counts 3 and 5 give AllFilter(8),
                            // and an empty tag list gives AllFilter(0).
                            ShopFilter.AllFilter(
                                sumOf { (it as? ShopFilter.NormalFilter)?.count ?: 0 }
                            )
                        else
                            ShopFilter.AroundFilter(location)

                    // Inserting at index 0 keeps the toggle ahead of every tag. The list is copied
                    // with toMutableList so that this insert is possible.
                    add(0, toggle)
                }
                .let {
                    Result2.Success(it)
                }
        }  catch (e: Exception) {
            // Each API exception is re-created as the model exception of the same name, carrying
            // its cause and url. DesignerException instead carries status, code, message,
            // developerMessage and url. Any other exception is returned unchanged.
            when(e) {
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
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException ->
                    Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else ->
                    Result2.Failure(e)
            }
        }
    }
    override suspend fun hasUserGender(): Result2<Boolean> {
        return try {
            // The Boolean returned is exactly what isPrivateAccount gives for the
            // account response.
            Result2.Success(
                (
                    api.getMyAccount().isPrivateAccount()
                )
            )
        } catch (e: Exception) {
            // The mapping is the same as in getFavoriteMagazines. Unlisted exceptions come back
            // unchanged as Failure(e).
            when(e) {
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
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException ->
                    Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else ->
                    Result2.Failure(e)
            }
        }
    }
    override suspend fun getQuickReservationDesigners(): Result2<List<SimpleDesigner>> {
        return try {
            // toQuickStylerSummaries runs inside the try, so a mapping failure also ends up as a
            // Failure.
            Result2.Success(
                api.getQuickDesigners().toQuickStylerSummaries()
            )
        }  catch (e: Exception) {
            // The mapping is the same as in getFavoriteMagazines. Unlisted exceptions come back
            // unchanged as Failure(e).
            when(e) {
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
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException ->
                    Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else ->
                    Result2.Failure(e)
            }
        }
    }
    override suspend fun postFavoriteLocations(
        name: String,
        latitude: Double,
        longitude: Double
    ): Result2<FavoriteLocationType> {
        // The parameter is built before the try, so anything thrown while building it propagates
        // to the caller instead of becoming a Failure.
        val parameter = FavoriteLocationParameter(
            name = name,
            latitude = latitude,
            longitude = longitude,
        )
        return try {
            // Both the request and toLocationType run inside the try, so failures from either are
            // mapped below.
            Result2.Success(
                api.addFavoriteLocation(parameter).toLocationType()
            )
            } catch (e: Exception) {
            // The mapping is the same as in getFavoriteMagazines. Unlisted exceptions come back
            // unchanged as Failure(e).
            when(e) {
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
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException ->
                    Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else ->
                    Result2.Failure(e)
            }
        }
    }

    /**
     * Any Exception thrown by the call or by the conversion ends up as a Failure holding a
     * model-layer exception, or the original one when no branch matches; only throwables outside
     * Exception escape.
     */
    override suspend fun checkMobileVerificationCode(code: String, key: String): ApiResult<Boolean> = try {
        // The key goes as its own argument and the code travels inside the parameter object; both
        // are String, so swapping them would still compile.
        val response = api.verifyMobileCertificationCode(
            key,
            MobileCertificationCodeParameter(code)
        )
        // This conversion runs inside the try, so if it throws, that exception reaches the else
        // branch and is returned unmapped.
        val success = response.isSuccess()
        ApiResult.Success(success)
    } catch (e: Exception) {
        // When takes the first branch whose type check matches, so if one of these API exceptions
        // extends another, the narrower type must stay above the wider one or it is mapped as the
        // wider model exception. DesignerException is rebuilt from its server fields (status,
        // code, message, developerMessage, url) rather than from its cause, and anything unlisted
        // is passed through as is.
        when (e) {
            is InvalidKakaoAccessTokenException -> ApiResult.Failure(
                com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
            )
            is TaldanorAccountNotFoundException -> ApiResult.Failure(
                com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
            )
            is DesignerAccountNotFoundException -> ApiResult.Failure(
                com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
            )
            is BadRequestException -> ApiResult.Failure(
                com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
            )
            is InternalServerErrorException -> ApiResult.Failure(
                com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
            )
            is ServerNotFoundException -> ApiResult.Failure(
                com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
            )
            is DesignerException -> ApiResult.Failure(
                com.kakao.beauty.model.exception.DesignerException(
                    e.status,
                    e.code,
                    e.message,
                    e.developerMessage,
                    e.url
                )
            )
            is SocketException -> ApiResult.Failure(
                com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
            )
            else -> ApiResult.Failure(e)
        }
    }
    /**
     * Success carries the model built from the server response; failures follow the same mapping
     * as checkMobileVerificationCode.
     */
    override suspend fun postUnRegisterShop(
        shopId: Long
    ): ApiResult<UnRegisterShop> =
        try {
            val response: UnRegisterShopResponse =
                api.requestUnRegisterShop(shopId)
            // A throw from toUnRegisterShop is caught below as well and lands in the else branch.
            ApiResult.Success(response.toUnRegisterShop())
        } catch (e: Exception) {
            // Same branches and order as in checkMobileVerificationCode; a change to one copy has
            // to be repeated in all five.
            when (e) {
                is InvalidKakaoAccessTokenException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> ApiResult.Failure(e)
            }
        }
    /**
     * On success the response is regrouped into a list of LocationShop, not returned as sent.
     */
    override suspend fun getHomeRecommendMenus(location: SimpleLocation): ApiResult<List<LocationShop>> =
        try {
            // The coordinates are sent as text, latitude first and longitude second; both
            // arguments are strings, so the compiler does not check their order.
            val response: HomeRecommendMenuContainerResponse =
                api.getRecommendMenu(
                    location.latitude.toString(),
                    location.longitude.toString()
                )
            // A throw while grouping the response is also caught below and returned as an unmapped
            // Failure.
            ApiResult.Success(response.toRecommendMenuGroups())
        } catch (e: Exception) {
            // Same mapping as the other calls.
            when (e) {
                is InvalidKakaoAccessTokenException -> ApiResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> ApiResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> ApiResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> ApiResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> ApiResult.Failure(e)
            }
        }
    override suspend fun getRelatedStyleBooksByShop(shopId: Long): ApiResult<List<Magazine>> =
        try {
            // The response is turned into a list of Magazine before it is wrapped; a throw in that
            // step also becomes a Failure.
            val response = api.getRelatedShopMagazines(shopId)
            ApiResult.Success(response.toMagazineList())
        } catch (e: Exception) {
            // Same mapping as the other calls.
            when (e) {
                is InvalidKakaoAccessTokenException -> ApiResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> ApiResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> ApiResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> ApiResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> ApiResult.Failure(e)
            }
        }
    override suspend fun deleteFavoriteMagazine(magazineId: Long): ApiResult<Unit> =
        try {
            // Whatever this call returns is ignored; Success(Unit) only means it returned without
            // throwing.
            api.removeFavoriteMagazine(magazineId)
            ApiResult.Success(Unit)
        } catch (e: Exception) {
            // Same mapping as the other calls.
            when (e) {
                is InvalidKakaoAccessTokenException -> ApiResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> ApiResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> ApiResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> ApiResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> ApiResult.Failure(e)
            }
        }

    /**
     * Marks the cross coupon as used for a reservation. Any failure, thrown or mapped, is reported
     * as Result2.Failure, never rethrown.
     */
    override suspend fun registerCrossCoupon(
        reservationId: Long,
        serviceType: ServiceType
    ): Result2<Unit> {
        return try {
            // The enum constant's name is the value sent to the API. Renaming a ServiceType
            // constant changes that request value.
            api.useCrossCoupon(reservationId, serviceType.name)

            Result2.Success(Unit)
        } catch (e: Exception) {
            // Each API exception is rebuilt as the model exception of the same name, carrying its
            // cause and url, so callers never need the data layer's exception types.
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is DesignerException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }

                is SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }

                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }
    /**
     * Reads only lastBenefitId from the home info response; all other fields are ignored here.
     */
    override suspend fun getNewBenefitsId(): Result2<Long> {
        return try {
            // If the API returns a different implementation, the cast throws a ClassCastException.
            // That exception reaches the else branch and is returned as it is.
            val response =
                api.getMyHomeInfo() as MyHomeInfoResponseImpl

            Result2.Success(response.lastBenefitId)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is DesignerException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }

                is SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }

                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }
    override suspend fun onBoardingLogin(): Result2<List<LoginOnBoarding>> {
        return try {
            // A response of any other type fails the cast and is returned through the else branch
            // as Failure.
            val response =
                api.getOnBoardingLogin() as OnBoardingLoginResponse

            // Converts the login response into the banner list. If conversion fails, the error is
            // caught below like a network error.
            val onBoardingBanner = response.toOnBoardingBanners()

            Result2.Success(onBoardingBanner)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is DesignerException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }

                is SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }

                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }
    /**
     * Looks up style tags for a product category. An empty list from the API yields Success with
     * an empty list, not a failure.
     */
    override suspend fun getStyleTags(
        productCategory: ProductCategory,
        gender: Gender?,
        hairLength: HairLength?
    ): Result2<List<StyleTagV2>> {
        return try {
            val apiCategory = productCategory.name.uppercase(Locale.US)
            // Gender is passed through unchanged, including null.
            val apiGender = gender
            // ALL is turned into null, so toProducts receives the same value for "all lengths" as
            // for a length that was never given.
            val apiHairLength = if (hairLength == HairLength.ALL) {
                null
            } else {
                hairLength
            }
            // Every category belongs to either the HAIR or the NAIL service type. When a category
            // is added to ProductCategory, it must be listed here, or it falls into the else
            // branch and fails as a bad request.
            val apiServiceType = when (productCategory) {
                ProductCategory.SPECIAL, ProductCategory.CUT, ProductCategory.PERM,
                ProductCategory.COLOR, ProductCategory.CLINIC, ProductCategory.STYLING,
                ProductCategory.MAKEUP, ProductCategory.EXTENSION, ProductCategory.HEAT,
                ProductCategory.CONSULTING -> {
                    ServiceType.HAIR.name
                }
                ProductCategory.NAILSPECIAL, ProductCategory.NAILCARE, ProductCategory.PEDICURE,
                ProductCategory.EYELASHES, ProductCategory.WAXING -> {
                    ServiceType.NAIL.name
                }
                else -> {
                    // This exception is thrown inside the try, so the catch below turns it into
                    // the model BadRequestException. An unmapped category therefore comes back as
                    // a Failure, never as a thrown error, and no request is sent.
                    throw BadRequestException(Throwable("invalid product category"))
                }
            }.uppercase(Locale.US)

            // The request carries only the service type and the category. Gender and hair length
            // are applied afterwards, in toProducts, to what comes back.
            val response = api.getStyleTags(apiServiceType, apiCategory)

            Result2.Success(response.toProducts(apiGender, apiHairLength))
        } catch (e: Exception) {
            // Branches are tested top to bottom and the first match wins. A subclass branch must
            // stay above any base type it extends, or it will never be reached.
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is DesignerException -> {
                    // Unlike the other mappings, this one copies the server's status, code,
                    // message and developerMessage, not the cause, so callers can act on the
                    // server's own error details.
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }

                is SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }

                else -> {
                    // Exceptions not listed above, including a failed cast, are returned as they
                    // are, without being wrapped in a model exception.
                    Result2.Failure(e)
                }
            }
        }
    }

    override suspend fun getAroundAd(
        aroundSearchType: String,
        latitude: Double,
        longitude: Double,
        radius: String,
        sortOptionCode: String,
        regionId: String?,
    ): DataResult<List<Around.DetailedAround>> {
        // Coordinates go out in Double.toString form, so 37.5 is sent as "37.5". The radius is
        // already a string and is passed through as given.
        val locationParameter = AroundSearchLocationParameter(
            aroundRadius = radius,
            wgsPointX = longitude.toString(),
            wgsPointY = latitude.toString()
        )
        val parameter = AroundAdParameter(
            location = locationParameter,
            sortType = sortOptionCode
        )
        return try {
            // regionId is never sent in the request. It is used only when mapping the response,
            // together with aroundSearchType.
            DataResult.Success(api.getAroundAd(aroundSearchType, parameter).toShopAdItems(regionId, aroundSearchType))
        } catch (e: Exception) {
            // Kotlin takes the first matching branch. If one of these types extends another, the
            // subtype must stay above its supertype or it will be mapped as the broader one.
            when (e) {
                is InvalidKakaoAccessTokenException -> DataResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> DataResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> DataResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> DataResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> DataResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> DataResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> DataResult.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException -> DataResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> DataResult.Failure(e)
            }
        }
    }
    /**
     * The response body is discarded. Success(Unit) means only that the call returned without
     * throwing.
     */
    override suspend fun deleteReview(reviewId: Long): DataResult<Unit> = try {
        api.deleteReview(reviewId)
        DataResult.Success(Unit)
    } catch (e: Exception) {
        // This uses the same mapping as getAroundAd. Keep the branch lists in step when adding an
        // exception type.
        when (e) {
            is InvalidKakaoAccessTokenException -> DataResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            is TaldanorAccountNotFoundException -> DataResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
            is DesignerAccountNotFoundException -> DataResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            is BadRequestException -> DataResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            is InternalServerErrorException -> DataResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            is ServerNotFoundException -> DataResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            is DesignerException -> DataResult.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> DataResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
            else -> DataResult.Failure(e)
        }
    }
    override suspend fun getDesignerYoutubeContents(
        shopId: Long,
        designerId: Long
    ): DataResult<YoutubeChannel> = try {
        // The shop and designer ids are passed in that order to getStylerYoutube, and the response
        // is converted with toYoutubeInfo, the same converter as the shop-level call.
        DataResult.Success(api.getStylerYoutube(shopId, designerId).toYoutubeInfo())
    } catch (e: Exception) {
        when (e) {
            is InvalidKakaoAccessTokenException -> DataResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            is TaldanorAccountNotFoundException -> DataResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
            is DesignerAccountNotFoundException -> DataResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            is BadRequestException -> DataResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            is InternalServerErrorException -> DataResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            is ServerNotFoundException -> DataResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            is DesignerException -> DataResult.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> DataResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
            else -> DataResult.Failure(e)
        }
    }
    /**
     * Null filters and paging values are forwarded to the API as null, so the server's defaults
     * apply.
     */
    override suspend fun getReviewsByDesigner(
        shopId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        category: ProductCategory?,
        page: Int?,
        pageSize: Int?
    ): DataResult<PagedResult<Review>> = try {
        // The category is sent by its enum constant name, and a null category stays null. Renaming
        // a ProductCategory constant changes the value the server receives.
        DataResult.Success(
            api.getStylerReviews(
                shopId,
                designerId,
                sort,
                photoReviewOnly,
                category?.name,
                page,
                pageSize
            ).toReviewPage()
        )
    } catch (e: Exception) {
        when (e) {
            is InvalidKakaoAccessTokenException -> DataResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            is TaldanorAccountNotFoundException -> DataResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
            is DesignerAccountNotFoundException -> DataResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            is BadRequestException -> DataResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            is InternalServerErrorException -> DataResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            is ServerNotFoundException -> DataResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            is DesignerException -> DataResult.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> DataResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
            else -> DataResult.Failure(e)
        }
    }
    /**
     * This is the shop-level counterpart of getDesignerYoutubeContents, keyed only by shopId.
     */
    override suspend fun getShopYoutubeContents(shopId: Long): DataResult<YoutubeChannel> = try {
        DataResult.Success(api.getShopYoutube(shopId).toYoutubeInfo())
    } catch (e: Exception) {
        when (e) {
            is InvalidKakaoAccessTokenException -> DataResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            is TaldanorAccountNotFoundException -> DataResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
            is DesignerAccountNotFoundException -> DataResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            is BadRequestException -> DataResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            is InternalServerErrorException -> DataResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            is ServerNotFoundException -> DataResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            is DesignerException -> DataResult.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> DataResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
            else -> DataResult.Failure(e)
        }
    }

    override suspend fun getShopThemeDetail(themeId: Long): Result2<ThemeDetail> {
        return try {
            // toThemeList runs inside the try, so a mapping failure also comes back as
            // Result2.Failure rather than being thrown.
            val themeDetail = api.getThemeShops(themeId, 0, 1, null).toThemeList()
            Result2.Success(themeDetail)
        } catch (e: Exception) {
            // The first matching branch wins, so if one of these data exceptions extends another,
            // the subtype must stay above it. Each listed type becomes its model counterpart with
            // the same cause and url. DesignerException is instead copied field by field (status,
            // code, message, developerMessage). Anything unlisted is wrapped unchanged.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(ModelInvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> Result2.Failure(ModelTaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(ModelDesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(ModelBadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(ModelInternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(ModelServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(
                    ModelDesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(ModelSocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    override suspend fun getReviewsByMenu(
        shopId: Long,
        menuId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        designerId: Long?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<Review>> {
        return try {
            // menuId is sent as productId. The nullable sort, filter and paging values are passed
            // through as given, including null.
            val pagedResult = api.getProductReviews(
                shopId = shopId,
                productId = menuId,
                sort = sort,
                photoReviewOnly = photoReviewOnly,
                stylerId = designerId,
                page = page,
                pageSize = pageSize,
            ).toReviewPage()
            Result2.Success(pagedResult)
        } catch (e: Exception) {
            // Same translation as in getShopThemeDetail. When a type is added, keep all five
            // copies in step.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(ModelInvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> Result2.Failure(ModelTaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(ModelDesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(ModelBadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(ModelInternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(ModelServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(
                    ModelDesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(ModelSocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    override suspend fun getLatestNotice(): Result2<Notice> {
        return try {
            // toNotice also runs inside the try, so a response that cannot be mapped becomes a
            // Failure.
            val notice = api.getNewestNotice().toNotice()
            Result2.Success(notice)
        } catch (e: Exception) {
            // Same translation as in getShopThemeDetail. When a type is added, keep all five
            // copies in step.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(ModelInvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> Result2.Failure(ModelTaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(ModelDesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(ModelBadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(ModelInternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(ModelServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(
                    ModelDesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(ModelSocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    override suspend fun getBookableShopDesigners(
        shopId: Long,
        reservationDateTimeMs: Long,
        shopName: String,
    ): Result2<List<DesignerSummary.ReservationSummary>> {
        // Only the calendar date of reservationDateTimeMs is sent, since the time of day is
        // dropped by the yyyyMMdd format. The result may be null. A blank string is treated the
        // same as null below.
        val requestDate: String? = reservationDateTimeMs.yyyyMMdd()
        // The shop name is only sent along with a usable date.
        val requestName = shopName.takeIf { !requestDate.isNullOrBlank() }

        // Either field may be null. When the date is missing, both are null.
        val parameter = QuickReservationDesignerParameter(
            reservationDateTime = requestDate,
            shopName = requestName,
        )
        return try {
            val reservationSummaryList =
                api.requestQuickReservationStylers(shopId, parameter).toQuickReservationStylerItems()
            Result2.Success(reservationSummaryList)
        } catch (e: Exception) {
            // Same translation as in getShopThemeDetail. When a type is added, keep all five
            // copies in step.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(ModelInvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> Result2.Failure(ModelTaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(ModelDesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(ModelBadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(ModelInternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(ModelServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(
                    ModelDesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(ModelSocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    override suspend fun getReviewSummariesByShop(shopId: Long): Result2<List<ReviewSummary>> {
        return try {
            // toCategorySummaries also runs inside the try, so a mapping error is returned as a
            // Failure, not thrown.
            val reviewSummaries = api.getShopReviewSummary(shopId).toCategorySummaries()
            Result2.Success(reviewSummaries)
        } catch (e: Exception) {
            // Same translation as in getShopThemeDetail. When a type is added, keep all five
            // copies in step.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(ModelInvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> Result2.Failure(ModelTaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(ModelDesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(ModelBadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(ModelInternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(ModelServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(
                    ModelDesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(ModelSocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * Sends one survey answer for a reservation. It returns Failure instead of throwing for any
     * Exception from the call.
     */
    override suspend fun sendSurveyResult(
        designerId: Long,
        reservationId: Long,
        designerSatisfaction: Boolean,
        designerRecommendation: Boolean,
    ): Result2<Unit> {
        return try {
            // Named arguments keep this call independent of the constructor's parameter order.
            val parameter = SurveyParameter(
                loyalStyler = designerSatisfaction,
                recommendStyler = designerRecommendation,
                reservationId = reservationId,
                stylerId = designerId,
            )
            api.submitSurvey(parameter)
            // This is reached only when submitSurvey returns without throwing; its response is not
            // used.
            Result2.Success(Unit)
        } catch (e: Exception) {
            // The first matching branch wins, so a subtype must stay above any supertype it
            // extends. Mapped failures keep the cause and url; anything unlisted is returned as is
            // inside Failure.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * Turns the overseas transfer agreement on or off. Errors are mapped the same way as in the
     * other calls.
     */
    override suspend fun setOverseasTransferServicePolicyAgreement(
        active: Boolean,
        appsFlyerId: String,
        propertyId: String
    ): Result2<Unit> {
        return try {
            // The arguments are positional, so they must follow the constructor's order.
            // appsFlyerId and propertyId are both strings, and swapping them would still compile.
            val parameter = OverseasAgreementsParameter(active, appsFlyerId, propertyId)
            api.updateOverseasAgreements(parameter)
            Result2.Success(Unit)
        } catch (e: Exception) {
            // This is the same mapping table as in sendSurveyResult; a change to one copy has to
            // be made in all four.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * Records or withdraws consent for one service policy type.
     */
    override suspend fun setServicePolicyAgreement(type: ServicePolicy.Type, agree: Boolean): Result2<Unit> {
        return try {
            // Locale.US keeps the case mapping fixed, so a device language with its own rules
            // (Turkish dotted i, say) cannot change the id. The id is the enum constant's name, so
            // renaming a constant changes what is sent.
            val policyId = type.name.uppercase(Locale.US)
            // Agreeing is an update call and withdrawing is a delete call on the same id; both
            // report Success(Unit) the same way.
            if (agree) {
                api.updateAgreement(policyId)
            } else {
                api.deleteAgreement(policyId)
            }
            Result2.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * Removes a shop from favorites. A failing call comes back as Failure, never as a thrown
     * exception.
     */
    override suspend fun deleteFavoriteShop(shopId: Long): Result2<Unit> {
        return try {
            api.removeFavoriteShop(shopId)
            Result2.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    

    /**
     * A menuOptionId or styleId of zero or below means "not chosen". The time is expected as
     * "hour:minute", for example "14:30".
     */
    override suspend fun createReservation(
        menuId: Long,
        menuOptionId: Long,
        designerId: Long,
        date: ReservationDate,
        time: ReservationTime,
        styleId: Long
    ): Result2<Long> {
        return try {
            // The flag is kept as 1 or 0 here and turned into a Boolean with != 0 when the
            // parameter is built. menuOptionId itself is still sent as given, even when it is 0
            // and the flag is false.
            val hasMenuOptionId = if (menuOptionId > 0) 1 else 0
            // A styleId of 0 or below is sent as null and paired with a false hasStyleId.
            val styleIdOrNull = if (styleId > 0) styleId else null
            val hasStyleId = styleId > 0

            val year = date.year
            val month = date.month
            val dayOfMonth = date.day
            // time is formatted as "hour:minute"
            val hourOfDay = time.time.split(":")[0].toInt()
            // The string is split once per field. "09:05" gives hour 9 and minute 5, since toInt
            // drops the leading zero. A value without ':' throws IndexOutOfBoundsException, and a
            // non-numeric part throws NumberFormatException. Both are caught below and returned
            // through the else branch as Result2.Failure.
            val minuteOfDay = time.time.split(":")[1].toInt()

            // ReservationCreateParameter is built by position, so this order must match its
            // constructor exactly. Several of these arguments are Ints (day, hour, minute, month,
            // year), so swapping two of them still compiles but sends a wrong date or time.
            api.createReservation(
                ReservationCreateParameter(
                    hasStyleId,
                    dayOfMonth,
                    hasMenuOptionId != 0,
                    hourOfDay,
                    minuteOfDay,
                    month,
                    menuOptionId,
                    menuId,
                    styleIdOrNull,
                    designerId,
                    year
                )
            ).let { result ->
                Result2.Success(result)
            }
        } catch (e: Exception) {
            // when takes the first branch that matches. If any of these exception types extend one
            // another, the more specific type must stay above the more general one.
            return when (e) {
                is InvalidKakaoAccessTokenException -> {
                    // Only cause and url are carried into the model exception. The API exception's
                    // own message is not passed on.
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is DesignerException -> {
                    // Unlike the other branches, this one keeps the server's status, code, message
                    // and developerMessage, so callers can act on the error details. It does not
                    // keep cause.
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }
                is SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }
                else -> {
                    // Any other exception, including errors from parsing the time or building the
                    // parameter, is returned as it is.
                    Result2.Failure(e)
                }
            }
        }
    }


    /**
     * The conversion runs inside the try, so an error while mapping the response becomes a Failure
     * as well, not a throw.
     */
    override suspend fun getCouponTypes(couponTypeId: Long): Result2<List<Coupon3>> {
        return try {
            val response = api.getCouponTypeApplyRule(couponTypeId)
            // toCouponApplyRules turns the apply-rule response for this couponTypeId into a list
            // of Coupon3.
            val result = response.toCouponApplyRules()

            Result2.Success(result)
        } catch (e: Exception) {
            // Same mapping as in createReservation. Keep the branch order and the copied fields in
            // step across all methods.
            return when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is DesignerException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }
                is SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }
                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }


    /**
     * The request sends group.name, so renaming a Group entry changes what is sent to the server.
     */
    override suspend fun getProfileCodes(group: ProfileCodes.Group): Result2<ProfileCodes> {
        return try {
            val response = api.getProfileCodes(group.name)
            // The same group is passed on so the resulting ProfileCodes is built for the group
            // that was asked for.
            val result = response.toProfileCodes(group)
            Result2.Success(result)
        } catch (e: Exception) {
            // Same mapping as in createReservation. Any failure in toProfileCodes falls into the
            // else branch unchanged.
            return when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is DesignerException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }
                is SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }
                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }
    
    /**
     * Loads the current user's profile. A failure while converting it with toProfile is also
     * returned as a Failure.
     */
    override suspend fun getUserProfile(): Result2<Profile2> {
        return try {
            val response = api.getUserProfile()
            val result = (response ?: throw DataNotFoundException()).toProfile()
            Result2.Success(result)
        } catch (e: Exception) {
            // Same mapping as in createReservation. A token rejected by the server comes back as
            // the model InvalidKakaoAccessTokenException.
            return when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is DesignerException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }
                is SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }
                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }
    
    /**
     * Any response from addFavoriteStyler is discarded. Success only means the call did not throw.
     */
    override suspend fun likeDesigner(designerId: Long): Result2<Unit> {
        return try {
            api.addFavoriteStyler(designerId)
            Result2.Success(Unit)
        } catch (e: Exception) {
            // Same mapping as in createReservation. A designer the server cannot find surfaces
            // through whichever of the mapped types the API layer threw.
            return when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is DesignerException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }
                is SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }
                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }
    /**
     * Failures are returned, never thrown, for every exception type.
     */
    override suspend fun searchKeywordAll(query: String, location: SimpleLocation?): Result2<KeywordSearchContents> {
        // A null location sends both coordinates as null. A location always sends both together.
        val parameter = KeywordSearchParameter(query, location?.latitude, location?.longitude)
        return try {
            // The mapping runs inside the try, so a failure in toSearchTotal is also returned as a
            // Failure rather than thrown.
            val result = api.searchTotal(parameter).toSearchTotal()
            Result2.Success(result)
        } catch (e: Exception) {
            // The first matching branch wins, so a type that extends another listed type must stay
            // above it. Data-layer exceptions become their model-layer namesakes carrying the same
            // cause and url. Anything unlisted falls to else and reaches the caller unchanged.
            val exception = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                else -> e
            }
            // The caller gets a Failure instead of an exception, so the error must be checked on
            // the result.
            Result2.Failure(exception)
        }
    }
    override suspend fun getDesignerRecommendationMenus(shopId: Long, designerId: Long): Result2<List<MenuEntry2>> {
        return try {
            // Both ids are passed unchanged. toProductSummaries runs inside the try, so its errors
            // are caught as well.
            val result = api.getStylerSpecialProducts(shopId, designerId).toProductSummaries()
            // This return exits the function directly with the Success. The try expression's value
            // is not used on this path.
            return Result2.Success(result)
        } catch (e: Exception) {
            // Same translation as in searchKeywordAll. Keep the branch list in step across all
            // methods.
            val exception = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                else -> e
            }
            Result2.Failure(exception)
        }
    }
    override suspend fun deleteFavoriteStyle(styleId: Long): Result2<Unit> {
        return try {
            // The call's return value is discarded. Any completion without an exception counts as
            // success.
            api.removeFavoriteStyle(styleId)
            return Result2.Success(Unit)
        } catch (e: Exception) {
            val exception = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                else -> e
            }
            Result2.Failure(exception)
        }
    }
    override suspend fun closeAccount(): Result2<Unit> {
        return try {
            // Success here means only that deleteUser returned without throwing.
            api.deleteUser()
            return Result2.Success(Unit)
        } catch (e: Exception) {
            val exception = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                else -> e
            }
            Result2.Failure(exception)
        }
    }
    override suspend fun getExhibitionMenus(
        exhibitionId: Long,
        collectionId: Long,
        page: Int,
        pageSize: Int,
        sort: SortOptionCode,
        latitude: Double?,
        longitude: Double?,
        radius: Int?
    ): Result2<PagedResult<MenuEntry2>> {
        // The arguments are positional and interleave latitude, pageSize, longitude, page and
        // radius. Reordering them silently swaps values of the same type. The sort goes out as the
        // enum constant's name, so renaming a SortOptionCode constant changes the request.
        val parameter = ExhibitionMenuParameter(latitude, pageSize, longitude, page, radius, sort.name)
        return try {
            // Coordinates and radius may each be null. They are passed in the parameter as given.
            val response = api.getExhibitionCollectionItems(exhibitionId, collectionId, parameter)
            // toExhibitionItemPage is inside the try, so a paging or mapping error becomes a
            // Failure too.
            Result2.Success(response.toExhibitionItemPage())
        } catch (e: Exception) {
            // DesignerException is rebuilt from status, code, message, developerMessage and url.
            // Unlike the other branches, it keeps no cause.
            val exception = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                else -> e
            }
            Result2.Failure(exception)
        }
    }
    override suspend fun getShopMenus(shopId: Long): Result2<List<MenuContents>> {
        return try {
            val itemsResponse = api.getShopProducts(shopId)

            // Mapping runs inside the try, so a failure while converting the response also ends as
            // Result2.Failure rather than escaping to the caller.
            val productCategoryGroups = itemsResponse.toProductCategoryGroups()
            Result2.Success(productCategoryGroups)
        } catch (e: Exception) {
            // The when branches are tried in order and the first match wins, so if one of these
            // exception types extends another, the subtype must stay above it. Every listed type
            // is rebuilt with its cause and url; DesignerException instead carries status, code,
            // message, developerMessage and url. Any other exception, including one thrown by the
            // mapper, is wrapped unchanged.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * Same error translation as getShopMenus. The account is built from the login response by
     * toAccountInfo.
     */
    override suspend fun login(): Result2<Account2> {
        return try {
            val response = api.login()
            val account = response.toAccountInfo()
            Result2.Success(account)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * A null date and a given date use different endpoints and different mappers. Both results are
     * returned as ReservationSelection.
     */
    override suspend fun getChangeableReservationSchedules(
        reservationId: Long,
        date: ReservationDate?
    ): Result2<ReservationSelection> {
        return try {
            // year, month and day are passed as separate arguments, so the endpoint receives no
            // combined date value.
            val selection = if (date != null) {
                api.getReservationScheduleByDate(reservationId, date.year, date.month, date.day)
                    .toSchedule()
            } else {
                // With no date, the reservation's whole schedule is fetched and mapped by
                // toScheduleChange rather than toSchedule.
                api.getReservationSchedule(reservationId).toScheduleChange()
            }
            Result2.Success(selection)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * Any failure from the cancel request comes back as Result2.Failure, with the same exception
     * translation as the other calls.
     */
    override suspend fun requestReservationCancel(
        reservationId: Long,
        refundRequestStatus: RefundRequestStatus
    ): Result2<SimpleReservation> {
        return try {
            // The enum constant's name is sent as the parameter value, so renaming a
            // RefundRequestStatus constant changes what the server receives.
            val parameter = ReservationCancelParameter(refundRequestStatus.name)
            val response = api.requestReservationCancel(reservationId, parameter)
            val simpleReservation = response.toSimpleReservation(null)
            Result2.Success(simpleReservation)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * Three conditions make this return Failure(DataNotFoundException): a missing Date header, a
     * null body, or a null result from the mapper. DataNotFoundException is not one of the listed
     * types, so the else branch passes it through unchanged.
     */
    override suspend fun getCampaigns(): Result2<List<ThemeItem>> {
        return try {
            val response = api.getCampaignGroups()
            // The response's Date header is passed on to the campaign mapping
            val date = response.headers().getDate("Date") ?: throw DataNotFoundException()
            // The header is checked first, so a response with a body but no Date header still
            // fails. The date therefore always comes from the response and never from the device
            // clock.
            val campaignGroups = response.body() ?: throw DataNotFoundException()
            // A null from toCampaignItemsForGroups is treated the same as a missing body. An empty
            // list is not null, so it is returned as Success.
            val themeItems = campaignGroups.toCampaignItemsForGroups(date)
                ?: throw DataNotFoundException()

            Result2.Success(themeItems)
        } catch (e: Exception) {
            // Same translation table as the other methods. Keep all five copies in step when
            // adding an exception type, or one call will start leaking the raw data-layer
            // exception.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Loads one page of a shop's styles for the given service type. Errors are returned as
     * Result2.Failure rather than thrown. For HAIR only gender is used, and for NAIL only
     * category.
     */
    override suspend fun getShopStyles(
        shopId: Long,
        serviceType: ServiceType,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        category: ProductCategory?
    ): Result2<PagedResult<StyleItem>> {
        return try {
            val response = when (serviceType) {
                ServiceType.HAIR -> {
                    api.getShopHairStyles(
                        shopId = shopId,
                        page = page,
                        pageSize = pageSize,
                        gender = gender?.name?.uppercase(Locale.US)
                    )
                }

                ServiceType.NAIL -> {
                    api.getShopNailStyles(
                        shopId = shopId,
                        page = page,
                        pageSize = pageSize,
                        category = category?.name?.uppercase(Locale.US)
                    )
                }

                // No request is made for this type. An empty page with hasMore false is returned,
                // so a pager stops after the first page.
                ServiceType.ESTHETIC -> {
                    StyleSearchListResponseImpl(
                        totalCount = 0,
                        hasNext = false,
                        contents = emptyList()
                    )
                }

                ServiceType.UNKNOWN -> {
                    // This is thrown inside the try, so the catch below turns it into a Failure
                    // holding the model-layer BadRequestException instead of letting it escape.
                    throw BadRequestException(Throwable("invalid service type"))
                }
            }

            // The requested page and pageSize are passed with the response to build the paged
            // result. Mapping runs inside the try, so a mapping error also becomes a Failure.
            val styleSearchList = response.toStyleSearchPage(page, pageSize)
            Result2.Success(styleSearchList)
        } catch (exception: Exception) {
            // Each data-layer exception is rewrapped as the model-layer class of the same simple
            // name, keeping cause and url, so callers never see the data-layer types. A `when`
            // takes the first matching branch, so any subclass listed here must stay above its
            // parent. DesignerException copies status, code, message and developerMessage instead
            // of cause. Anything unmatched is returned as it was thrown.
            when (exception) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )

                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(exception.cause, exception.url)
                )

                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )

                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )

                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )

                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )

                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        status = exception.status,
                        code = exception.code,
                        message = exception.message,
                        developerMessage = exception.developerMessage,
                        url = exception.url
                    )
                )

                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(exception.cause, exception.url)
                )

                else -> Result2.Failure(exception)
            }
        }
    }
    /**
     * Fetches the Braze account and maps it through toBrazeAccount. Failures come back through the
     * same exception mapping as the other calls.
     */
    override suspend fun getBrazeAccount(): Result2<BrazeAccount> {
        return try {
            val response = api.getBrazeAccount()
            // The mapper call is inside the try, so its errors are returned as Failure too.
            Result2.Success(response.toBrazeAccount())
        } catch (exception: Exception) {
            when (exception) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )

                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(exception.cause, exception.url)
                )

                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )

                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )

                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )

                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )

                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        status = exception.status,
                        code = exception.code,
                        message = exception.message,
                        developerMessage = exception.developerMessage,
                        url = exception.url
                    )
                )

                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(exception.cause, exception.url)
                )

                else -> Result2.Failure(exception)
            }
        }
    }
    /**
     * Looks up a shop by its old CRM id and maps the response to ShopDetail. Errors are returned
     * as Failure, never thrown.
     */
    override suspend fun getShopDetailUsingOldCrmId(oldCrmShopId: Long): Result2<ShopDetail> {
        return try {
            val response = api.getShopByOldCrmId(oldCrmShopID = oldCrmShopId)
            // A conversion failure here falls to the else branch and is returned unchanged inside
            // Failure.
            val shopDetail = response.toShopDetail()
            Result2.Success(shopDetail)
        } catch (exception: Exception) {
            when (exception) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )

                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(exception.cause, exception.url)
                )

                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )

                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )

                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )

                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )

                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        status = exception.status,
                        code = exception.code,
                        message = exception.message,
                        developerMessage = exception.developerMessage,
                        url = exception.url
                    )
                )

                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(exception.cause, exception.url)
                )

                else -> Result2.Failure(exception)
            }
        }
    }
    /**
     * Loads photo reviews for one menu item of a shop. Null sort, page or pageSize are forwarded
     * unchanged, which leaves the choice to the API.
     */
    override suspend fun getPhotoReviewsByMenu(
        shopId: Long,
        menuId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<PhotoReview>> {
        return try {
            val response = api.getProductPhotoReviews(
                shopId = shopId,
                productId = menuId,
                sort = sort,
                page = page,
                pageSize = pageSize
            )
            // The paged result is built from the response alone; the requested page and pageSize
            // are not passed to the mapper.
            Result2.Success(response.toPhotoReviewPage())
        } catch (exception: Exception) {
            when (exception) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )

                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(exception.cause, exception.url)
                )

                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )

                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )

                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )

                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )

                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        status = exception.status,
                        code = exception.code,
                        message = exception.message,
                        developerMessage = exception.developerMessage,
                        url = exception.url
                    )
                )

                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(exception.cause, exception.url)
                )

                else -> Result2.Failure(exception)
            }
        }
    }

    override suspend fun recommend(reviewId: Long): Result2<Unit> {
        return try {
            api.recommendReview(reviewId)
            // Success only means the call did not throw; any response value is discarded.
            Result2.Success(Unit)
        } catch (e: Exception) {
            // Each known data-layer exception becomes the model exception of the same name,
            // keeping cause and url. DesignerException instead keeps its status, code, message and
            // developer message. Any other exception goes into the Failure unchanged.
            Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }
    }
    override suspend fun reportStyle(styleId: Long, code: String): Result2<Unit> {
        return try {
            // The report code is sent wrapped in ReportParameter, not as a bare string.
            val parameter = ReportParameter(code)
            api.reportStyle(styleId, parameter)
            Result2.Success(Unit)
        } catch (e: Exception) {
            Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }
    }
    /**
     * The same exception mapping as recommend applies here, including to the DataNotFoundException
     * thrown for an unsupported service type.
     */
    override suspend fun getRecommendedStylesV2(serviceType: ServiceType): Result2<List<RecommendedStylesV2>> {
        return try {
            // groups without any styles are dropped
            val groups = when (serviceType) {
                // Hair yields several groups from one response.
                ServiceType.HAIR -> api.getRecommendedHairStyles().toRecommendStylesGroups(serviceType)
                // Nail yields a single group, wrapped in a list so both branches can be filtered
                // the same way.
                ServiceType.NAIL -> listOf(api.getRecommendedNails().toRecommendStylesGroup(serviceType))
                else -> throw DataNotFoundException()
            }.filter { it.photos.isNotEmpty() }
            // This can be an empty list when every group had no photos. A service type other than
            // HAIR or NAIL throws DataNotFoundException, which ends up as a Failure unchanged
            // because it falls to the else branch of the mapping.
            Result2.Success(groups)
        } catch (e: Exception) {
            Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }
    }
    override suspend fun getReviewSummariesByDesigner(shopId: Long, designerId: Long): Result2<List<ReviewSummary>> {
        return try {
            // The call and the mapping to category summaries share one try, so an exception thrown
            // while mapping also becomes a Failure.
            val data = api.getStylerReviewSummary(shopId, designerId).toCategorySummaries()
            Result2.Success(data)
        } catch (e: Exception) {
            Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }
    }

    // 찜하기 삭제
    override suspend fun deleteFavoriteDesigner(designerId: Long): Result2<Unit> {
        // Success is returned only when removeFavoriteStyler returns without throwing. Any
        // Exception it throws comes back as a Failure instead of propagating.
        return try {
            api.removeFavoriteStyler(designerId)
            Result2.Success(Unit)
        } catch (e: Exception) {
            // Branches are checked top to bottom and the first matching type wins, so a listed
            // type that extends another listed type must stay above it. Each data-layer exception
            // is rebuilt as the model-layer class of the same name from its cause and url, and the
            // data-layer object itself is not kept as the cause. DesignerException is instead
            // rebuilt from status, code, message, developerMessage and url, with no cause.
            // Anything unmatched falls to else and is returned unchanged, so callers can still
            // receive exceptions from outside the model package.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }
    // 메뉴 신고하기
    override suspend fun reportMenu(menuId: Long, code: String): Result2<Unit> {
        return try {
            // The body is built inside the try, so an exception from constructing ReportParameter
            // is returned as a Failure, the same way as an API error.
            val requestBody = ReportParameter(code = code)
            api.reportProduct(menuId, requestBody)
            Result2.Success(Unit)
        } catch (e: Exception) {
            // This uses the same mapping and ordering as deleteFavoriteDesigner.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }
    // 위치 기반 예약 가능 매장 조회
    override suspend fun getAroundBookableShops(location: SimpleLocation): Result2<List<PopularShops>> {
        // Both the request and toPopularShopGroups run inside the try, so a mapping exception goes
        // through the same when as an API error.
        return try {
            val response = api.getBookableShopsAround(
                HomeSearchParameter(
                    wgsPointX = location.longitude,
                    wgsPointY = location.latitude
                )
            )

            // Groups with an empty shops list are dropped after mapping. For example, three groups
            // where one has no shops give a two-item list. If every group is empty, the result is
            // an empty list wrapped in Success, not a Failure.
            val result = response
                .toPopularShopGroups()
                .filter { it.shops.isNotEmpty() }   // 매장 리스트가 비어 있는 경우 제외

            Result2.Success(result)
        } catch (e: Exception) {
            // This uses the same mapping and ordering as deleteFavoriteDesigner.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }
    // 미용실 리뷰 조회
    override suspend fun getReviewsByShop(
        shopId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        designerId: Long?,
        category: ProductCategory?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<Review>> {
        return try {
            // Null arguments are passed through unchanged. The category is sent as its enum
            // constant name, or as null when absent.
            val response = api.getShopReviews(
                shopId = shopId,
                sort = sort,
                photoReviewOnly = photoReviewOnly,
                stylerId = designerId,
                category = category?.name,
                page = page,
                pageSize = pageSize
            )
            // toReviewPage runs inside the try, so an exception while building the page becomes a
            // Failure rather than escaping to the caller.
            Result2.Success(response.toReviewPage())
        } catch (e: Exception) {
            // This uses the same mapping and ordering as deleteFavoriteDesigner.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }
    // 내 계정 정보 조회
    override suspend fun getAccount(): Result2<Account2> {
        return try {
            val response = api.getMyAccount()
            // toAccountInfo runs inside the try, so a mapping exception is returned as a Failure
            // along with API errors.
            Result2.Success(response.toAccountInfo())
        } catch (e: Exception) {
            // This uses the same mapping and ordering as deleteFavoriteDesigner.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }

    override suspend fun getEventPopup(): Result2<EventPopup> = try {
        Result2.Success(api.getAppInfo().toEventPopup())
    } catch (e: Exception) {
        // Only this mapping decides which exception type callers see. A new data-layer exception
        // needs its own branch in toModelException, or it reaches callers unmapped.
        Result2.Failure(e.toModelException())
    }
    override suspend fun getDesignerByShop(shopId: Long): Result2<List<Designer>> = try {
        Result2.Success(api.getShopStylers(shopId).toDesigners())
    } catch (e: Exception) {
        Result2.Failure(e.toModelException())
    }
    override suspend fun getNailColorStyleTags(): Result2<List<StyleTagV2.NailColor>> = try {
        Result2.Success(api.getNailColors().toNailColors())
    } catch (e: Exception) {
        Result2.Failure(e.toModelException())
    }
    override suspend fun getFavoriteLocations(): Result2<List<FavoriteLocation>> = try {
        // Only the response's locations list is mapped, and any other fields of the response are
        // dropped.
        Result2.Success(api.getFavoriteLocations().locations.toLocations())
    } catch (e: Exception) {
        Result2.Failure(e.toModelException())
    }
    override suspend fun searchKeywordNailshop(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?
    ): Result2<PagedResult<Around.DefaultAround>> {
        // This is built outside the try, so anything thrown here is not wrapped in a Result2
        // failure. A null location leaves both longitude and latitude null, so the search is sent
        // without coordinates.
        val parameter =
            KeywordSearchParameter(
                query = query,
                wgsPointX = location?.longitude,
                wgsPointY = location?.latitude,
                page = page,
                pageSize = pageSize
            )
        return try {
            // The page is mapped with ServiceType.NAIL, so the results are labelled as nail shops,
            // not hair shops.
            Result2.Success(api.searchNailShops(parameter).toShopPage(ServiceType.NAIL))
        } catch (e: Exception) {
            Result2.Failure(e.toModelException())
        }
    }
    // Maps data-layer API exceptions to their model-layer counterparts; any other exception is passed through.
    private fun Exception.toModelException(): Exception = when (this) {
        is InvalidKakaoAccessTokenException ->
            com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause, url)
        is TaldanorAccountNotFoundException ->
            com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause, url)
        is DesignerAccountNotFoundException ->
            com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause, url)
        is BadRequestException ->
            com.kakao.beauty.model.exception.BadRequestException(cause, url)
        is InternalServerErrorException ->
            com.kakao.beauty.model.exception.InternalServerErrorException(cause, url)
        is ServerNotFoundException ->
            com.kakao.beauty.model.exception.ServerNotFoundException(cause, url)
        is DesignerException ->
            com.kakao.beauty.model.exception.DesignerException(status, code, message, developerMessage, url)
        is SocketException ->
            com.kakao.beauty.model.exception.SocketException(cause, url)
        else -> this
    }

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

    /**
     * Reads the partner compliance codes, while getReportCodes reads them through
     * getComplianceCodes. Both apply the same blank-code filter and error mapping.
     */
    override
    suspend fun getContentsReportCodes(): Result<List<ReportCode>> =
        try {
            val result = this.api.getPartnerComplianceCodes()

            // Entries whose code is empty or only whitespace are dropped after mapping. If every
            // entry is dropped, this is still a Success holding an empty list.
            Result.Success(
                result.toReportCodes()
                    .filter { it.code.isNotBlank() }
            )
        } catch (e: Exception) {
            // Branches are matched top to bottom and the first match wins. If any listed type
            // extends another listed type, such as DesignerException, it must stay above that type
            // or it is reported through the wider branch. Each known data-layer exception is
            // rewrapped as the model-layer type of the same name, keeping cause and url. Anything
            // else is returned as it was caught.
            when (e) {
                is InvalidKakaoAccessTokenException ->
                    Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))

                is TaldanorAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))

                is DesignerAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))

                is BadRequestException ->
                    Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))

                is InternalServerErrorException ->
                    Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))

                is ServerNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))

                is DesignerException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))

                is SocketException ->
                    Result.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))

                else ->
                    Result.Failure(e)
            }
        }
    override suspend fun getAroundStylerOperationBoards(
        latitude: Double,
        longitude: Double,
        radius: String
    ): Result<Map<String, List<Around.SimpleAround>>> {
        return try {
            // Arguments are positional: radius, then longitude, then latitude. That is the reverse
            // of this function's own latitude-then-longitude order, and a swap still compiles
            // while querying a different point. Coordinates are sent as Double.toString text, so
            // 37.5 becomes "37.5".
            val parameter = AroundSearchLocationParameter(
                radius,
                longitude.toString(),
                latitude.toString()
            )
            // The board type is fixed to "STYLER", so only those boards are fetched and grouped
            // into the map.
            val result = this.api.getAroundOperationBoards("STYLER", parameter)

            Result.Success(result.toStylerBoardMap())
        } catch (e: Exception) {
            // The error mapping matches getContentsReportCodes. Any new exception type has to be
            // added to every copy.
            when (e) {
                is InvalidKakaoAccessTokenException ->
                    Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))

                is TaldanorAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))

                is DesignerAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))

                is BadRequestException ->
                    Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))

                is InternalServerErrorException ->
                    Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))

                is ServerNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))

                is DesignerException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))

                is SocketException ->
                    Result.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))

                else ->
                    Result.Failure(e)
            }
        }
    }
    override suspend fun getReportCodes(): Result<List<ReportCode>> =
        try {
            val result = this.api.getComplianceCodes()

            // The same blank-code filter applies here, so an empty list is a valid success.
            Result.Success(
                result.toReportCodes()
                    .filter { it.code.isNotBlank() }
            )
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException ->
                    Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))

                is TaldanorAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))

                is DesignerAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))

                is BadRequestException ->
                    Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))

                is InternalServerErrorException ->
                    Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))

                is ServerNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))

                is DesignerException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))

                is SocketException ->
                    Result.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))

                else ->
                    Result.Failure(e)
            }
        }
    override suspend fun registerCouponByShop(
        shopId: Long,
        couponId: Long,
    ): Result<RegisterCoupon> =
        try {
            // shopId goes before couponId. Both are Long, so swapping them still compiles.
            val result = this.api.issueShopCouponType(shopId, couponId)

            Result.Success(result.toCouponIssue())
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException ->
                    Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))

                is TaldanorAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))

                is DesignerAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))

                is BadRequestException ->
                    Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))

                is InternalServerErrorException ->
                    Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))

                is ServerNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))

                is DesignerException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))

                is SocketException ->
                    Result.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))

                else ->
                    Result.Failure(e)
            }
        }
    override
    suspend fun withdrawal(
        etcReason: String,
        withdrawalReason: String
    ): Result<Unit> =
        try {
            // The reasons are passed positionally, etcReason first, so they must match the
            // WithdrawalParameter constructor order.
            val parameter =
                WithdrawalParameter(
                    etcReason,
                    withdrawalReason,
                )

            // The response is never read. Success means only that the call returned without
            // throwing.
            this.api.withdraw(parameter)

            Result.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException ->
                    Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))

                is TaldanorAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))

                is DesignerAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))

                is BadRequestException ->
                    Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))

                is InternalServerErrorException ->
                    Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))

                is ServerNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))

                is DesignerException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))

                is SocketException ->
                    Result.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))

                else ->
                    Result.Failure(e)
            }
        }
    /**
     * Coupons for one designer within one shop. Both ids are passed to the server without any
     * local checks.
     */
    override suspend fun getCouponsByDesigner(
        shopId: Long,
        designerId: Long
    ): Result2<List<Coupon>> {
        // The conversion by toCoupons also runs inside the try, so a failure while mapping the
        // response comes back as a Failure rather than being thrown.
        return try {
            val response = api.getStylerCouponTypes(shopId, designerId)
            Result2.Success(response.toCoupons())
        } catch (e: Exception) {
            // Only the exception types listed here are rebuilt as their model-layer counterparts
            // of the same name, keeping cause and url. Anything else reaches the caller as the
            // original exception. Branches are tested top to bottom, so a subtype placed below its
            // supertype would never match. The same table is repeated in every method below, and
            // the copies have to be kept in step by hand.
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.DesignerException -> {
                    // Unlike the other branches, this one copies status, code, message and
                    // developerMessage instead of the cause, so those server details carry over
                    // into the model exception.
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }
                else -> Result2.Failure(e)
            }
        }
    }
    override suspend fun getStyleBookContents(
        apiUrl: String?
    ): Result2<List<Magazine>> {
        return try {
            // A null, empty or whitespace-only apiUrl falls back to the default style book
            // request. Any other value is requested as given. For example, " " uses the default,
            // while a full URL is passed to getStyleBookContentsByUrl unchanged.
            val response = if (apiUrl.isNullOrBlank()) {
                api.getStyleBookContents()
            } else {
                api.getStyleBookContentsByUrl(apiUrl)
            }
            Result2.Success(response.toStyleBookMagazineList())
        } catch (e: Exception) {
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.DesignerException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * Builds the update from the given profile, leaving out fields whose value is zero, negative
     * or blank.
     */
    override suspend fun updateProfile(
        profile: Profile2
    ): Result2<Unit> {
        return try {
            api.updateProfile(
                ProfileUpdateParameter().apply {
                    // beautyKeywords and offerToShop are always copied, even when empty or false.
                    // Every other field is set only when it holds a value and otherwise keeps
                    // whatever a fresh ProfileUpdateParameter starts with.
                    beautyKeywords = profile.beautyKeywordCodes
                    // Zero or negative counts as unset. A bornMonth of 0 leaves the parameter's
                    // default in place, while 3 is copied.
                    if (profile.bornMonth > 0) {
                        bornMonth = profile.bornMonth
                    }
                    if (profile.bornYear > 0) {
                        bornYear = profile.bornYear
                    }
                    // Blank strings, including whitespace-only ones like "  ", count as unset in
                    // the same way as zero for the numeric fields.
                    if (profile.gender.isNotBlank()) {
                        gender = profile.gender
                    }
                    if (profile.hairAgeCode.isNotBlank()) {
                        hairAge = profile.hairAgeCode
                    }
                    if (profile.hairCurlyCode.isNotBlank()) {
                        hairCurly = profile.hairCurlyCode
                    }
                    if (profile.hairQuantityCode.isNotBlank()) {
                        hairQuantity = profile.hairQuantityCode
                    }
                    if (profile.hairStatusCode.isNotBlank()) {
                        hairStatus = profile.hairStatusCode
                    }
                    if (profile.hairThicknessCode.isNotBlank()) {
                        hairThickness = profile.hairThicknessCode
                    }
                    if (profile.hairVolumeCode.isNotBlank()) {
                        hairVolume = profile.hairVolumeCode
                    }
                    if (profile.name.isNotBlank()) {
                        name = profile.name
                    }
                    offerToShop = profile.sharingPossible
                    if (profile.mobile.isNotBlank()) {
                        phoneNumber = profile.mobile
                    }
                    if (profile.scalpStatusCode.isNotBlank()) {
                        scalpStatus = profile.scalpStatusCode
                    }
                }
            )
            // Reached only when updateProfile returns without throwing. Its return value is not
            // inspected, so success means only that no exception was raised.
            Result2.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.DesignerException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * Unlike getStyleBookContents, apiUrl gets no null-or-blank fallback here and goes straight
     * into the request.
     */
    override suspend fun getCampaignFeedback(
        apiUrl: String
    ): Result2<CampaignFeedback> {
        return try {
            val response = api.getCampaignSelectionResult(apiUrl)
            // toSelectionResult runs inside the try as well, so a mapping failure is returned as a
            // Failure, the same as a request failure.
            Result2.Success(response.toSelectionResult())
        } catch (e: Exception) {
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.DesignerException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * The sort, page and pageSize values are forwarded exactly as given, null included. No
     * defaults or range checks are applied here.
     */
    override suspend fun getPhotoReviewsByShop(
        shopId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?
    ): Result<PagedResult<PhotoReview>> = try {
        // A null category is sent as null, otherwise as the enum constant's name. Renaming a
        // ProductCategory constant therefore changes the value the API receives.
        val response = api.getShopPhotoReviews(
            shopId = shopId,
            sort = sort,
            page = page,
            pageSize = pageSize,
            category = category?.name
        )
        // Mapping runs inside the try, so an exception thrown while building the page also becomes
        // a failure rather than escaping.
        Result.Success(response.toPhotoReviewPage())
    } catch (exception: Exception) {
        // The first matching branch wins, so a more specific exception type must stay above any
        // supertype it extends. Each data-layer exception is rebuilt as the model exception of the
        // same simple name, carrying its cause and url.
        Result.Failure(
            when (val ex = exception) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    ex.cause,
                    ex.url,
                )

                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    ex.cause,
                    ex.url,
                )

                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    ex.cause,
                    ex.url,
                )

                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = ex.status,
                    code = ex.code,
                    message = ex.message,
                    developerMessage = ex.developerMessage,
                    url = ex.url,
                )

                is SocketException -> com.kakao.beauty.model.exception.SocketException(
                    ex.cause,
                    ex.url,
                )

                else -> ex
            }
        )
    }
    /**
     * Only whether the call threw is reported. The success value carries no data from the
     * response.
     */
    override suspend fun recommendRemove(reviewId: Long): Result<Unit> = try {
        // Any value this call returns is ignored. Only a thrown exception turns into a failure.
        api.removeRecommend(reviewId)
        Result.Success(Unit)
    } catch (exception: Exception) {
        // This mapping is the same as in getPhotoReviewsByShop. A branch added or reordered there
        // has to be repeated here and in the other methods to keep their failures consistent.
        Result.Failure(
            when (val ex = exception) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    ex.cause,
                    ex.url,
                )

                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    ex.cause,
                    ex.url,
                )

                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    ex.cause,
                    ex.url,
                )

                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = ex.status,
                    code = ex.code,
                    message = ex.message,
                    developerMessage = ex.developerMessage,
                    url = ex.url,
                )

                is SocketException -> com.kakao.beauty.model.exception.SocketException(
                    ex.cause,
                    ex.url,
                )

                else -> ex
            }
        )
    }
    /**
     * 네일 모양 태그 목록을 가져옵니다.
     */
    override suspend fun getNailShapeStyleTags(
        category: ProductCategory,
    ): Result<List<StyleTagV2.NailShape>> = try {
        // The category goes to the API as its enum name, and the same category is also handed to
        // toNailShapes along with the response.
        val response = api.getNailShapes(
            category.name,
        ).toNailShapes(category)
        // An exception from the request or from toNailShapes is caught below and wrapped as a
        // failure.
        Result.Success(response)
    } catch (exception: Exception) {
        // For DesignerException, the model exception gets status, code, message, developerMessage
        // and url. The cause is not passed on in that case, unlike the other branches.
        Result.Failure(
            when (val ex = exception) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    ex.cause,
                    ex.url,
                )

                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    ex.cause,
                    ex.url,
                )

                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    ex.cause,
                    ex.url,
                )

                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = ex.status,
                    code = ex.code,
                    message = ex.message,
                    developerMessage = ex.developerMessage,
                    url = ex.url,
                )

                is SocketException -> com.kakao.beauty.model.exception.SocketException(
                    ex.cause,
                    ex.url,
                )

                else -> ex
            }
        )
    }
    /**
     * This takes no arguments, so every call requests the full policy list.
     */
    override suspend fun getServicePolicyList(): Result<List<ServicePolicy>> = try {
        // Any exception thrown by this call is caught below and returned as a failure, not
        // rethrown.
        val response = api.getPolicies()
        // An exception thrown by toServicePolicies is handled the same way as a failed request.
        Result.Success(response.toServicePolicies())
    } catch (exception: Exception) {
        // Exceptions not listed here pass through the else branch unchanged, so callers can
        // receive types outside the model exception package.
        Result.Failure(
            when (val ex = exception) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    ex.cause,
                    ex.url,
                )

                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    ex.cause,
                    ex.url,
                )

                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    ex.cause,
                    ex.url,
                )

                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = ex.status,
                    code = ex.code,
                    message = ex.message,
                    developerMessage = ex.developerMessage,
                    url = ex.url,
                )

                is SocketException -> com.kakao.beauty.model.exception.SocketException(
                    ex.cause,
                    ex.url,
                )

                else -> ex
            }
        )
    }
    /**
     * No network call is made here. The list is fixed, and callers get HAIR, NAIL and ESTHETIC in
     * exactly this order.
     */
    override suspend fun getServiceTypes(): Result<List<ServiceType>> = try {
        // Adding a ServiceType constant does not add it to this list. It has to be listed here to
        // be returned.
        Result.Success(
            listOf(
                ServiceType.HAIR,
                ServiceType.NAIL,
                ServiceType.ESTHETIC,
            )
        )
    } catch (exception: Exception) {
        // This is the same exception mapping used by the network-backed methods in this class.
        Result.Failure(
            when (val ex = exception) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    ex.cause,
                    ex.url,
                )

                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    ex.cause,
                    ex.url,
                )

                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    ex.cause,
                    ex.url,
                )

                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = ex.status,
                    code = ex.code,
                    message = ex.message,
                    developerMessage = ex.developerMessage,
                    url = ex.url,
                )

                is SocketException -> com.kakao.beauty.model.exception.SocketException(
                    ex.cause,
                    ex.url,
                )

                else -> ex
            }
        )
    }

    /**
     * Never throws to the caller. Every exception is returned as Result2.Failure.
     */
    override suspend fun getHomeEventQuickButtons(): Result2<List<QuickButton>> {
        return try {
            // toQuicks runs inside the try, so a mapping failure is reported as a Failure just
            // like a network error.
            api.getQuickButtonEvents().toQuicks().let { Result2.Success(it) }
        } catch (e: Exception) {
            // Each data-layer exception becomes the model exception of the same simple name, so
            // callers never depend on API types. Only cause and url are carried over, except for
            // DesignerException, which keeps status, code, message, developerMessage and url
            // instead. The first matching branch wins, so if one of these types ever extends
            // another, the more specific one must stay above it.
            return when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * Sends the review for one reservation and returns Success(Unit) only after the call returns.
     * Any response body is not used.
     */
    override suspend fun writeReview(
        reservationId: Long,
        reviewCreateForm: ReviewCreateForm
    ): Result2<Unit> {
        return try {
            // The request body is built inside the try, so a failure while copying the form also
            // comes back as a Failure rather than being thrown.
            val w = ReviewWriteParameter(
                reviewCreateForm.comment,
                reviewCreateForm.totalPoint,
                reviewCreateForm.reviewPhotos.map { photo ->
                    PhotoReviewParameter(
                        photo.representative,
                        photo.kageAccessKey,
                        photo.originalFileName
                    )
                }
            )
            // Photos keep the order of reviewCreateForm.reviewPhotos, and an empty list is sent as
            // an empty list. Each photo keeps its representative flag, kageAccessKey and
            // originalFileName.
            api.writeReview(reservationId, w)
            // Reached only if writeReview returned without throwing.
            Result2.Success(Unit)
        } catch (e: Exception) {
            // The same mapping as in getHomeEventQuickButtons. Keep the branches of all four
            // methods in step when adding an exception type.
            return when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * Reads the app info and returns it as UpdateInfo.
     */
    override suspend fun getUpdateInfo(): Result2<UpdateInfo> {
        return try {
            // toAppUpdateInfo runs inside the try, so a conversion error is reported as a Failure.
            api.getAppInfo().toAppUpdateInfo().let { Result2.Success(it) }
        } catch (e: Exception) {
            return when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * Returns the policy statuses converted from the API response.
     */
    override suspend fun getServicePolicyStatus(): Result2<List<ServicePolicyStatus>> {
        return try {
            // The conversion to ServicePolicyStatus runs inside the try, so its errors are
            // reported as a Failure too.
            api.getUserAgreements().toAgreements()
                .let { Result2.Success(it) }
        } catch (e: Exception) {
            return when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * Returns search term suggestions for the given query.
     */
    override suspend fun getSuggestSearchTerms(query: String): Result2<List<String>> {
        return try {
            // query is passed through as given, with no trimming and no check for an empty string.
            // The list of terms is returned without conversion.
            api.getSearchSuggestions(query).let { Result2.Success(it) }
        } catch (e: Exception) {
            return when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }
    /**
     * Success only means the call returned without throwing. Whatever updateQuickDesigner returns
     * is discarded.
     */
    override suspend fun updateQuickReservationDesigners(designers: List<Long>): Result2<Unit> {
        return try {
            // The designer ids go to the parameter in the order given. No check is made here for
            // an empty or duplicate list.
            api.updateQuickDesigner(QuickDesignerUpdateParameter(designers))
            Result2.Success(Unit)
        } catch (ex: Exception) {
            // First matching branch wins, so if one API exception class extends another, the
            // subclass must stay above its parent. Each model exception is built from ex.cause and
            // ex.url, not from ex, so the API exception itself is not kept as the cause.
            // DesignerException is the exception here: it copies status, code, message,
            // developerMessage and url, and keeps no cause.
            when (ex) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(ex.cause, ex.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(ex.cause, ex.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(ex.cause, ex.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(ex.cause, ex.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(ex.cause, ex.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(ex.cause, ex.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(ex.status,
                        ex.code, ex.message, ex.developerMessage, ex.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(ex.cause, ex.url)
                )
                else -> Result2.Failure(ex)
            }
        }
    }
    /**
     * Themes are fetched with fixed arguments 0, 1 and null. The whole response goes through
     * toThemeList, so anything the mapper throws ends in Failure too.
     */
    override suspend fun getMenuThemeDetail(themeId: Long): Result2<ThemeDetail> {
        return try {
            val response = api.getThemeMultiProducts(themeId, 0, 1, null)
            val result = response.toThemeList()
            Result2.Success(result)
        } catch (ex: Exception) {
            // This mapping is copied in all five methods. A new API exception type needs a branch
            // in each one, or it goes through else as a raw Failure.
            when (ex) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(ex.cause, ex.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(ex.cause, ex.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(ex.cause, ex.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(ex.cause, ex.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(ex.cause, ex.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(ex.cause, ex.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(ex.status,
                        ex.code, ex.message, ex.developerMessage, ex.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(ex.cause, ex.url)
                )
                else -> Result2.Failure(ex)
            }
        }
    }
    /**
     * Any exception from getLastMessage or from toLastMessageId is returned as Failure, so this
     * method never throws Exception to its caller.
     */
    override suspend fun getLastNotificationsMessageId(): Result2<String> {
        return try {
            val response = api.getLastMessage()
            val result = (response ?: throw DataNotFoundException()).toLastMessageId()
            Result2.Success(result)
        } catch (ex: Exception) {
            when (ex) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(ex.cause, ex.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(ex.cause, ex.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(ex.cause, ex.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(ex.cause, ex.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(ex.cause, ex.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(ex.cause, ex.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(ex.status,
                        ex.code, ex.message, ex.developerMessage, ex.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(ex.cause, ex.url)
                )
                else -> Result2.Failure(ex)
            }
        }
    }
    /**
     * Success carries Unit, and the removal response is not inspected.
     */
    override suspend fun deleteInterestMenu(personalCardId: Long): Result2<Unit> {
        return try {
            api.removeRecentlyInterestProduct(personalCardId)
            Result2.Success(Unit)
        } catch (ex: Exception) {
            when (ex) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(ex.cause, ex.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(ex.cause, ex.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(ex.cause, ex.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(ex.cause, ex.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(ex.cause, ex.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(ex.cause, ex.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(ex.status,
                        ex.code, ex.message, ex.developerMessage, ex.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(ex.cause, ex.url)
                )
                else -> Result2.Failure(ex)
            }
        }
    }
    /**
     * A missing body and a null result from toHomeCards both end as
     * Failure(DataNotFoundException).
     */
    override suspend fun getWelcomeMessages(): Result2<List<PromoMessage>> {
        return try {
            val response = api.getHomeCards()
            // The Date header is read before the body is checked. OkHttp's Headers.getDate gives
            // null when the header is absent or can't be parsed, so toHomeCards may receive a null
            // date.
            val date = response.headers().getDate("Date")
            val body = response.body()
            if (body != null) {
                // DataNotFoundException is thrown inside try, so the catch below gets it. It
                // matches no branch and is returned unchanged through else.
                val result = body.toHomeCards(date) ?: throw DataNotFoundException()
                Result2.Success(result)
            } else throw DataNotFoundException()
        } catch (ex: Exception) {
            // CancellationException is an Exception, so a cancelled coroutine also ends here and
            // comes back as Failure through else instead of propagating.
            when (ex) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(ex.cause, ex.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(ex.cause, ex.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(ex.cause, ex.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(ex.cause, ex.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(ex.cause, ex.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(ex.cause, ex.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(ex.status,
                        ex.code, ex.message, ex.developerMessage, ex.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(ex.cause, ex.url)
                )
                else -> Result2.Failure(ex)
            }
        }
    }

    /**
     * Failures reach the caller as Result.Failure rather than being thrown. This only covers
     * Exception subclasses; a Throwable that is not an Exception still propagates.
     */
    override suspend fun registerCoupon(couponNumber: String): Result<Coupon> =
        try {
            val response = api.registerCoupon(CouponRegisterParameter(couponNumber))
            // toCoupon runs inside the try, so an exception thrown while mapping also becomes a
            // Failure instead of escaping.
            Result.Success(response.toCoupon())
        } catch (e: Exception) {
            // Branches are tested top to bottom and the first match wins, so if one of these API
            // exceptions extends another, the subtype must come first. Most branches carry only
            // cause and url across. DesignerException instead carries status, code, message,
            // developerMessage and url, and drops the cause. Any other Exception is returned as
            // the Failure unchanged.
            Result.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                    else -> e
                }
            )
        }
    override suspend fun getPhotoReviewsByDesigner(
        shopId: Long,
        designerId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?
    ): Result<PagedResult<PhotoReview>> =
        try {
            // sort, page and pageSize are forwarded as given, null included. category is sent as
            // its enum constant name, so renaming a ProductCategory constant changes the value in
            // the request. A null category sends null.
            val response = api.getStylerPhotoReviews(
                shopId, designerId, sort, page, pageSize, category?.name
            )
            // The page mapping runs inside the try, so an exception thrown while mapping is
            // returned as a Failure.
            Result.Success(response.toPhotoReviewPage())
        } catch (e: Exception) {
            // This is the same mapping as in registerCoupon. When a new API exception type is
            // added, all five methods need the same new branch.
            Result.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                    else -> e
                }
            )
        }
    override suspend fun getMyHomeInfo(): Result<MyHomeInfo> =
        try {
            val response = api.getMyHomeInfo()
            // The home info mapping also runs inside the try, so its exceptions are returned as a
            // Failure.
            Result.Success(response.toMyHomeInfo())
        } catch (e: Exception) {
            Result.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                    else -> e
                }
            )
        }
    override suspend fun getDesignerDetailUsingOldCrmId(oldCrmDesignerId: Long): Result<DesignerDetail> =
        try {
            // The designer is looked up by oldCrmDesignerId instead of designerId. The response
            // still goes through toStylerDetail, so the result type matches getDesignerDetail.
            val response = api.getStylerByOldCrmId(oldCrmDesignerId)
            Result.Success(response.toStylerDetail())
        } catch (e: Exception) {
            Result.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                    else -> e
                }
            )
        }
    override suspend fun getDesignerDetail(designerId: Long): Result<DesignerDetail> =
        try {
            // the first parameter keeps its default value
            val response = api.getStylerDetail(stylerId = designerId)
            // toStylerDetail runs inside the try, so an exception thrown while mapping becomes a
            // Failure.
            Result.Success(response.toStylerDetail())
        } catch (e: Exception) {
            // Keep these branches identical to the other methods so callers see the same model
            // exceptions whichever call failed.
            Result.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                    else -> e
                }
            )
        }

    override suspend fun getHomeBannersV2(): Result2<List<HomeBanner>> {
        return try {
            // Mapping the response stays inside the try, so an error raised while converting also
            // comes back as a Failure rather than being thrown.
            Result2.Success(api.getHomeMainBanners().toBanners())
        } catch (e: Exception) {
            e.toFailure()
        }
    }
    override suspend fun getHomeSearchBar(): Result2<List<String>> {
        return try {
            // A missing placeholder becomes an empty string, so the result has one entry per
            // response item.
            Result2.Success(api.getHomeSearchBar().map { it.placeholder ?: "" })
        } catch (e: Exception) {
            e.toFailure()
        }
    }
    override suspend fun getFavoriteStyles(serviceType: ServiceType): Result2<List<LanveMex>> {
        return try {
            // Uppercased with a fixed Locale.US so the enum name sent to the server does not
            // depend on the device locale; under Turkish rules, for example, "i" would become a
            // dotted "İ".
            Result2.Success(api.getFavoriteStyles(serviceType.name.uppercase(Locale.US)).toStyles())
        } catch (e: Exception) {
            e.toFailure()
        }
    }
    override suspend fun getMenuThemes(
        themeId: Long,
        tag: ShopFilter?,
        page: Int,
        pageSize: Int
    ): Result2<PagedResult<ThemeShop>> {
        return try {
            // The around request sends only the filter's coordinates, so page and pageSize are
            // ignored on this branch.
            val response: ThemeListResponse = if (tag is ShopFilter.AroundFilter) {
                api.getAroundThemeMultiProducts(
                    themeId = themeId,
                    latitude = tag.location.latitude,
                    longitude = tag.location.longitude
                )
            } else {
                // Any other or missing filter falls back to the paged list, filtered only by non-blank text
                val text = (tag as? ShopFilter.NormalFilter)?.text
                api.getThemeMultiProducts(
                    themeId = themeId,
                    page = page,
                    pageSize = pageSize,
                    locationTag = if (text.isNullOrBlank()) null else text
                )
            }
            Result2.Success(response.toThemeShopPage())
        } catch (e: Exception) {
            e.toFailure()
        }
    }
    // Maps API-layer exceptions to their model-layer counterparts; anything else is passed through
    private fun Exception.toFailure(): Result2.Failure = when (this) {
        is InvalidKakaoAccessTokenException -> Result2.Failure(
            com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause, url)
        )
        is TaldanorAccountNotFoundException -> Result2.Failure(
            com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause, url)
        )
        is DesignerAccountNotFoundException -> Result2.Failure(
            com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause, url)
        )
        is BadRequestException -> Result2.Failure(
            com.kakao.beauty.model.exception.BadRequestException(cause, url)
        )
        is InternalServerErrorException -> Result2.Failure(
            com.kakao.beauty.model.exception.InternalServerErrorException(cause, url)
        )
        is ServerNotFoundException -> Result2.Failure(
            com.kakao.beauty.model.exception.ServerNotFoundException(cause, url)
        )
        is DesignerException -> Result2.Failure(
            com.kakao.beauty.model.exception.DesignerException(status, code, message, developerMessage, url)
        )
        is SocketException -> Result2.Failure(
            com.kakao.beauty.model.exception.SocketException(cause, url)
        )
        else -> Result2.Failure(this)
    }
    override suspend fun getRepresentativeDesignerByShop(shopId: Long): DataResult<RepresentativeDesignerList> {
        return try {
            // The mapping runs inside the try, so an exception thrown while converting the
            // response also becomes a Failure.
            api.getRepresentativeStyler(shopId)
                .toRepresentativeStylers()
                .let { DataResult.Success(it) }
        } catch (e: Exception) {
            // Branches are tested top to bottom, so if one of these api exception types extends
            // another, the first one listed wins. Each api-layer exception becomes the model-layer
            // exception of the same name, keeping cause and url. Any other Exception is passed
            // through unchanged.
            return when (e) {
                is InvalidKakaoAccessTokenException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> DataResult.Failure(e)
            }
        }
    }
    override suspend fun deleteAllFavoriteLocations(): DataResult<Unit> {
        return try {
            // Any response body is discarded; success means only that the call returned without
            // throwing.
            api.deleteFavoriteLocations()
            // Reached only after deleteFavoriteLocations returns normally.
            DataResult.Success(Unit)
        } catch (e: Exception) {
            // Same translation as in getRepresentativeDesignerByShop; keep the branch lists of all
            // four methods in step when adding an exception type.
            when (e) {
                is InvalidKakaoAccessTokenException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> DataResult.Failure(e)
            }
        }
    }
    override suspend fun reportReviewReply(
        reviewId: Long,
        reviewReplyId: Long,
        code: String
    ): DataResult<Unit> {
        return try {
            // The report code is wrapped in ReportParameter as given, with no check on this side.
            api.reportReviewReply(reviewId, reviewReplyId, ReportParameter(code))
            DataResult.Success(Unit)
        } catch (e: Exception) {
            // Same mapping as the other methods; an unlisted Exception is returned as a Failure as
            // it stands.
            return when (e) {
                is InvalidKakaoAccessTokenException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> DataResult.Failure(e)
            }
        }
    }
    override suspend fun signUp(
        servicePolicyAgreedMap: Map<ServicePolicy, Boolean>,
    ): DataResult<Unit> {
        return try {
            // Entries whose type is null or blank are dropped here, so the `!!` below cannot
            // throw. For example, {terms→true, null-type→false, " "→true} sends only
            // AgreementParameter("terms", true). If every key is dropped, or the map is empty,
            // signUp is still sent with an empty agreement list.
            servicePolicyAgreedMap
                // Policies without a type are not sent to the server.
                .filterKeys { !it.rawDataForType.isNullOrBlank() }
                .map { (policy, agreed) ->
                    AgreementParameter(
                        policy.rawDataForType!!,
                        agreed
                    )
                }
                .let(::SignUpParameter)
                .let { api.signUp(it) }
            // Reached only after api.signUp returns, so a failure in building the parameter or in
            // the call never yields Success.
            DataResult.Success(Unit)
        } catch (e: Exception) {
            // Same exception mapping as the other methods in this class.
            when (e) {
                is InvalidKakaoAccessTokenException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> DataResult.Failure(e)
            }
        }
    }
    /**
     * Errors never escape as exceptions. Every failure from the call or from toShopBoardMap comes
     * back as ApiResult.Failure. The radius string is passed on without checking.
     */
    override suspend fun getDorlaVelOperationBoards(
        aroundSearchType: String,
        latitude: Double,
        longitude: Double,
        radius: String
    ): ApiResult<Map<String, List<Around.SimpleAround>>> {
        // The parameter takes radius, then longitude, then latitude, so the swap from this
        // method's (latitude, longitude) order is deliberate. Double.toString gives "37.5" for
        // 37.5, but values under 0.001 in magnitude come out in exponent form, e.g. 0.0001 becomes
        // "1.0E-4".
        val locationParam = AroundSearchLocationParameter(radius, longitude.toString(), latitude.toString())
        return try {
            ApiResult.Success(
                api.getAroundOperationBoards(aroundSearchType, locationParam)
                    .toShopBoardMap()
            )
        } catch (e: Exception) {
            // Kotlin's when takes the first matching branch. If any of these API exception types
            // extends another, the subtype must stay above its parent or it will be mapped as the
            // parent. Each known type becomes the model exception of the same name, keeping cause
            // and url. DesignerException instead carries status, code, message, developerMessage
            // and url. Anything else is returned unchanged inside Failure, so callers can still
            // see raw exceptions.
            when (e) {
                is InvalidKakaoAccessTokenException -> ApiResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> ApiResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> ApiResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException -> ApiResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> ApiResult.Failure(e)
            }
        }
    }
    /**
     * Success(Unit) is built only after removeFavoriteLocation returns without throwing. No
     * response body is read.
     */
    override suspend fun deleteFavoriteLocations(id: Long): ApiResult<Unit> = try {
        api.removeFavoriteLocation(id)
        ApiResult.Success(Unit)
    } catch (e: Exception) {
        // The same mapping as getDorlaVelOperationBoards, so a failed delete reports the same
        // model exception as a failed read.
        when (e) {
            is InvalidKakaoAccessTokenException -> ApiResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            is TaldanorAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
            is DesignerAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            is BadRequestException -> ApiResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            is InternalServerErrorException -> ApiResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            is ServerNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            is DesignerException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> ApiResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
            else -> ApiResult.Failure(e)
        }
    }
    /**
     * Locale.US keeps the upper-casing independent of the device locale. Under a Turkish locale, a
     * lowercase "i" would otherwise become a dotted capital İ and no longer match the expected
     * name.
     */
    override suspend fun getFavoriteDesigners(serviceType: ServiceType): ApiResult<List<Designer>> = try {
        ApiResult.Success(
            api.getFavoriteStylers(serviceType.name.uppercase(Locale.US))
                .toDesigners()
        )
    } catch (e: Exception) {
        // Exceptions thrown by toDesigners land here too and fall through to the else branch
        // unless they are one of the listed types.
        when (e) {
            is InvalidKakaoAccessTokenException -> ApiResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            is TaldanorAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
            is DesignerAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            is BadRequestException -> ApiResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            is InternalServerErrorException -> ApiResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            is ServerNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            is DesignerException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> ApiResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
            else -> ApiResult.Failure(e)
        }
    }
    override suspend fun getNotificationsMessages(): ApiResult<List<AppNotice>> = try {
        ApiResult.Success(
            api.getMessages()
                .toMessages()
        )
    } catch (e: Exception) {
        // Exceptions from toMessages are caught here as well, so a mapping error shows up as
        // Failure, not as a crash.
        when (e) {
            is InvalidKakaoAccessTokenException -> ApiResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            is TaldanorAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
            is DesignerAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            is BadRequestException -> ApiResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            is InternalServerErrorException -> ApiResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            is ServerNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            is DesignerException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> ApiResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
            else -> ApiResult.Failure(e)
        }
    }
    override suspend fun getShopCouponList(shopId: Long): ApiResult<List<Coupon>> = try {
        ApiResult.Success(
            api.getShopCouponTypes(shopId)
                .toCoupons()
        )
    } catch (e: Exception) {
        // Exceptions from toCoupons are caught here as well. shopId is sent as given, and an
        // unknown id surfaces only as whatever exception the API throws.
        when (e) {
            is InvalidKakaoAccessTokenException -> ApiResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            is TaldanorAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
            is DesignerAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            is BadRequestException -> ApiResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            is InternalServerErrorException -> ApiResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            is ServerNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            is DesignerException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> ApiResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
            else -> ApiResult.Failure(e)
        }
    }

    override suspend fun getShopDetail(
        id: Long
    ): Result<ShopDetail> = try {
        val response = api.getShopDetail(shopId = id)
        Result.Success(response.toShopDetail())
    } catch (e: Exception) {
        // Data-layer exceptions become their model counterparts, keeping cause and url. The first
        // matching branch wins, so a subtype must stay above its supertype. Any other exception is
        // passed through unchanged.
        Result.Failure(
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    ModelInvalidKakaoAccessTokenException(e.cause, e.url)
                }

                is TaldanorAccountNotFoundException -> {
                    ModelTaldanorAccountNotFoundException(e.cause, e.url)
                }

                is DesignerAccountNotFoundException -> {
                    ModelDesignerAccountNotFoundException(e.cause, e.url)
                }

                is BadRequestException -> {
                    ModelBadRequestException(e.cause, e.url)
                }

                is InternalServerErrorException -> {
                    ModelInternalServerErrorException(e.cause, e.url)
                }

                is ServerNotFoundException -> {
                    ModelServerNotFoundException(e.cause, e.url)
                }

                is DesignerException -> {
                    // DesignerException keeps status, code, message and developerMessage, not
                    // cause.
                    ModelDesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                }

                is SocketException -> {
                    ModelSocketException(e.cause, e.url)
                }

                else -> e
            }
        )
    }
    override suspend fun searchStyle(
        category: ProductCategory,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        hairLength: HairLength?,
        nailShapeCode: String?,
        nailColorCode: String?,
        tags: List<String>?,
        simpleLocation: SimpleLocation?,
        radius: Int?
    ): Result<PagedResult<StyleItem>> = try {
        // Blank tags are dropped, and a list left empty becomes null, so no tag filter is sent:
        // ["", "bob"] sends ["bob"], ["", " "] sends null.
        val homeRequestCategoryTags = tags?.filter { !it.isBlank() }?.takeUnless { it.isEmpty() }
        // HairLength.ALL means no length filter, so it sends null. Any other value is sent as its
        // upper-cased enum name.
        val requestHairLength = hairLength?.takeUnless { it == HairLength.ALL }?.name?.uppercase(Locale.US)
        // Location is sent as "x,y" and the radius in kilometres.
        val requestSimpleLocation = simpleLocation?.takeIf { it.isPositive() }?.let { "${it.longitude},${it.latitude}" }
        // Zero or negative radius sends no distance. 3 becomes "3km".
        val requestDistance = radius?.takeIf { it > 0 }?.let { "${it}km" }
        // A category not listed below throws the data-layer BadRequestException, which the catch
        // turns into ModelBadRequestException.
        val response =
            when (
                category
            ) {
                // Hair categories go to getHairStyles. The enum name, upper-cased, is sent as
                // hairPartCode, so renaming a constant changes the request.
                ProductCategory.SPECIAL,
                ProductCategory.CUT,
                ProductCategory.PERM,
                ProductCategory.COLOR,
                ProductCategory.CLINIC,
                ProductCategory.STYLING,
                ProductCategory.MAKEUP,
                ProductCategory.EXTENSION,
                ProductCategory.HEAT,
                ProductCategory.CONSULTING,
                -> {
                    // Locale.US keeps upper-casing independent of the device locale, so a Turkish
                    // locale cannot turn "i" into a dotted capital. A null gender sends no gender
                    // filter.
                    val requestGender = gender?.name?.uppercase(Locale.US)
                    val requestHairPart = category.name.uppercase(Locale.US)
                    api.getHairStyles(
                        tags = homeRequestCategoryTags,
                        gender = requestGender,
                        length = requestHairLength,
                        category = requestHairPart,
                        page = page,
                        pageSize = pageSize,
                        designerId = null,
                        shopId = null,
                        location = requestSimpleLocation,
                        distance = requestDistance,
                        sort = null
                    )
                }

                // Nail, lash and waxing categories go to getNailStyles. Gender and hair length are
                // not sent for these.
                ProductCategory.NAILSPECIAL,
                ProductCategory.NAILCARE,
                ProductCategory.PEDICURE,
                ProductCategory.EYELASHES,
                ProductCategory.WAXING,
                -> {
                    // Blank codes are sent as null rather than as empty filters.
                    val requestNailShapeCodeString = nailShapeCode?.takeIf { it.isNotBlank() }
                    val requestNailColorString = nailColorCode?.takeIf { it.isNotBlank() }
                    val requestHandPart = category.name.uppercase(Locale.US)
                    api.getNailStyles(
                        tags = homeRequestCategoryTags,
                        nailShape = requestNailShapeCodeString,
                        nailColor = requestNailColorString,
                        category = requestHandPart,
                        page = page,
                        pageSize = pageSize,
                        location = requestSimpleLocation,
                        distance = requestDistance,
                        sort = null
                    )
                }

                else -> throw BadRequestException(Throwable("invalid product category"))
            }
        // Any other response type throws ClassCastException here, which the catch returns
        // unchanged inside Result.Failure.
        val styles = (response as StyleSearchListResponseImpl).toStyleSearchPage(page, pageSize)
        Result.Success(styles)
    } catch (e: Exception) {
        // Same exception mapping as getShopDetail. Keep the three copies in step.
        Result.Failure(
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    ModelInvalidKakaoAccessTokenException(e.cause, e.url)
                }

                is TaldanorAccountNotFoundException -> {
                    ModelTaldanorAccountNotFoundException(e.cause, e.url)
                }

                is DesignerAccountNotFoundException -> {
                    ModelDesignerAccountNotFoundException(e.cause, e.url)
                }

                is BadRequestException -> {
                    ModelBadRequestException(e.cause, e.url)
                }

                is InternalServerErrorException -> {
                    ModelInternalServerErrorException(e.cause, e.url)
                }

                is ServerNotFoundException -> {
                    ModelServerNotFoundException(e.cause, e.url)
                }

                is DesignerException -> {
                    ModelDesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                }

                is SocketException -> {
                    ModelSocketException(e.cause, e.url)
                }

                else -> e
            }
        )
    }
    override suspend fun getDesignerMenus(
        shopId: Long,
        designerId: Long
    ): Result<List<MenuContents>> = try {
        // designerId is sent as the API's stylerId.
        val response = api.getStylerProducts(
            shopId = shopId,
            stylerId = designerId
        )
        Result.Success(response.toProductCategoryGroups())
    } catch (e: Exception) {
        // Same exception mapping as getShopDetail. Keep the three copies in step.
        Result.Failure(
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    ModelInvalidKakaoAccessTokenException(e.cause, e.url)
                }

                is TaldanorAccountNotFoundException -> {
                    ModelTaldanorAccountNotFoundException(e.cause, e.url)
                }

                is DesignerAccountNotFoundException -> {
                    ModelDesignerAccountNotFoundException(e.cause, e.url)
                }

                is BadRequestException -> {
                    ModelBadRequestException(e.cause, e.url)
                }

                is InternalServerErrorException -> {
                    ModelInternalServerErrorException(e.cause, e.url)
                }

                is ServerNotFoundException -> {
                    ModelServerNotFoundException(e.cause, e.url)
                }

                is DesignerException -> {
                    ModelDesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                }

                is SocketException -> {
                    ModelSocketException(e.cause, e.url)
                }

                else -> e
            }
        )
    }
    /**
     * Returns Success with the converted benefit list, or Failure holding the mapped exception.
     */
    override suspend fun getBenefits(): Result2<List<Benefit2>> {
        return try {
            val benefits = api.getBenefits()
            // Conversion runs inside the try, so an error in toBenefits also becomes a Failure
            // instead of escaping the call.
            val resp = benefits.toBenefits()

            Result2.Success(resp)
        } catch (e: Exception) {
            // Branches are tested top to bottom and the first match wins, so a subtype must sit
            // above any parent type it extends. The unqualified InvalidKakaoAccessTokenException
            // is the imported data-layer type, and its model counterpart is written out in full.
            // Each mapped exception takes the API exception's cause rather than the API exception
            // itself, so that object is absent from the new chain. DesignerException copies
            // status, code, message and developerMessage instead. Anything not listed, including
            // an error thrown by the mapper, passes through unchanged.
            val transformed = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = e.status,
                    code = e.code,
                    message = e.message,
                    developerMessage = e.developerMessage,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.SocketException -> com.kakao.beauty.model.exception.SocketException(
                    cause = e.cause,
                    url = e.url
                )
                else -> e
            }

            // Every exception caught here ends in a Failure, so callers read errors from the
            // result rather than from a throw.
            Result2.Failure(transformed)
        }
    }
    override suspend fun getDesignerMagazines(
        shopId: Long,
        designerId: Long
    ): Result2<List<Magazine>> {
        return try {
            // Both ids are sent exactly as given. No range or existence check is made before the
            // request.
            val mags = api.getStylerMagazines(shopId, designerId)
            val resp = mags.toMagazineList()

            Result2.Success(resp)
        } catch (e: Exception) {
            // This is the same table as in getBenefits. A change to it must be repeated in all
            // five methods, or the same API error will surface as different model errors depending
            // on the call.
            val transformed = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = e.status,
                    code = e.code,
                    message = e.message,
                    developerMessage = e.developerMessage,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.SocketException -> com.kakao.beauty.model.exception.SocketException(
                    cause = e.cause,
                    url = e.url
                )
                else -> e
            }

            Result2.Failure(transformed)
        }
    }
    /**
     * Returns one page of designer summaries for the query. Without a location, the search carries
     * no coordinates.
     */
    override suspend fun searchKeywordManager(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?
    ): Result2<PagedResult<DesignerSummary.DefaultSummary>> {
        // A null location leaves both coordinates null. wgsPointX carries the longitude and wgsPointY the
        // latitude, so a point at latitude 37.5, longitude 127.0 gives wgsPointX 127.0 and wgsPointY 37.5.
        // page and pageSize are passed on without checks.
        val parameter = KeywordSearchParameter(
            query = query,
            wgsPointX = location?.longitude,
            wgsPointY = location?.latitude,
            page = page,
            pageSize = pageSize
        )
        // The parameter is built before the try, so only the request and toStylerPage are covered
        // by the mapping below.
        return try {
            val hits = api.searchEstheticStylers(parameter)
            val resp = hits.toStylerPage()

            Result2.Success(resp)
        } catch (e: Exception) {
            // This uses the same mapping as the other methods. Keep the tables in step.
            val transformed = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = e.status,
                    code = e.code,
                    message = e.message,
                    developerMessage = e.developerMessage,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.SocketException -> com.kakao.beauty.model.exception.SocketException(
                    cause = e.cause,
                    url = e.url
                )
                else -> e
            }

            Result2.Failure(transformed)
        }
    }
    override suspend fun getHomeCategoryQuickButtons(): Result2<List<QuickButton>> {
        return try {
            // Fetching and converting happen in one expression inside the try, so a conversion
            // error is mapped like a request error.
            val quickButtons = api.getQuickButtonCategories().toQuicks()

            Result2.Success(quickButtons)
        } catch (e: Exception) {
            // This uses the same mapping as the other methods. Keep the tables in step.
            val transformed = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = e.status,
                    code = e.code,
                    message = e.message,
                    developerMessage = e.developerMessage,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.SocketException -> com.kakao.beauty.model.exception.SocketException(
                    cause = e.cause,
                    url = e.url
                )
                else -> e
            }

            Result2.Failure(transformed)
        }
    }
    override suspend fun getBrandShops(): Result2<List<BrandShop>> {
        return try {
            // Brand shops come from the search-banner endpoint and are converted by
            // toSearchBanners.
            val banners = api.getSearchBanners().toSearchBanners()

            Result2.Success(banners)
        } catch (e: Exception) {
            // This uses the same mapping as the other methods. Keep the tables in step.
            val transformed = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = e.status,
                    code = e.code,
                    message = e.message,
                    developerMessage = e.developerMessage,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.SocketException -> com.kakao.beauty.model.exception.SocketException(
                    cause = e.cause,
                    url = e.url
                )
                else -> e
            }

            Result2.Failure(transformed)
        }
    }
    override suspend fun getCrmMenuDetail(crmMenuId: Long): Result2<MenuDetail> {
        return try {
            val response = api.getMenuByOldCrmId(crmMenuId)
            // A mapping error here is caught below like a network error and comes back as a
            // Failure.
            val mapped = response.toProduct()
            Result2.Success(mapped)
        } catch (e: Exception) {
            // Every API exception type listed below is converted to the model exception of the
            // same name. Callers then handle only model types for these cases, and nothing is
            // rethrown from here.
            Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> {
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url)
                    }

                    is TaldanorAccountNotFoundException -> {
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause = e.cause, url = e.url)
                    }

                    is DesignerAccountNotFoundException -> {
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url)
                    }

                    is BadRequestException -> {
                        com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url)
                    }

                    is InternalServerErrorException -> {
                        com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url)
                    }

                    is ServerNotFoundException -> {
                        com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url)
                    }

                    is DesignerException -> {
                        com.kakao.beauty.model.exception.DesignerException(
                            status = e.status,
                            code = e.code,
                            message = e.message,
                            developerMessage = e.developerMessage,
                            url = e.url,
                        )
                    }

                    is SocketException -> {
                        com.kakao.beauty.model.exception.SocketException(cause = e.cause, url = e.url)
                    }

                    else -> e
                },
            )
        }
    }
    /**
     * Returns Failure rather than throwing for both network errors and an empty response body.
     */
    override suspend fun getReservation(reservationId: Long): Result2<Reservation> {
        return try {
            val response = api.getReservationDetail(reservationId)
            // The Date header is read from the same response as the body and handed to the mapper
            // with it. OkHttp's getDate returns null when the header is missing or cannot be
            // parsed, so the mapper can receive a null date.
            val date = response.headers().getDate("Date")
            val body = response.body()
            val reservation = body?.let {
                it.toReservation(date)
            } ?: throw DataNotFoundException()
            Result2.Success(reservation)
        } catch (e: Exception) {
            // The branches are tested from top to bottom and the first matching type wins. Keep
            // any subclass above its parent if these API exception types ever share a hierarchy.
            Result2.Failure(
                when(e) {
                    is InvalidKakaoAccessTokenException -> {
                        // Each mapped model exception gets the API exception's cause and url, not
                        // the API exception itself.
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url)
                    }
                    is TaldanorAccountNotFoundException -> {
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause = e.cause, url = e.url)
                    }
                    is DesignerAccountNotFoundException -> {
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url)
                    }
                    is BadRequestException -> {
                        com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url)
                    }
                    is InternalServerErrorException -> {
                        com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url)
                    }
                    is ServerNotFoundException -> {
                        com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url)
                    }
                    is DesignerException -> {
                        // Only this branch carries status, code, message and developerMessage
                        // across, so a server error code survives the mapping. No cause is passed
                        // here.
                        com.kakao.beauty.model.exception.DesignerException(status = e.status, code = e.code, message = e.message, developerMessage = e.developerMessage, url = e.url)
                    }
                    is SocketException -> {
                        com.kakao.beauty.model.exception.SocketException(cause = e.cause, url = e.url)
                    }
                    else -> e
                },
            )
        }
    }
    override suspend fun reportMagazineComment(
        magazineId: Long,
        commentId: Long,
        code: String,
    ): Result2<Unit> {
        return try {
            // The report reason code is sent as it is, wrapped in the request parameter. Nothing
            // in this method checks it.
            val parameter = ReportParameter(code)
            // The call's return value is ignored. Success only means no exception was thrown.
            api.reportMagazineReview(magazineId, commentId, parameter)
            Result2.Success(Unit)
        } catch (e: Exception) {
            Result2.Failure(
                when(e) {
                    is InvalidKakaoAccessTokenException -> {
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url)
                    }
                    is TaldanorAccountNotFoundException -> {
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause = e.cause, url = e.url)
                    }
                    is DesignerAccountNotFoundException -> {
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url)
                    }
                    is BadRequestException -> {
                        com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url)
                    }
                    is InternalServerErrorException -> {
                        com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url)
                    }
                    is ServerNotFoundException -> {
                        com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url)
                    }
                    is DesignerException -> {
                        com.kakao.beauty.model.exception.DesignerException(status = e.status, code = e.code, message = e.message, developerMessage = e.developerMessage, url = e.url)
                    }
                    is SocketException -> {
                        com.kakao.beauty.model.exception.SocketException(cause = e.cause, url = e.url)
                    }
                    else -> e
                },
            )
        }
    }
    /**
     * The page and pageSize values go to the server unchanged. Their range and base are whatever
     * the search endpoint expects.
     */
    override suspend fun searchKeywordEstheticshop(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?
    ): Result2<PagedResult<Around.DefaultAround>> {
        // The parameter is built outside the try, so anything thrown while building it reaches the
        // caller instead of becoming a Failure. A null location sends both coordinates as null.
        val parameter = KeywordSearchParameter(
            query = query,
            wgsPointX = location?.longitude,
            wgsPointY = location?.latitude,
            page = page,
            pageSize = pageSize
        )
        return try {
            val response = api.searchEstheticShops(parameter)
            // Every shop on this page is tagged ESTHETIC, whatever the response itself holds.
            val shops = response.toShopPage(serviceType = ServiceType.ESTHETIC)
            Result2.Success(shops)
        } catch (e: Exception) {
            Result2.Failure(
                when(e) {
                    is InvalidKakaoAccessTokenException -> {
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url)
                    }
                    is TaldanorAccountNotFoundException -> {
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause = e.cause, url = e.url)
                    }
                    is DesignerAccountNotFoundException -> {
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url)
                    }
                    is BadRequestException -> {
                        com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url)
                    }
                    is InternalServerErrorException -> {
                        com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url)
                    }
                    is ServerNotFoundException -> {
                        com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url)
                    }
                    is DesignerException -> {
                        com.kakao.beauty.model.exception.DesignerException(status = e.status, code = e.code, message = e.message, developerMessage = e.developerMessage, url = e.url)
                    }
                    is SocketException -> {
                        com.kakao.beauty.model.exception.SocketException(cause = e.cause, url = e.url)
                    }
                    else -> e
                },
            )
        }
    }
    override suspend fun addFavoriteShop(shopId: Long): Result2<Unit> {
        return try {
            // As with the report call, success only means the call returned without throwing, and
            // any response content is not examined.
            api.addFavoriteShop(shopId)
            Result2.Success(Unit)
        } catch (e: Exception) {
            Result2.Failure(
                when(e) {
                    is InvalidKakaoAccessTokenException -> {
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url)
                    }
                    is TaldanorAccountNotFoundException -> {
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause = e.cause, url = e.url)
                    }
                    is DesignerAccountNotFoundException -> {
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url)
                    }
                    is BadRequestException -> {
                        com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url)
                    }
                    is InternalServerErrorException -> {
                        com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url)
                    }
                    is ServerNotFoundException -> {
                        com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url)
                    }
                    is DesignerException -> {
                        com.kakao.beauty.model.exception.DesignerException(status = e.status, code = e.code, message = e.message, developerMessage = e.developerMessage, url = e.url)
                    }
                    is SocketException -> {
                        com.kakao.beauty.model.exception.SocketException(cause = e.cause, url = e.url)
                    }
                    else -> e
                },
            )
        }
    }
    override suspend fun getDesignerTransferHistories(
        shopId: Long,
        designerId: Long
    ): Result2<List<DesignerTransferHistory>> = try {
        // The mapping runs inside the try, so an exception thrown by toStylerTransferHistories
        // also ends up as a Failure, through the same when.
        Result2.Success(
            api.getStylerTransferHistories(
                shopId = shopId,
                stylerId = designerId
            ).toStylerTransferHistories()
        )
    } catch (e: Exception) {
        // The first matching branch wins, so a subtype must stay above any supertype it extends.
        // Each new model exception takes e's cause and url, not e itself. Any other exception is
        // returned unchanged inside the Failure.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url))
            is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause = e.cause, url = e.url))
            is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url))
            is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url))
            is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url))
            is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url))
            is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(cause = e.cause, url = e.url))
            else -> Result2.Failure(e)
        }
    }
    /**
     * Callers always get a Result2 here. Every Exception thrown by the request or the mapping
     * becomes a Failure instead of propagating.
     */
    override suspend fun getNewOpenShops(location: SimpleLocation): Result2<RecommendedShops> {
        return try {
            Result2.Success(
                api.getNewOpenShops(
                    HomeSearchParameter(
                        wgsPointX = location.longitude,
                        wgsPointY = location.latitude
                    )
                ).toShopListCard()
            )
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url))
                is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause = e.cause, url = e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url))
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url))
                is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url))
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url))
                is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(cause = e.cause, url = e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    override suspend fun getRecentlyBookedDesigners(page: Int?, pageSize: Int?): Result2<List<SimpleDesigner>> = try {
        Result2.Success(
            api.getRecentlyBookedStylers(
                page = page,
                pageSize = pageSize
            ).toRecentStylerSummaries()
        )
    } catch (e: Exception) {
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url))
            is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause = e.cause, url = e.url))
            is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url))
            is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url))
            is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url))
            is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url))
            is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(cause = e.cause, url = e.url))
            else -> Result2.Failure(e)
        }
    }
    override suspend fun getAroundTabs(): Result2<List<AroundTabs>> = try {
        // An empty response gives Success with an empty list. If toAroundTabs throws on any one
        // element, the whole call returns a Failure, with no partial list.
        Result2.Success(api.getAroundTabs().map { it.toAroundTabs() })
    } catch (e: Exception) {
        // This uses the same exception translation as the other fetches. Keep the branch lists in
        // step when adding a new data-layer exception.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url))
            is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause = e.cause, url = e.url))
            is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url))
            is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url))
            is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url))
            is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url))
            is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(cause = e.cause, url = e.url))
            else -> Result2.Failure(e)
        }
    }
    override suspend fun getAppLinks(): Result2<List<AppLink>> = try {
        // The app links come from getWebLinks and are converted by toAppLinks.
        Result2.Success(api.getWebLinks().toAppLinks())
    } catch (e: Exception) {
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url))
            is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause = e.cause, url = e.url))
            is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url))
            is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url))
            is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url))
            is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url))
            is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(cause = e.cause, url = e.url))
            else -> Result2.Failure(e)
        }
    }
}
