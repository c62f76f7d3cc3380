package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api2.TaldaNorApi
import com.kakao.beauty.data.api.parameter.taldanor.AroundAdParameter
import com.kakao.beauty.data.api.parameter.taldanor.AroundSearchLocationParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toReviewPage
import com.kakao.beauty.data.repository.taldanor.mapper.toYoutubeInfo
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import app.taldanor.api.TaldanorApi
import app.model2.Around
import app.model2.YoutubeChannel
import result.DataResult
import result.PagedResult
import unnamed.toShopAdItems

// Wraps taldanor API calls, turning each response into a result and mapping
// API-layer exceptions to their model counterparts.
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi,
) : TaldanorApi {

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
            radius = radius,
            longitude = longitude.toString(),
            latitude = latitude.toString()
        )
        val parameter = AroundAdParameter(
            aroundSearchLocation = locationParameter,
            sortOptionCode = sortOptionCode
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
}
