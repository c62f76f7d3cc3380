package com.kakao.beauty.data.source.internal.taldanor

import com.kakao.beauty.data.api.parameter.taldanor.KeywordSearchParameter
import com.kakao.beauty.data.api.parameter.taldanor.ReportParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.ProductDetailMapper
import com.kakao.beauty.data.repository.taldanor.mapper.toShopPage
import com.kakao.beauty.model.exception.DataNotFoundException
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleLocation
import app.taldanor.api.TaldanorApi
import app.model2.Around
import app.model2.MenuDetail
import app.taldanor.api2.TaldaNorApi
import result.PagedResult
import result.Result2
import unnamed.ResponseMapper

// Calls the taldanor API and maps API exceptions to the app's model exceptions.
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi,
) : TaldanorApi {
    override suspend fun getCrmMenuDetail(crmMenuId: Long): Result2<MenuDetail> {
        return try {
            val response = api.getMenuByOldCrmId(crmMenuId)
            // A mapping error here is caught below like a network error and comes back as a
            // Failure.
            val mapped = ProductDetailMapper.toProduct(response)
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
                ResponseMapper.toReservation(it, date)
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
        // caller instead of becoming a Failure. A null location sends both lon and lat as null.
        val parameter = KeywordSearchParameter(
            keyword = query,
            lon = location?.longitude,
            lat = location?.latitude,
            page = page,
            size = pageSize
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

}
