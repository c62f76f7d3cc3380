package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api2.TaldaNorApi
import com.kakao.beauty.data.api.parameter.taldanor.KeywordSearchParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toDesigners
import com.kakao.beauty.data.repository.taldanor.mapper.toShopPage
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.EventPopup
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.StyleTagV2
import datasource.HairshopDataSource
import mapping.toEventPopup
import app.model2.Around
import app.model2.FavoriteLocation
import result.PagedResult
import result.Result2
import unnamed.toLocations
import unnamed.toNailColors

/**
 * Every call returns a Result2 instead of throwing. A failure carries the model-layer exception,
 * or the original exception when it has no mapped type.
 */
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi
) : HairshopDataSource {

    override suspend fun getEventPopup(): Result2<EventPopup> = try {
        Result2.Success(api.getAppInfo().toEventPopup())
    } catch (e: Exception) {
        // Only this mapping decides which exception type callers see. A new data-layer exception
        // needs its own branch in toModelException, or it reaches callers unmapped.
        Result2.Failure(e.toModelException())
    }

    override suspend fun getDesignerByShop(shopId: Long): Result2<List<Designer>> = try {
        Result2.Success(api.getShopStylers(shopId).toDesigners())
    } catch (e: Exception) {
        Result2.Failure(e.toModelException())
    }

    override suspend fun getNailColorStyleTags(): Result2<List<StyleTagV2.NailColor>> = try {
        Result2.Success(api.getNailColors().toNailColors())
    } catch (e: Exception) {
        Result2.Failure(e.toModelException())
    }

    override suspend fun getFavoriteLocations(): Result2<List<FavoriteLocation>> = try {
        // Only the response's locations list is mapped, and any other fields of the response are
        // dropped.
        Result2.Success(api.getFavoriteLocations().locations.toLocations())
    } catch (e: Exception) {
        Result2.Failure(e.toModelException())
    }

    override suspend fun searchKeywordNailshop(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?
    ): Result2<PagedResult<Around.DefaultAround>> {
        // This is built outside the try, so anything thrown here is not wrapped in a Result2
        // failure. A null location leaves both longitude and latitude null, so the search is sent
        // without coordinates.
        val parameter =
            KeywordSearchParameter(
                searchKeyword = query,
                longitude = location?.longitude,
                latitude = location?.latitude,
                pageIndex = page,
                pageSize = pageSize
            )
        return try {
            // The page is mapped with ServiceType.NAIL, so the results are labelled as nail shops,
            // not hair shops.
            Result2.Success(api.searchNailShops(parameter).toShopPage(ServiceType.NAIL))
        } catch (e: Exception) {
            Result2.Failure(e.toModelException())
        }
    }

    // Maps data-layer API exceptions to their model-layer counterparts; any other exception is passed through.
    private fun Exception.toModelException(): Exception = when (this) {
        is InvalidKakaoAccessTokenException ->
            com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause, url)
        is TaldanorAccountNotFoundException ->
            com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause, url)
        is DesignerAccountNotFoundException ->
            com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause, url)
        is BadRequestException ->
            com.kakao.beauty.model.exception.BadRequestException(cause, url)
        is InternalServerErrorException ->
            com.kakao.beauty.model.exception.InternalServerErrorException(cause, url)
        is ServerNotFoundException ->
            com.kakao.beauty.model.exception.ServerNotFoundException(cause, url)
        is DesignerException ->
            com.kakao.beauty.model.exception.DesignerException(status, code, message, developerMessage, url)
        is SocketException ->
            com.kakao.beauty.model.exception.SocketException(cause, url)
        else -> this
    }

}
