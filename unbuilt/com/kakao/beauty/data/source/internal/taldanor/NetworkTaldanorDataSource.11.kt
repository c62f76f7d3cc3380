package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api.TaldanorApi
import app.taldanor.api2.TaldaNorApi
import com.kakao.beauty.data.api.parameter.taldanor.ReportParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toCancelPolicy
import com.kakao.beauty.data.repository.taldanor.mapper.toPopularStylerSummaries
import com.kakao.beauty.data.repository.taldanor.mapper.toProductSummaries
import result.Result2 as ApiResult
import result.Result2.FailResponse
import result.Result2.SuccessBody
import app.model2.CancelPolicy
import app.model2.MenuEntry2
import app.model2.ProfileCode
import app.model2.SimpleDesigner
import unnamed.toProfileCodeList

// Each call wraps its result in an ApiResult; API exceptions are mapped to their model counterparts.
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi
) : TaldanorApi {

    /**
     * Returns SuccessBody(Unit) only when the API call completes without throwing. Only Exception
     * subclasses are caught, so an Error still propagates to the caller.
     */
    override suspend fun reportShop(
        shopId: Long,
        code: String
    ): ApiResult<Unit> = try {
        // Whatever the call returns is discarded. The report code reaches the API only wrapped in
        // ReportParameter.
        api.reportShop(shopId, ReportParameter(code))
        SuccessBody(Unit)
    } catch (exception: Exception) {
        // The when branches are tested top to bottom and the first match wins, so a type that
        // extends another listed type must stay above it. Each data-layer exception becomes the
        // model exception of the same simple name. The new exception takes the original's cause
        // and url but not the original itself, so the data-layer stack trace is not chained.
        // DesignerException instead copies status, code, message, developerMessage and url, and
        // carries no cause. Any other Exception is returned unchanged as the failure.
        FailResponse(
            when (exception) {
                is InvalidKakaoAccessTokenException ->
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        cause = exception.cause,
                        url = exception.url)
                is TaldanorAccountNotFoundException ->
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is DesignerAccountNotFoundException ->
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is BadRequestException ->
                    com.kakao.beauty.model.exception.BadRequestException(
                        cause = exception.cause,
                        url = exception.url)
                is InternalServerErrorException ->
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        cause = exception.cause,
                        url = exception.url)
                is ServerNotFoundException ->
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is DesignerException ->
                    com.kakao.beauty.model.exception.DesignerException(
                        status = exception.status,
                        code = exception.code,
                        message = exception.message,
                        developerMessage = exception.developerMessage,
                        url = exception.url)
                is SocketException ->
                    com.kakao.beauty.model.exception.SocketException(
                        cause = exception.cause,
                        url = exception.url)
                else -> exception
            })
    }

    /**
     * useEmoji reaches only the mapper; the API request is the same either way.
     */
    override suspend fun getProfileGenderCodes(useEmoji: Boolean): ApiResult<List<ProfileCode>> = try {
        val genderCodes = api.getGenderCodes()
        // toProfileCodeList runs inside the try, so an exception thrown while mapping is also
        // returned as FailResponse instead of escaping.
        SuccessBody(genderCodes.toProfileCodeList(useEmoji))
    } catch (exception: Exception) {
        // This is the same mapping as in reportShop. Each copy is a separate when, so a type added
        // to one is not handled by the others.
        FailResponse(
            when (exception) {
                is InvalidKakaoAccessTokenException ->
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        cause = exception.cause,
                        url = exception.url)
                is TaldanorAccountNotFoundException ->
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is DesignerAccountNotFoundException ->
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is BadRequestException ->
                    com.kakao.beauty.model.exception.BadRequestException(
                        cause = exception.cause,
                        url = exception.url)
                is InternalServerErrorException ->
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        cause = exception.cause,
                        url = exception.url)
                is ServerNotFoundException ->
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is DesignerException ->
                    com.kakao.beauty.model.exception.DesignerException(
                        status = exception.status,
                        code = exception.code,
                        message = exception.message,
                        developerMessage = exception.developerMessage,
                        url = exception.url)
                is SocketException ->
                    com.kakao.beauty.model.exception.SocketException(
                        cause = exception.cause,
                        url = exception.url)
                else -> exception
            })
    }

    override suspend fun getPopularDesigners(id: String): ApiResult<List<SimpleDesigner>> =
        try {
            val designers = api.getPopularStylers(id)
            // The requested id goes to the mapper as well as to the API call.
            SuccessBody(designers.toPopularStylerSummaries(id))
        } catch (exception: Exception) {
            // Failures use the same type-by-type mapping as reportShop, and exceptions not listed
            // pass through unchanged.
            FailResponse(
                when (exception) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            cause = exception.cause,
                            url = exception.url)
                    is TaldanorAccountNotFoundException ->
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url)
                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url)
                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(
                            cause = exception.cause,
                            url = exception.url)
                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            cause = exception.cause,
                            url = exception.url)
                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            cause = exception.cause,
                            url = exception.url)
                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            status = exception.status,
                            code = exception.code,
                            message = exception.message,
                            developerMessage = exception.developerMessage,
                            url = exception.url)
                    is SocketException ->
                        com.kakao.beauty.model.exception.SocketException(
                            cause = exception.cause,
                            url = exception.url)
                    else -> exception
                })
        }

    override suspend fun getRepresentativePickMenus(shopId: Long): ApiResult<List<MenuEntry2>> =
        try {
            val serviceItems = api.getSpecialProducts(shopId)
            // toProductSummaries runs inside the try, so a mapping failure is returned as
            // FailResponse like a network failure.
            SuccessBody(serviceItems.toProductSummaries())
        } catch (exception: Exception) {
            FailResponse(
                when (exception) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            cause = exception.cause,
                            url = exception.url)
                    is TaldanorAccountNotFoundException ->
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url)
                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url)
                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(
                            cause = exception.cause,
                            url = exception.url)
                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            cause = exception.cause,
                            url = exception.url)
                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            cause = exception.cause,
                            url = exception.url)
                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            status = exception.status,
                            code = exception.code,
                            message = exception.message,
                            developerMessage = exception.developerMessage,
                            url = exception.url)
                    is SocketException ->
                        com.kakao.beauty.model.exception.SocketException(
                            cause = exception.cause,
                            url = exception.url)
                    else -> exception
                })
        }

    /**
     * Both shopId and productId are sent to the API, and the result is a single CancelPolicy
     * rather than a list.
     */
    override suspend fun getCancelPolicyByShopId(
        shopId: Long,
        productId: Long
    ): ApiResult<CancelPolicy> = try {
        val cancelPolicy = api.getCancelPolicy(shopId, productId)
        // toCancelPolicy runs inside the try, so an exception it throws becomes a FailResponse
        // too.
        SuccessBody(cancelPolicy.toCancelPolicy())
    } catch (exception: Exception) {
        FailResponse(
            when (exception) {
                is InvalidKakaoAccessTokenException ->
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        cause = exception.cause,
                        url = exception.url)
                is TaldanorAccountNotFoundException ->
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is DesignerAccountNotFoundException ->
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is BadRequestException ->
                    com.kakao.beauty.model.exception.BadRequestException(
                        cause = exception.cause,
                        url = exception.url)
                is InternalServerErrorException ->
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        cause = exception.cause,
                        url = exception.url)
                is ServerNotFoundException ->
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        cause = exception.cause,
                        url = exception.url)
                is DesignerException ->
                    com.kakao.beauty.model.exception.DesignerException(
                        status = exception.status,
                        code = exception.code,
                        message = exception.message,
                        developerMessage = exception.developerMessage,
                        url = exception.url)
                is SocketException ->
                    com.kakao.beauty.model.exception.SocketException(
                        cause = exception.cause,
                        url = exception.url)
                else -> exception
            })
    }
}
