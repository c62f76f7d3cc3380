package com.kakao.beauty.data.source.internal.taldanor

import com.kakao.beauty.data.api.parameter.taldanor.QuickReservationDesignerParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toNotice
import com.kakao.beauty.data.repository.taldanor.mapper.toQuickReservationStylerItems
import com.kakao.beauty.data.repository.taldanor.mapper.toReviewPage
import com.kakao.beauty.data.repository.taldanor.mapper.toReviewSummaries
import com.kakao.beauty.model.taldanor.Review
import app.taldanor.api.TaldanorApi
import app.model2.DesignerSummary
import app.model2.Notice
import app.model2.ReviewSummary
import app.model2.ThemeDetail
import mapping.toThemeList
import app.taldanor.api2.TaldaNorApi
import result.PagedResult
import result.Result2
import util.yyyyMMdd
import com.kakao.beauty.model.exception.BadRequestException as ModelBadRequestException
import com.kakao.beauty.model.exception.DesignerAccountNotFoundException as ModelDesignerAccountNotFoundException
import com.kakao.beauty.model.exception.DesignerException as ModelDesignerException
import com.kakao.beauty.model.exception.TaldanorAccountNotFoundException as ModelTaldanorAccountNotFoundException
import com.kakao.beauty.model.exception.InternalServerErrorException as ModelInternalServerErrorException
import com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException as ModelInvalidKakaoAccessTokenException
import com.kakao.beauty.model.exception.ServerNotFoundException as ModelServerNotFoundException
import com.kakao.beauty.model.exception.SocketException as ModelSocketException

/**
 * Adapts TaldaNorApi to the TaldanorApi interface. Each method makes one request, maps the
 * response, and returns the outcome as Result2 instead of letting an Exception escape.
 */
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi,
) : TaldanorApi {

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
                designerId = designerId,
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
            date = requestDate,
            name = requestName,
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
            // toReviewSummaries also runs inside the try, so a mapping error is returned as a
            // Failure, not thrown.
            val reviewSummaries = api.getShopReviewSummary(shopId).toReviewSummaries()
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
}
