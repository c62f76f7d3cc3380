package com.kakao.beauty.data.source.internal.taldanor

import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.model.exception.DataNotFoundException
import com.kakao.beauty.model.taldanor.SimpleReservation
import app.model2.ReservationCrossCoupon
import app.model2.ShopFilter
import app.model2.ThemeShop
import app.taldanor.api2.TaldaNorApi
import result.PagedResult
import result.Result2
import app.taldanor.api.TaldanorApi
import unnamed.toReservationCrossCoupon
import unnamed.toSimpleReservation
import unnamed.toSimpleReservationPage
import unnamed.toThemeShopPage

/**
 * Implements TaldanorApi on top of TaldaNorApi. Every call returns Result2 instead of throwing:
 * any Exception is caught and returned as Result2.Failure. Known api.response exceptions are
 * rebuilt as the model.exception type of the same name.
 */
class NetworkTaldanorDataSource(private val api: TaldaNorApi) : TaldanorApi {

    override suspend fun getCrossCoupon(reservationId: Long): Result2<ReservationCrossCoupon> {
        return try {
            api.getReservationCrossCoupon(reservationId).run {
                Result2.Success(toReservationCrossCoupon(this))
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
            Result2.Success(toSimpleReservationPage(body, date) ?: throw DataNotFoundException())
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
                Result2.Success(toSimpleReservation(this, null))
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
}
