package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api2.TaldaNorApi
import com.kakao.beauty.data.api.parameter.taldanor.AroundSearchLocationParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toCoupons
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.ServiceType
import app.model2.AppNotice
import app.model2.Around
import java.util.Locale
import result.Result2 as ApiResult
import app.taldanor.api.TaldanorApi
import unnamed.toDesigners
import unnamed.toMessages
import unnamed.toShopBoardMap

// Calls the taldanor API and maps its errors to model exceptions.
class NetworkTaldanorDataSource(private val api: TaldaNorApi) : TaldanorApi {
    /**
     * Errors never escape as exceptions. Every failure from the call or from toShopBoardMap comes
     * back as ApiResult.Failure. The radius string is passed on without checking.
     */
    override suspend fun getDorlaVelOperationBoards(
        aroundSearchType: String,
        latitude: Double,
        longitude: Double,
        radius: String
    ): ApiResult<Map<String, List<Around.SimpleAround>>> {
        // The parameter takes radius, then longitude, then latitude, so the swap from this
        // method's (latitude, longitude) order is deliberate. Double.toString gives "37.5" for
        // 37.5, but values under 0.001 in magnitude come out in exponent form, e.g. 0.0001 becomes
        // "1.0E-4".
        val locationParam = AroundSearchLocationParameter(radius, longitude.toString(), latitude.toString())
        return try {
            ApiResult.Success(
                api.getAroundOperationBoards(aroundSearchType, locationParam)
                    .toShopBoardMap()
            )
        } catch (e: Exception) {
            // Kotlin's when takes the first matching branch. If any of these API exception types
            // extends another, the subtype must stay above its parent or it will be mapped as the
            // parent. Each known type becomes the model exception of the same name, keeping cause
            // and url. DesignerException instead carries status, code, message, developerMessage
            // and url. Anything else is returned unchanged inside Failure, so callers can still
            // see raw exceptions.
            when (e) {
                is InvalidKakaoAccessTokenException -> ApiResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> ApiResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> ApiResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException -> ApiResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> ApiResult.Failure(e)
            }
        }
    }

    /**
     * Success(Unit) is built only after removeFavoriteLocation returns without throwing. No
     * response body is read.
     */
    override suspend fun deleteFavoriteLocations(id: Long): ApiResult<Unit> = try {
        api.removeFavoriteLocation(id)
        ApiResult.Success(Unit)
    } catch (e: Exception) {
        // The same mapping as getDorlaVelOperationBoards, so a failed delete reports the same
        // model exception as a failed read.
        when (e) {
            is InvalidKakaoAccessTokenException -> ApiResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            is TaldanorAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
            is DesignerAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            is BadRequestException -> ApiResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            is InternalServerErrorException -> ApiResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            is ServerNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            is DesignerException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> ApiResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
            else -> ApiResult.Failure(e)
        }
    }

    /**
     * Locale.US keeps the upper-casing independent of the device locale. Under a Turkish locale, a
     * lowercase "i" would otherwise become a dotted capital İ and no longer match the expected
     * name.
     */
    override suspend fun getFavoriteDesigners(serviceType: ServiceType): ApiResult<List<Designer>> = try {
        ApiResult.Success(
            api.getFavoriteStylers(serviceType.name.uppercase(Locale.US))
                .toDesigners()
        )
    } catch (e: Exception) {
        // Exceptions thrown by toDesigners land here too and fall through to the else branch
        // unless they are one of the listed types.
        when (e) {
            is InvalidKakaoAccessTokenException -> ApiResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            is TaldanorAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
            is DesignerAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            is BadRequestException -> ApiResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            is InternalServerErrorException -> ApiResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            is ServerNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            is DesignerException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> ApiResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
            else -> ApiResult.Failure(e)
        }
    }

    override suspend fun getNotificationsMessages(): ApiResult<List<AppNotice>> = try {
        ApiResult.Success(
            api.getMessages()
                .toMessages()
        )
    } catch (e: Exception) {
        // Exceptions from toMessages are caught here as well, so a mapping error shows up as
        // Failure, not as a crash.
        when (e) {
            is InvalidKakaoAccessTokenException -> ApiResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            is TaldanorAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
            is DesignerAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            is BadRequestException -> ApiResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            is InternalServerErrorException -> ApiResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            is ServerNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            is DesignerException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> ApiResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
            else -> ApiResult.Failure(e)
        }
    }

    override suspend fun getShopCouponList(shopId: Long): ApiResult<List<Coupon>> = try {
        ApiResult.Success(
            api.getShopCouponTypes(shopId)
                .toCoupons()
        )
    } catch (e: Exception) {
        // Exceptions from toCoupons are caught here as well. shopId is sent as given, and an
        // unknown id surfaces only as whatever exception the API throws.
        when (e) {
            is InvalidKakaoAccessTokenException -> ApiResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            is TaldanorAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
            is DesignerAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            is BadRequestException -> ApiResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            is InternalServerErrorException -> ApiResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            is ServerNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            is DesignerException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> ApiResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
            else -> ApiResult.Failure(e)
        }
    }

}
