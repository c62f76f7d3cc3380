package com.kakao.beauty.data.source.internal.taldanor

import api.HairshopApiService
import com.kakao.beauty.data.api.parameter.taldanor.PhotoReviewParameter
import com.kakao.beauty.data.api.parameter.taldanor.ReviewWriteParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toQuicks
import com.kakao.beauty.model.taldanor.ServicePolicyStatus
import converter.toServicePolicyStatuses
import converter.toUpdateInfo
import datasource.HairshopDataSource
import app.model2.QuickButton
import app.model2.ReviewCreateForm
import app.model2.UpdateInfo
import result.Result2

// Taldanor calls that map API responses and failures to the app's result types.
class NetworkTaldanorDataSource(private val api: HairshopApiService) : HairshopDataSource {

    /**
     * Never throws to the caller. Every exception is returned as Result2.Failure.
     */
    override suspend fun getHomeEventQuickButtons(): Result2<List<QuickButton>> {
        return try {
            // toQuicks runs inside the try, so a mapping failure is reported as a Failure just
            // like a network error.
            api.getHomeEventQuickButtons().toQuicks().let { Result2.Success(it) }
        } catch (e: Exception) {
            // Each data-layer exception becomes the model exception of the same simple name, so
            // callers never depend on API types. Only cause and url are carried over, except for
            // DesignerException, which keeps status, code, message, developerMessage and url
            // instead. The first matching branch wins, so if one of these types ever extends
            // another, the more specific one must stay above it.
            return when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Sends the review for one reservation and returns Success(Unit) only after the call returns.
     * Any response body is not used.
     */
    override suspend fun writeReview(
        reservationId: Long,
        reviewCreateForm: ReviewCreateForm
    ): Result2<Unit> {
        return try {
            // The request body is built inside the try, so a failure while copying the form also
            // comes back as a Failure rather than being thrown.
            val w = ReviewWriteParameter(
                reviewCreateForm.comment,
                reviewCreateForm.totalPoint,
                reviewCreateForm.reviewPhotos.map { photo ->
                    PhotoReviewParameter(
                        photo.representative,
                        photo.kageAccessKey,
                        photo.originalFileName
                    )
                }
            )
            // Photos keep the order of reviewCreateForm.reviewPhotos, and an empty list is sent as
            // an empty list. Each photo keeps its representative flag, kageAccessKey and
            // originalFileName.
            api.writeReview(reservationId, w)
            // Reached only if writeReview returned without throwing.
            Result2.Success(Unit)
        } catch (e: Exception) {
            // The same mapping as in getHomeEventQuickButtons. Keep the branches of all four
            // methods in step when adding an exception type.
            return when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Reads the app info and returns it as UpdateInfo.
     */
    override suspend fun getUpdateInfo(): Result2<UpdateInfo> {
        return try {
            // toUpdateInfo runs inside the try, so a conversion error is reported as a Failure.
            api.getAppInfo().toUpdateInfo().let { Result2.Success(it) }
        } catch (e: Exception) {
            return when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Returns the policy statuses converted from the API response.
     */
    override suspend fun getServicePolicyStatus(): Result2<List<ServicePolicyStatus>> {
        return try {
            // The conversion to ServicePolicyStatus runs inside the try, so its errors are
            // reported as a Failure too.
            api.getServicePolicyStatus().toServicePolicyStatuses()
                .let { Result2.Success(it) }
        } catch (e: Exception) {
            return when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Returns search term suggestions for the given query.
     */
    override suspend fun getSuggestSearchTerms(query: String): Result2<List<String>> {
        return try {
            // query is passed through as given, with no trimming and no check for an empty string.
            // The list of terms is returned without conversion.
            api.getSuggestSearchTerms(query).let { Result2.Success(it) }
        } catch (e: Exception) {
            return when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }
}
