package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api2.TaldaNorApi
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.ProductDetailMapper
import com.kakao.beauty.data.repository.taldanor.mapper.toCouponIssue
import com.kakao.beauty.data.repository.taldanor.mapper.toPushNotification
import app.model2.HomePushNotification
import app.model2.MenuDetail
import app.model2.RegisterCoupon
import app.model2.ReviewSortType as ReviewSortType2
import result.Result2
import app.taldanor.api.TaldanorApi

// Network data source that forwards taldanor requests to the API and maps API exceptions
// to the model's exception types.
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi
) : TaldanorApi {

    /**
     * Returns Success(Unit) once the API call returns without throwing. The response carries no
     * data to map.
     */
    override suspend fun releaseReservation(reservationId: Long): Result2<Unit> {
        // The call and the Success construction are both inside the try. A failure anywhere before
        // Success is returned comes back as Failure rather than being thrown.
        return try {
            api.updateReservation(reservationId)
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
            Result2.Success(ProductDetailMapper.toProduct(api.removeFavoriteShop(menuId)))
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
}
