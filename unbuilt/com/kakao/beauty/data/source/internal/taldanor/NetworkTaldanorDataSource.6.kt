package com.kakao.beauty.data.source.internal.taldanor

import com.kakao.beauty.data.api.parameter.taldanor.ReportParameter
import com.kakao.beauty.data.repository.taldanor.mapper.toReview
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop
import result.Result2 as Result
import app.taldanor.api.TaldanorApi
import domain.Product
import app.model2.SplashAd
import app.taldanor.api2.TaldaNorApi
import unnamed.toProducts
import unnamed.toShops
import java.util.Locale

/**
 * Adapts TaldaNorApi to the TaldanorApi interface. Every method catches Exception and returns it
 * as Result.Failure, so callers get a Result instead of a thrown Exception. Throwables that are
 * not Exceptions still propagate.
 */
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi,
) : TaldanorApi {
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

    override suspend fun getFavoriteMenus(serviceType: ServiceType): Result<List<Product>> {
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
}
