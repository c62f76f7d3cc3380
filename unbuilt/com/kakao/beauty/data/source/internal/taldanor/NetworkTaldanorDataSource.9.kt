package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api2.TaldaNorApi
import com.kakao.beauty.data.api.parameter.taldanor.MobileCertificationParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import result.Result2
import app.taldanor.api.TaldanorApi
import mapper.toMobileCertification
import app.model2.MobileVerificationCodeInfo
import app.model2.RecentViewedMenu
import app.model2.ReservationDate
import app.model2.ReservationSelection
import unnamed.toRecentMenus
import unnamed.toSchedule

// Each call wraps its result; API exceptions are mapped to their model counterparts.
class NetworkTaldanorDataSource(
        private val api: TaldaNorApi
) : TaldanorApi {

    /**
     * This picks one of four schedule endpoints from whether an option id and a date are given,
     * then converts the response with toSchedule.
     */
    override suspend fun getReservationSchedules(
        menuId: Long,
        optionId: Long,
        date: ReservationDate?
    ): Result2<ReservationSelection> = try {
        // A positive optionId selects the length-option endpoints. Zero or a negative id is
        // treated as no option, so only menuId is sent.
        val response = if (optionId > 0L) {
            // A null date asks for the schedule without a day. With a date, its year, month and
            // day are passed as separate arguments.
            if (date != null) {
                api.getProductLengthScheduleByDate(menuId, optionId, date.year, date.month, date.day)
            } else {
                api.getProductLengthSchedule(menuId, optionId)
            }
        } else if (date != null) {
            api.getProductScheduleByDate(menuId, date.year, date.month, date.day)
        } else {
            api.getProductSchedule(menuId)
        }
        Result2.Success(response.toSchedule())
    } catch (e: InvalidKakaoAccessTokenException) {
        // Model exceptions are written with their full package because their simple names clash
        // with the imported data-layer exceptions of the same name.
        Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
        Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
        Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
        // This mapping copies status, code, message, developerMessage and url instead of a cause,
        // so the server's error detail reaches the model layer.
        Result2.Failure(com.kakao.beauty.model.exception.DesignerException(
                e.status,
                e.code,
                e.message,
                e.developerMessage,
                e.url)
        )
    } catch (e: SocketException) {
        Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
    } catch (e: Exception) {
        // Anything not matched above is returned as a Failure unchanged. The first matching clause
        // wins, so this catch-all must stay last or it would hide the specific mappings.
        Result2.Failure(e)
    }

    override suspend fun getRecentViewedMenus(menuIds: List<Long>): Result2<List<RecentViewedMenu>> = try {
        // The API takes an Array rather than a List, so the ids are copied into a boxed
        // Array<Long> in the same order.
        val menuIdArray: Array<Long> = menuIds.toTypedArray()
        val response = api.getRecentViewedProducts(menuIdArray)
        Result2.Success(response.recentlyViewedProducts.toRecentMenus())
    } catch (e: InvalidKakaoAccessTokenException) {
        Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
        Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
        Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
        Result2.Failure(com.kakao.beauty.model.exception.DesignerException(
                e.status,
                e.code,
                e.message,
                e.developerMessage,
                e.url)
        )
    } catch (e: SocketException) {
        Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
    } catch (e: Exception) {
        Result2.Failure(e)
    }

    /**
     * Failures are mapped the same way as in the other calls.
     */
    override suspend fun deleteFavoriteMenu(menuId: Long): Result2<Unit> = try {
        api.removeFavoriteProduct(menuId)
        // The removal response is not read, so Success only means that no exception was thrown.
        Result2.Success(Unit)
    } catch (e: InvalidKakaoAccessTokenException) {
        Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
        Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
        Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
        Result2.Failure(com.kakao.beauty.model.exception.DesignerException(
                e.status,
                e.code,
                e.message,
                e.developerMessage,
                e.url)
        )
    } catch (e: SocketException) {
        Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
    } catch (e: Exception) {
        Result2.Failure(e)
    }

    override suspend fun sendMobileVerificationCode(mobile: String): Result2<MobileVerificationCodeInfo> = try {
        // The mobile number is wrapped without any checks here, so any format problem shows up as
        // an API failure.
        val parameter = MobileCertificationParameter(mobile)
        val response = api.requestMobileCertification(parameter)
        Result2.Success(response.toMobileCertification())
    } catch (e: InvalidKakaoAccessTokenException) {
        Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
        Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
        Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
        Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
        Result2.Failure(com.kakao.beauty.model.exception.DesignerException(
                e.status,
                e.code,
                e.message,
                e.developerMessage,
                e.url)
        )
    } catch (e: SocketException) {
        Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
    } catch (e: Exception) {
        Result2.Failure(e)
    }

}
