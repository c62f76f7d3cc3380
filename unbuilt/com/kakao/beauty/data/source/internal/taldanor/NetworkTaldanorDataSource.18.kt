package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api2.TaldaNorApi
import com.kakao.beauty.data.api.parameter.taldanor.ReservationCreateParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.model.taldanor.ProfileCodes
import datasource.HairshopDataSource
import app.model2.Coupon3
import app.model2.Profile2
import app.model2.ReservationDate
import app.model2.ReservationTime
import result.Result2

/**
 * Wraps TaldaNorApi so every call returns a Result2 instead of throwing any Exception. Each
 * API-layer exception is rewrapped as the type of the same name in
 * com.kakao.beauty.model.exception. Anything unmatched is passed through unchanged.
 */
internal class NetworkTaldanorDataSource constructor(
    private val api: TaldaNorApi
) : HairshopDataSource {
    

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
            val result = toCouponApplyRules(response)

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
            val result = toProfileCodes(response, group)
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
            val result = toProfile(response)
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

}
