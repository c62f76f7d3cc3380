package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api2.TaldaNorApi
import com.kakao.beauty.data.api.parameter.taldanor.MobileCertificationCodeParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.api.response.taldanor.HomeRecommendMenuContainerResponse
import com.kakao.beauty.data.api.response.taldanor.UnRegisterShopResponse
import com.kakao.beauty.data.repository.taldanor.mapper.toMagazineList
import com.kakao.beauty.data.repository.taldanor.mapper.toRecommendMenuGroups
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.SimpleLocation
import mapper.toSuccess
import app.model2.LocationShop
import app.model2.UnRegisterShop
import result.Result2 as ApiResult
import app.taldanor.api.TaldanorApi
import unnamed.toModel

// Every call maps the API exceptions to their model counterparts and wraps the outcome in ApiResult.
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi
) : TaldanorApi {

    /**
     * Any Exception thrown by the call or by the conversion ends up as a Failure holding a
     * model-layer exception, or the original one when no branch matches; only throwables outside
     * Exception escape.
     */
    override suspend fun checkMobileVerificationCode(code: String, key: String): ApiResult<Boolean> = try {
        // The key goes as its own argument and the code travels inside the parameter object; both
        // are String, so swapping them would still compile.
        val response = api.verifyMobileCertificationCode(
            key,
            MobileCertificationCodeParameter(code)
        )
        // This conversion runs inside the try, so if it throws, that exception reaches the else
        // branch and is returned unmapped.
        val success = response.toSuccess()
        ApiResult.Success(success)
    } catch (e: Exception) {
        // When takes the first branch whose type check matches, so if one of these API exceptions
        // extends another, the narrower type must stay above the wider one or it is mapped as the
        // wider model exception. DesignerException is rebuilt from its server fields (status,
        // code, message, developerMessage, url) rather than from its cause, and anything unlisted
        // is passed through as is.
        when (e) {
            is InvalidKakaoAccessTokenException -> ApiResult.Failure(
                com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
            )
            is TaldanorAccountNotFoundException -> ApiResult.Failure(
                com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
            )
            is DesignerAccountNotFoundException -> ApiResult.Failure(
                com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
            )
            is BadRequestException -> ApiResult.Failure(
                com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
            )
            is InternalServerErrorException -> ApiResult.Failure(
                com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
            )
            is ServerNotFoundException -> ApiResult.Failure(
                com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
            )
            is DesignerException -> ApiResult.Failure(
                com.kakao.beauty.model.exception.DesignerException(
                    e.status,
                    e.code,
                    e.message,
                    e.developerMessage,
                    e.url
                )
            )
            is SocketException -> ApiResult.Failure(
                com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
            )
            else -> ApiResult.Failure(e)
        }
    }

    /**
     * Success carries the model built from the server response; failures follow the same mapping
     * as checkMobileVerificationCode.
     */
    override suspend fun postUnRegisterShop(
        shopId: Long
    ): ApiResult<UnRegisterShop> =
        try {
            val response: UnRegisterShopResponse =
                api.requestUnRegisterShop(shopId)
            // A throw from toModel is caught below as well and lands in the else branch.
            ApiResult.Success(response.toModel())
        } catch (e: Exception) {
            // Same branches and order as in checkMobileVerificationCode; a change to one copy has
            // to be repeated in all five.
            when (e) {
                is InvalidKakaoAccessTokenException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> ApiResult.Failure(e)
            }
        }

    /**
     * On success the response is regrouped into a list of LocationShop, not returned as sent.
     */
    override suspend fun getHomeRecommendMenus(location: SimpleLocation): ApiResult<List<LocationShop>> =
        try {
            // The coordinates are sent as text, latitude first and longitude second; both
            // arguments are strings, so the compiler does not check their order.
            val response: HomeRecommendMenuContainerResponse =
                api.getRecommendMenu(
                    location.latitude.toString(),
                    location.longitude.toString()
                )
            // A throw while grouping the response is also caught below and returned as an unmapped
            // Failure.
            ApiResult.Success(response.toRecommendMenuGroups())
        } catch (e: Exception) {
            // Same mapping as the other calls.
            when (e) {
                is InvalidKakaoAccessTokenException -> ApiResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> ApiResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> ApiResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> ApiResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> ApiResult.Failure(e)
            }
        }

    override suspend fun getRelatedStyleBooksByShop(shopId: Long): ApiResult<List<Magazine>> =
        try {
            // The response is turned into a list of Magazine before it is wrapped; a throw in that
            // step also becomes a Failure.
            val response = api.getRelatedMagazines(shopId)
            ApiResult.Success(response.toMagazineList())
        } catch (e: Exception) {
            // Same mapping as the other calls.
            when (e) {
                is InvalidKakaoAccessTokenException -> ApiResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> ApiResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> ApiResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> ApiResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> ApiResult.Failure(e)
            }
        }

    override suspend fun deleteFavoriteMagazine(magazineId: Long): ApiResult<Unit> =
        try {
            // Whatever this call returns is ignored; Success(Unit) only means it returned without
            // throwing.
            api.removeFavoriteMagazine(magazineId)
            ApiResult.Success(Unit)
        } catch (e: Exception) {
            // Same mapping as the other calls.
            when (e) {
                is InvalidKakaoAccessTokenException -> ApiResult.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> ApiResult.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> ApiResult.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> ApiResult.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> ApiResult.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> ApiResult.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> ApiResult.Failure(e)
            }
        }
}
