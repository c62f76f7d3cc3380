package com.kakao.beauty.data.source.internal.taldanor

import com.kakao.beauty.data.api.parameter.taldanor.ReservationCancelParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toProductCategoryGroups
import com.kakao.beauty.model.exception.DataNotFoundException
import com.kakao.beauty.model.taldanor.RefundRequestStatus
import com.kakao.beauty.model.taldanor.SimpleReservation
import app.taldanor.api.TaldanorApi
import app.model2.Account2
import app.model2.MenuContents
import domain.ReservationDate
import app.model2.ReservationSelection
import app.model2.ThemeItem
import mapping.toAccountInfo
import result.Result2
import app.taldanor.api2.TaldaNorApi
import unnamed.toCampaignItemsForGroups
import unnamed.toSchedule
import unnamed.toScheduleChange
import unnamed.toSimpleReservation

/**
 * Adapts TaldaNorApi to the TaldanorApi interface. Each call returns Result2 instead of throwing,
 * and the data-layer exceptions are re-created as the same-named types in
 * com.kakao.beauty.model.exception, so callers never need the data.api.response types.
 */
class NetworkTaldanorDataSource(private val api: TaldaNorApi) : TaldanorApi {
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

}
