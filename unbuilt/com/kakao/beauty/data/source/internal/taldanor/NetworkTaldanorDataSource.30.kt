package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api.TaldanorApi
import app.taldanor.api2.TaldaNorApi
import app.model2.PromoMessage
import app.model2.ThemeDetail
import com.kakao.beauty.data.api.parameter.taldanor.QuickDesignerUpdateParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toHomeCards
import com.kakao.beauty.model.exception.DataNotFoundException
import result.Result2
import toThemeList
import toLastMessageId

// Network-backed taldanor data source. Each call maps API-layer exceptions to the
// matching model exceptions and wraps the outcome in Result2.
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi
) : TaldanorApi {
    /**
     * Success only means the call returned without throwing. Whatever updateQuickDesigner returns
     * is discarded.
     */
    override suspend fun updateQuickReservationDesigners(designers: List<Long>): Result2<Unit> {
        return try {
            // The designer ids go to the parameter in the order given. No check is made here for
            // an empty or duplicate list.
            api.updateQuickDesigner(QuickDesignerUpdateParameter(designers))
            Result2.Success(Unit)
        } catch (ex: Exception) {
            // First matching branch wins, so if one API exception class extends another, the
            // subclass must stay above its parent. Each model exception is built from ex.cause and
            // ex.url, not from ex, so the API exception itself is not kept as the cause.
            // DesignerException is the exception here: it copies status, code, message,
            // developerMessage and url, and keeps no cause.
            when (ex) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(ex.cause, ex.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(ex.cause, ex.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(ex.cause, ex.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(ex.cause, ex.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(ex.cause, ex.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(ex.cause, ex.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(ex.status,
                        ex.code, ex.message, ex.developerMessage, ex.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(ex.cause, ex.url)
                )
                else -> Result2.Failure(ex)
            }
        }
    }

    /**
     * Themes are fetched with fixed arguments 0, 1 and null. The whole response goes through
     * toThemeList, so anything the mapper throws ends in Failure too.
     */
    override suspend fun getMenuThemeDetail(themeId: Long): Result2<ThemeDetail> {
        return try {
            val response = api.getThemeMultiProducts(themeId, 0, 1, null)
            val result = response.toThemeList()
            Result2.Success(result)
        } catch (ex: Exception) {
            // This mapping is copied in all five methods. A new API exception type needs a branch
            // in each one, or it goes through else as a raw Failure.
            when (ex) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(ex.cause, ex.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(ex.cause, ex.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(ex.cause, ex.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(ex.cause, ex.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(ex.cause, ex.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(ex.cause, ex.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(ex.status,
                        ex.code, ex.message, ex.developerMessage, ex.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(ex.cause, ex.url)
                )
                else -> Result2.Failure(ex)
            }
        }
    }

    /**
     * Any exception from getLastMessage or from toLastMessageId is returned as Failure, so this
     * method never throws Exception to its caller.
     */
    override suspend fun getLastNotificationsMessageId(): Result2<String> {
        return try {
            val response = api.getLastMessage()
            val result = response.toLastMessageId()
            Result2.Success(result)
        } catch (ex: Exception) {
            when (ex) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(ex.cause, ex.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(ex.cause, ex.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(ex.cause, ex.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(ex.cause, ex.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(ex.cause, ex.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(ex.cause, ex.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(ex.status,
                        ex.code, ex.message, ex.developerMessage, ex.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(ex.cause, ex.url)
                )
                else -> Result2.Failure(ex)
            }
        }
    }

    /**
     * Success carries Unit, and the removal response is not inspected.
     */
    override suspend fun deleteInterestMenu(personalCardId: Long): Result2<Unit> {
        return try {
            api.removeRecentlyInterestProduct(personalCardId)
            Result2.Success(Unit)
        } catch (ex: Exception) {
            when (ex) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(ex.cause, ex.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(ex.cause, ex.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(ex.cause, ex.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(ex.cause, ex.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(ex.cause, ex.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(ex.cause, ex.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(ex.status,
                        ex.code, ex.message, ex.developerMessage, ex.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(ex.cause, ex.url)
                )
                else -> Result2.Failure(ex)
            }
        }
    }

    /**
     * A missing body and a null result from toHomeCards both end as
     * Failure(DataNotFoundException).
     */
    override suspend fun getWelcomeMessages(): Result2<List<PromoMessage>> {
        return try {
            val response = api.getHomeCards()
            // The Date header is read before the body is checked. OkHttp's Headers.getDate gives
            // null when the header is absent or can't be parsed, so toHomeCards may receive a null
            // date.
            val date = response.headers().getDate("Date")
            val body = response.body()
            if (body != null) {
                // DataNotFoundException is thrown inside try, so the catch below gets it. It
                // matches no branch and is returned unchanged through else.
                val result = body.toHomeCards(date) ?: throw DataNotFoundException()
                Result2.Success(result)
            } else throw DataNotFoundException()
        } catch (ex: Exception) {
            // CancellationException is an Exception, so a cancelled coroutine also ends here and
            // comes back as Failure through else instead of propagating.
            when (ex) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(ex.cause, ex.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(ex.cause, ex.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(ex.cause, ex.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(ex.cause, ex.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(ex.cause, ex.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(ex.cause, ex.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(ex.status,
                        ex.code, ex.message, ex.developerMessage, ex.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(ex.cause, ex.url)
                )
                else -> Result2.Failure(ex)
            }
        }
    }

}
