package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api2.TaldaNorApi
import com.kakao.beauty.data.api.parameter.taldanor.AgreementParameter
import com.kakao.beauty.data.api.parameter.taldanor.ReportParameter
import com.kakao.beauty.data.api.parameter.taldanor.SignUpParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toRepresentativeStylers
import com.kakao.beauty.model.taldanor.ServicePolicy
import app.model2.RepresentativeDesignerList
import result.DataResult
import app.taldanor.api.TaldanorApi

/**
 * Wraps TaldaNorApi calls so that any Exception comes back as DataResult.Failure instead of being
 * thrown to the caller.
 */
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi,
) : TaldanorApi {
    override suspend fun getRepresentativeDesignerByShop(shopId: Long): DataResult<RepresentativeDesignerList> {
        return try {
            // The mapping runs inside the try, so an exception thrown while converting the
            // response also becomes a Failure.
            api.getRepresentativeStyler(shopId)
                .toRepresentativeStylers()
                .let(DataResult::Success)
        } catch (e: Exception) {
            // Branches are tested top to bottom, so if one of these api exception types extends
            // another, the first one listed wins. Each api-layer exception becomes the model-layer
            // exception of the same name, keeping cause and url. Any other Exception is passed
            // through unchanged.
            return when (e) {
                is InvalidKakaoAccessTokenException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> DataResult.Failure(e)
            }
        }
    }

    override suspend fun deleteAllFavoriteLocations(): DataResult<Unit> {
        return try {
            // Any response body is discarded; success means only that the call returned without
            // throwing.
            api.deleteFavoriteLocations()
            // Reached only after deleteFavoriteLocations returns normally.
            DataResult.Success(Unit)
        } catch (e: Exception) {
            // Same translation as in getRepresentativeDesignerByShop; keep the branch lists of all
            // four methods in step when adding an exception type.
            when (e) {
                is InvalidKakaoAccessTokenException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> DataResult.Failure(e)
            }
        }
    }

    override suspend fun reportReviewReply(
        reviewId: Long,
        reviewReplyId: Long,
        code: String
    ): DataResult<Unit> {
        return try {
            // The report code is wrapped in ReportParameter as given, with no check on this side.
            api.reportReviewReply(reviewId, reviewReplyId, ReportParameter(code))
            DataResult.Success(Unit)
        } catch (e: Exception) {
            // Same mapping as the other methods; an unlisted Exception is returned as a Failure as
            // it stands.
            return when (e) {
                is InvalidKakaoAccessTokenException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> DataResult.Failure(e)
            }
        }
    }

    override suspend fun signUp(
        servicePolicyAgreedMap: Map<ServicePolicy, Boolean>,
    ): DataResult<Unit> {
        return try {
            // Entries whose type is null or blank are dropped here, so the `!!` below cannot
            // throw. For example, {terms→true, null-type→false, " "→true} sends only
            // AgreementParameter("terms", true). If every key is dropped, or the map is empty,
            // signUp is still sent with an empty agreement list.
            servicePolicyAgreedMap
                // Policies without a type are not sent to the server.
                .filterKeys { !it.rawDataForType.isNullOrBlank() }
                .map { (policy, agreed) ->
                    AgreementParameter(
                        policy.rawDataForType!!,
                        agreed
                    )
                }
                .let(::SignUpParameter)
                .let { api.signUp(it) }
            // Reached only after api.signUp returns, so a failure in building the parameter or in
            // the call never yields Success.
            DataResult.Success(Unit)
        } catch (e: Exception) {
            // Same exception mapping as the other methods in this class.
            when (e) {
                is InvalidKakaoAccessTokenException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> DataResult.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> DataResult.Failure(e)
            }
        }
    }
}
