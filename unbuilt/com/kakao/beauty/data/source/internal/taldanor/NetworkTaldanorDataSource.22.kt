package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api.TaldanorApi
import app.taldanor.api2.TaldaNorApi
import app.model2.RecommendedStylesV2
import app.model2.ReviewSummary
import com.kakao.beauty.data.api.parameter.taldanor.ReportParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toCategorySummaries
import com.kakao.beauty.data.repository.taldanor.mapper.toRecommendStylesGroup
import com.kakao.beauty.data.repository.taldanor.mapper.toRecommendStylesGroups
import com.kakao.beauty.model.exception.DataNotFoundException
import com.kakao.beauty.model.taldanor.ServiceType
import result.Result2

/**
 * Adapts TaldaNorApi to the TaldanorApi interface. Every method returns Result2 rather than
 * throwing, and data-layer exceptions are turned into their model-layer counterparts.
 */
class NetworkTaldanorDataSource(private val api: TaldaNorApi) : TaldanorApi {

    override suspend fun recommend(reviewId: Long): Result2<Unit> {
        return try {
            api.recommendReview(reviewId)
            // Success only means the call did not throw; any response value is discarded.
            Result2.Success(Unit)
        } catch (e: Exception) {
            // Each known data-layer exception becomes the model exception of the same name,
            // keeping cause and url. DesignerException instead keeps its status, code, message and
            // developer message. Any other exception goes into the Failure unchanged.
            Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }
    }

    override suspend fun reportStyle(styleId: Long, code: String): Result2<Unit> {
        return try {
            // The report code is sent wrapped in ReportParameter, not as a bare string.
            val parameter = ReportParameter(code)
            api.reportStyle(styleId, parameter)
            Result2.Success(Unit)
        } catch (e: Exception) {
            Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }
    }

    /**
     * The same exception mapping as recommend applies here, including to the DataNotFoundException
     * thrown for an unsupported service type.
     */
    override suspend fun getRecommendedStylesV2(serviceType: ServiceType): Result2<List<RecommendedStylesV2>> {
        return try {
            // groups without any styles are dropped
            val groups = when (serviceType) {
                // Hair yields several groups from one response.
                ServiceType.HAIR -> api.getRecommendedHairStyles().toRecommendStylesGroups(serviceType)
                // Nail yields a single group, wrapped in a list so both branches can be filtered
                // the same way.
                ServiceType.NAIL -> listOf(api.getRecommendedNails().toRecommendStylesGroup(serviceType))
                else -> throw DataNotFoundException()
            }.filter { it.photos.isNotEmpty() }
            // This can be an empty list when every group had no photos. A service type other than
            // HAIR or NAIL throws DataNotFoundException, which ends up as a Failure unchanged
            // because it falls to the else branch of the mapping.
            Result2.Success(groups)
        } catch (e: Exception) {
            Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }
    }

    override suspend fun getReviewSummariesByDesigner(shopId: Long, designerId: Long): Result2<List<ReviewSummary>> {
        return try {
            // The call and the mapping to category summaries share one try, so an exception thrown
            // while mapping also becomes a Failure.
            val data = api.getStylerReviewSummary(shopId, designerId).toCategorySummaries()
            Result2.Success(data)
        } catch (e: Exception) {
            Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }
    }

}
