package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api2.TaldaNorApi
import com.kakao.beauty.data.api.parameter.taldanor.HomeSearchParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toRecentStylerSummaries
import com.kakao.beauty.data.repository.taldanor.mapper.toShopListCard
import com.kakao.beauty.data.repository.taldanor.mapper.toStylerTransferHistories
import com.kakao.beauty.model.taldanor.AppLink
import com.kakao.beauty.model.taldanor.AroundTabs
import com.kakao.beauty.model.taldanor.SimpleLocation
import datasource.HairshopDataSource
import javax.inject.Inject
import mapper.toAppLinks
import app.model2.DesignerTransferHistory
import app.model2.RecommendedShops
import app.model2.SimpleDesigner
import result.Result2

// Each fetch maps the API response to the app's models and turns data-layer exceptions
// into failure results carrying the matching model exceptions.
internal class NetworkTaldanorDataSource @Inject constructor(
    private val api: TaldaNorApi
) : HairshopDataSource {
    override suspend fun getDesignerTransferHistories(
        shopId: Long,
        designerId: Long
    ): Result2<List<DesignerTransferHistory>> = try {
        // The mapping runs inside the try, so an exception thrown by toStylerTransferHistories
        // also ends up as a Failure, through the same when.
        Result2.Success(
            api.getStylerTransferHistories(
                shopId = shopId,
                stylerId = designerId
            ).toStylerTransferHistories()
        )
    } catch (e: Exception) {
        // The first matching branch wins, so a subtype must stay above any supertype it extends.
        // Each new model exception takes e's cause and url, not e itself. Any other exception is
        // returned unchanged inside the Failure.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url))
            is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause = e.cause, url = e.url))
            is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url))
            is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url))
            is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url))
            is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url))
            is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(cause = e.cause, url = e.url))
            else -> Result2.Failure(e)
        }
    }

    /**
     * Callers always get a Result2 here. Every Exception thrown by the request or the mapping
     * becomes a Failure instead of propagating.
     */
    override suspend fun getNewOpenShops(location: SimpleLocation): Result2<RecommendedShops> {
        return try {
            Result2.Success(
                api.getNewOpenShops(
                    HomeSearchParameter(
                        x = location.longitude,
                        y = location.latitude
                    )
                ).toShopListCard()
            )
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url))
                is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause = e.cause, url = e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url))
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url))
                is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url))
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url))
                is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(cause = e.cause, url = e.url))
                else -> Result2.Failure(e)
            }
        }
    }

    override suspend fun getRecentlyBookedDesigners(page: Int?, pageSize: Int?): Result2<List<SimpleDesigner>> = try {
        Result2.Success(
            api.getRecentlyBookedStylers(
                page = page,
                pageSize = pageSize
            ).toRecentStylerSummaries()
        )
    } catch (e: Exception) {
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url))
            is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause = e.cause, url = e.url))
            is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url))
            is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url))
            is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url))
            is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url))
            is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(cause = e.cause, url = e.url))
            else -> Result2.Failure(e)
        }
    }

    override suspend fun getAroundTabs(): Result2<List<AroundTabs>> = try {
        // An empty response gives Success with an empty list. If toAroundTabs throws on any one
        // element, the whole call returns a Failure, with no partial list.
        Result2.Success(api.getAroundTabs().map { it.toAroundTabs() })
    } catch (e: Exception) {
        // This uses the same exception translation as the other fetches. Keep the branch lists in
        // step when adding a new data-layer exception.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url))
            is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause = e.cause, url = e.url))
            is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url))
            is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url))
            is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url))
            is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url))
            is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(cause = e.cause, url = e.url))
            else -> Result2.Failure(e)
        }
    }

    override suspend fun getAppLinks(): Result2<List<AppLink>> = try {
        // The app links come from getWebLinks and are converted by toAppLinks.
        Result2.Success(api.getWebLinks().toAppLinks())
    } catch (e: Exception) {
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url))
            is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause = e.cause, url = e.url))
            is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url))
            is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url))
            is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url))
            is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url))
            is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(cause = e.cause, url = e.url))
            else -> Result2.Failure(e)
        }
    }
}
