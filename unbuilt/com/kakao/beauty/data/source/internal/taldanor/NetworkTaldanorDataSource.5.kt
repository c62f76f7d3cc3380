package com.kakao.beauty.data.source.internal.taldanor

import com.kakao.beauty.data.api.parameter.taldanor.AroundLocation
import com.kakao.beauty.data.api.parameter.taldanor.AroundPrice
import com.kakao.beauty.data.api.parameter.taldanor.AroundSearchParameterV2
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.model.taldanor.Gender
import result.PagedResult
import result.Result2
import app.taldanor.api.TaldanorApi
import datetime.formatDateTime
import app.model2.Around
import app.model2.SimpleLanveMex
import app.model2.StyleItem
import app.taldanor.api2.TaldaNorApi
import unnamed.toShopPage
import unnamed.toStylePhotos
import unnamed.toStyleSearchPage
import java.util.Locale

// Taldanor data source backed by the network API: calls the API and maps its
// responses and errors into results.
internal class NetworkTaldanorDataSource(private val api: TaldaNorApi) : TaldanorApi {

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
                taldanorId = shopId,
                designerId = designerId,
                pageNo = page,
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
            AroundPrice(priceFrom = maxPrice, priceTo = minPrice, priceType = priceType)
        } else null

        val aroundLocation = AroundLocation(radius = radius, longitude = longitude, latitude = latitude)

        // Without a reservation time the request carries an empty string here rather than a null.
        val reservationDateTimeParameter = reservationDateTimeMs?.let { formatDateTime(it) } ?: ""

        val aroundSearchParameter = AroundSearchParameterV2(
            codes = codes,
            aroundLocation = aroundLocation,
            pageNo = page,
            pageSize = pageSize,
            aroundPrice = price,
            reservationDate = reservationDateTimeParameter,
            order = sortType
        )


        // The comparison ignores case, so "distance" and "Distance" also count as distance
        // sorting. Locale.ROOT keeps the upper-casing independent of the device locale.
        val isSortByDistance = sortType.toUpperCase(Locale.ROOT) == "DISTANCE"

        return try {
            val result = api.searchAround(
                serviceType = aroundServiceType,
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

}
