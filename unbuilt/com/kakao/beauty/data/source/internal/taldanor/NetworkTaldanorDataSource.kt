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
import mapping.toCoupon
import mapping.toReservationTimeMap
import app.taldanor.api2.TaldaNorApi
import result.PagedResult
import result.Result2 as Result

/**
 * Taldanor data source backed by the network API; API errors are mapped to model exceptions.
 */
class NetworkTaldanorDataSource(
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
            keyword = query,
            longitude = location?.longitude,
            latitude = location?.latitude,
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
            keyword = query,
            longitude = location?.longitude,
            latitude = location?.latitude,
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
}
