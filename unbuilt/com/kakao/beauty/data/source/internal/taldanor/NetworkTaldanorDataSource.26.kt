package com.kakao.beauty.data.source.internal.taldanor

import com.kakao.beauty.data.api.parameter.taldanor.AroundSearchLocationParameter
import com.kakao.beauty.data.api.parameter.taldanor.WithdrawalParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toCouponIssue
import com.kakao.beauty.data.repository.taldanor.mapper.toReportCodes
import com.kakao.beauty.model.taldanor.ReportCode
import app.taldanor.api.TaldanorDataSource
import app.taldanor.api.TaldanorApi
import unnamed.toStylerBoardMap
import result.Result2 as Result
import app.model2.Around
import app.model2.RegisterCoupon

/**
 * Turns each TaldanorApi call into a Result. An Exception thrown by the call or by the mapping is
 * returned as Result.Failure rather than rethrown, so callers branch on the Result.
 */
class NetworkTaldanorDataSource(
    private val api: TaldanorApi
) : TaldanorDataSource {

    /**
     * Reads the partner compliance codes, while getReportCodes reads them through
     * getComplianceCodes. Both apply the same blank-code filter and error mapping.
     */
    override
    suspend fun getContentsReportCodes(): Result<List<ReportCode>> =
        try {
            val result = this.api.getPartnerComplianceCodes()

            // Entries whose code is empty or only whitespace are dropped after mapping. If every
            // entry is dropped, this is still a Success holding an empty list.
            Result.Success(
                result.toReportCodes()
                    .filter { it.code.isNotBlank() }
            )
        } catch (e: Exception) {
            // Branches are matched top to bottom and the first match wins. If any listed type
            // extends another listed type, such as DesignerException, it must stay above that type
            // or it is reported through the wider branch. Each known data-layer exception is
            // rewrapped as the model-layer type of the same name, keeping cause and url. Anything
            // else is returned as it was caught.
            when (e) {
                is InvalidKakaoAccessTokenException ->
                    Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))

                is TaldanorAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))

                is DesignerAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))

                is BadRequestException ->
                    Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))

                is InternalServerErrorException ->
                    Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))

                is ServerNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))

                is DesignerException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))

                is SocketException ->
                    Result.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))

                else ->
                    Result.Failure(e)
            }
        }

    override suspend fun getAroundStylerOperationBoards(
        latitude: Double,
        longitude: Double,
        radius: String
    ): Result<Map<String, List<Around.SimpleAround>>> {
        return try {
            // Arguments are positional: radius, then longitude, then latitude. That is the reverse
            // of this function's own latitude-then-longitude order, and a swap still compiles
            // while querying a different point. Coordinates are sent as Double.toString text, so
            // 37.5 becomes "37.5".
            val parameter = AroundSearchLocationParameter(
                radius,
                longitude.toString(),
                latitude.toString()
            )
            // The board type is fixed to "STYLER", so only those boards are fetched and grouped
            // into the map.
            val result = this.api.getAroundOperationBoards("STYLER", parameter)

            Result.Success(result.toStylerBoardMap())
        } catch (e: Exception) {
            // The error mapping matches getContentsReportCodes. Any new exception type has to be
            // added to every copy.
            when (e) {
                is InvalidKakaoAccessTokenException ->
                    Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))

                is TaldanorAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))

                is DesignerAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))

                is BadRequestException ->
                    Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))

                is InternalServerErrorException ->
                    Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))

                is ServerNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))

                is DesignerException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))

                is SocketException ->
                    Result.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))

                else ->
                    Result.Failure(e)
            }
        }
    }

    override suspend fun getReportCodes(): Result<List<ReportCode>> =
        try {
            val result = this.api.getComplianceCodes()

            // The same blank-code filter applies here, so an empty list is a valid success.
            Result.Success(
                result.toReportCodes()
                    .filter { it.code.isNotBlank() }
            )
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException ->
                    Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))

                is TaldanorAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))

                is DesignerAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))

                is BadRequestException ->
                    Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))

                is InternalServerErrorException ->
                    Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))

                is ServerNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))

                is DesignerException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))

                is SocketException ->
                    Result.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))

                else ->
                    Result.Failure(e)
            }
        }

    override suspend fun registerCouponByShop(
        shopId: Long,
        couponId: Long,
    ): Result<RegisterCoupon> =
        try {
            // shopId goes before couponId. Both are Long, so swapping them still compiles.
            val result = this.api.issueShopCouponType(shopId, couponId)

            Result.Success(result.toCouponIssue())
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException ->
                    Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))

                is TaldanorAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))

                is DesignerAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))

                is BadRequestException ->
                    Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))

                is InternalServerErrorException ->
                    Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))

                is ServerNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))

                is DesignerException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))

                is SocketException ->
                    Result.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))

                else ->
                    Result.Failure(e)
            }
        }

    override
    suspend fun withdrawal(
        etcReason: String,
        withdrawalReason: String
    ): Result<Unit> =
        try {
            // The reasons are passed positionally, etcReason first, so they must match the
            // WithdrawalParameter constructor order.
            val parameter =
                WithdrawalParameter(
                    etcReason,
                    withdrawalReason,
                )

            // The response is never read. Success means only that the call returned without
            // throwing.
            this.api.withdraw(parameter)

            Result.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException ->
                    Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))

                is TaldanorAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))

                is DesignerAccountNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))

                is BadRequestException ->
                    Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))

                is InternalServerErrorException ->
                    Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))

                is ServerNotFoundException ->
                    Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))

                is DesignerException ->
                    Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))

                is SocketException ->
                    Result.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))

                else ->
                    Result.Failure(e)
            }
        }
}
