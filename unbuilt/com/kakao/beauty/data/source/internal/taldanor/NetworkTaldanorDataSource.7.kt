package com.kakao.beauty.data.source.internal.taldanor

import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toRepresentativeProducts
import com.kakao.beauty.model.exception.BadRequestException as ModelBadRequestException
import com.kakao.beauty.model.exception.DesignerAccountNotFoundException as ModelDesignerAccountNotFoundException
import com.kakao.beauty.model.exception.DesignerException as ModelDesignerException
import com.kakao.beauty.model.exception.TaldanorAccountNotFoundException as ModelTaldanorAccountNotFoundException
import com.kakao.beauty.model.exception.InternalServerErrorException as ModelInternalServerErrorException
import com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException as ModelInvalidKakaoAccessTokenException
import com.kakao.beauty.model.exception.ServerNotFoundException as ModelServerNotFoundException
import com.kakao.beauty.model.exception.SocketException as ModelSocketException
import com.kakao.beauty.model.taldanor.CashReceipt
import app.taldanor.api.TaldanorApi
import app.model2.Exhibition
import app.model2.RepresentativeMenuInfo
import app.model2.UnRegisterShop
import app.taldanor.api2.TaldaNorApi
import result.Result2

/*
 * Network data source for the taldanor feature.
 * Each call wraps its outcome in a result and maps API errors to model exceptions.
 */
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi,
) : TaldanorApi {
    /**
     * Fetches one unregistered shop by id and reports the outcome as a Result2 rather than
     * throwing. Known API errors become their model counterparts.
     */
    override suspend fun getUnRegisterShop(shopId: Long): Result2<UnRegisterShop> = try {
        val shopDetail = api.getUnRegisterShop(shopId)
        // The conversion runs inside the try, so an exception thrown while mapping the response is
        // also returned as a Failure instead of propagating.
        Result2.Success(shopDetail.toUnRegisterShop())
    } catch (e: Exception) {
        // Branches are tested top to bottom and the first match wins. If one API exception type
        // ever extends another, the subtype must stay above it. Any type not listed falls to else
        // and reaches the caller unchanged. A new API exception therefore needs a branch here and
        // in the other four methods to be translated.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                ModelInvalidKakaoAccessTokenException(
                    e.cause,
                    e.url,
                ),
            )

            is TaldanorAccountNotFoundException -> Result2.Failure(
                ModelTaldanorAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerAccountNotFoundException -> Result2.Failure(
                ModelDesignerAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is BadRequestException -> Result2.Failure(ModelBadRequestException(e.cause, e.url))
            is InternalServerErrorException -> Result2.Failure(
                ModelInternalServerErrorException(
                    e.cause,
                    e.url,
                ),
            )

            is ServerNotFoundException -> Result2.Failure(ModelServerNotFoundException(e.cause, e.url))
            is DesignerException -> Result2.Failure(
                ModelDesignerException(
                    e.status,
                    e.code,
                    e.message,
                    e.developerMessage,
                    e.url,
                ),
            )

            is SocketException -> Result2.Failure(ModelSocketException(e.cause, e.url))
            else -> Result2.Failure(e)
        }
    }

    override suspend fun getRepresentativeMenuInfos(shopId: Long): Result2<List<RepresentativeMenuInfo>> = try {
        val representativeProducts = api.getRepresentativeProducts(shopId)
        // Result2.Success holds the converted list, never the raw API response.
        Result2.Success(representativeProducts.toRepresentativeProducts())
    } catch (e: Exception) {
        // Most branches pass e.cause and e.url, so the API exception itself is not kept as the
        // cause of the model exception. DesignerException instead copies status, code, message and
        // developerMessage, and forwards no cause.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                ModelInvalidKakaoAccessTokenException(
                    e.cause,
                    e.url,
                ),
            )

            is TaldanorAccountNotFoundException -> Result2.Failure(
                ModelTaldanorAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerAccountNotFoundException -> Result2.Failure(
                ModelDesignerAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is BadRequestException -> Result2.Failure(ModelBadRequestException(e.cause, e.url))
            is InternalServerErrorException -> Result2.Failure(
                ModelInternalServerErrorException(e.cause,
                    e.url),
            )

            is ServerNotFoundException -> Result2.Failure(ModelServerNotFoundException(e.cause, e.url))
            is DesignerException -> Result2.Failure(
                ModelDesignerException(
                    e.status,
                    e.code,
                    e.message,
                    e.developerMessage,
                    e.url,
                ),
            )

            is SocketException -> Result2.Failure(ModelSocketException(e.cause, e.url))
            else -> Result2.Failure(e)
        }
    }

    /**
     * Same translation as the other methods, written with a block body and an explicit return.
     */
    override suspend fun wakeUpAccount(): Result2<Unit> {
        return try {
            // Any response is ignored; success only means the call returned without throwing.
            api.wakeUser()
            Result2.Success(Unit)
        } catch (e: Exception) {
            // Keep this when block in step with the others. A branch missing here would let that
            // API exception reach callers of wakeUpAccount as its own type.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    ModelInvalidKakaoAccessTokenException(
                        e.cause,
                        e.url,
                    ),
                )

                is TaldanorAccountNotFoundException -> Result2.Failure(
                    ModelTaldanorAccountNotFoundException(
                        e.cause,
                        e.url,
                    ),
                )

                is DesignerAccountNotFoundException -> Result2.Failure(
                    ModelDesignerAccountNotFoundException(
                        e.cause,
                        e.url,
                    ),
                )

                is BadRequestException -> Result2.Failure(ModelBadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(
                    ModelInternalServerErrorException(
                        e.cause,
                        e.url,
                    ),
                )

                is ServerNotFoundException -> Result2.Failure(
                    ModelServerNotFoundException(
                        e.cause,
                        e.url,
                    ),
                )

                is DesignerException -> Result2.Failure(
                    ModelDesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url,
                    ),
                )

                is SocketException -> Result2.Failure(ModelSocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }

    override suspend fun getExhibitions(exhibitionId: Long): Result2<Exhibition> = try {
        val exhibition = api.getExhibition(exhibitionId)
        // The converted Exhibition, not the API object, is what callers receive.
        Result2.Success(exhibition.toExhibition())
    } catch (e: Exception) {
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                ModelInvalidKakaoAccessTokenException(
                    e.cause,
                    e.url,
                ),
            )

            is TaldanorAccountNotFoundException -> Result2.Failure(
                ModelTaldanorAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerAccountNotFoundException -> Result2.Failure(
                ModelDesignerAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is BadRequestException -> Result2.Failure(ModelBadRequestException(e.cause, e.url))
            is InternalServerErrorException -> Result2.Failure(
                ModelInternalServerErrorException(
                    e.cause,
                    e.url,
                ),
            )

            is ServerNotFoundException -> Result2.Failure(ModelServerNotFoundException(e.cause, e.url))
            is DesignerException -> Result2.Failure(
                ModelDesignerException(
                    e.status,
                    e.code,
                    e.message,
                    e.developerMessage,
                    e.url,
                ),
            )

            is SocketException -> Result2.Failure(ModelSocketException(e.cause, e.url))
            else -> Result2.Failure(e)
        }
    }

    /**
     * The receipt is looked up by reservation id, and the result is converted to the model
     * CashReceipt before being wrapped.
     */
    override suspend fun getCashReceipt(reservationId: Long): Result2<CashReceipt> = try {
        val cashReceipt = api.getCashReceiptInfo(reservationId)
        Result2.Success(cashReceipt.toCashReceipt())
    } catch (e: Exception) {
        // Identical mapping to getUnRegisterShop. Any change to one copy should be made in all
        // five.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                ModelInvalidKakaoAccessTokenException(
                    e.cause,
                    e.url,
                ),
            )

            is TaldanorAccountNotFoundException -> Result2.Failure(
                ModelTaldanorAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerAccountNotFoundException -> Result2.Failure(
                ModelDesignerAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is BadRequestException -> Result2.Failure(
                ModelBadRequestException(
                    e.cause,
                    e.url,
                ),
            )

            is InternalServerErrorException -> Result2.Failure(
                ModelInternalServerErrorException(
                    e.cause,
                    e.url,
                ),
            )

            is ServerNotFoundException -> Result2.Failure(ModelServerNotFoundException(e.cause, e.url))
            is DesignerException -> Result2.Failure(
                ModelDesignerException(
                    e.status,
                    e.code,
                    e.message,
                    e.developerMessage,
                    e.url,
                ),
            )

            is SocketException -> Result2.Failure(ModelSocketException(e.cause, e.url))
            else -> Result2.Failure(e)
        }
    }
}
