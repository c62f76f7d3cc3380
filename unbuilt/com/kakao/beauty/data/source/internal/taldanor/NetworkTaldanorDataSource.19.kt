package com.kakao.beauty.data.source.internal.taldanor

import com.kakao.beauty.data.api.parameter.taldanor.ExhibitionMenuParameter
import com.kakao.beauty.data.api.parameter.taldanor.KeywordSearchParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toProductSummaries
import com.kakao.beauty.data.repository.taldanor.mapper.toSearchTotal
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOptionCode
import app.taldanor.api.TaldanorApi
import app.taldanor.api2.TaldaNorApi
import app.model2.KeywordSearchContents
import app.model2.MenuEntry2
import unnamed.toExhibitionItemPage
import result.PagedResult
import result.Result2

// Each call goes through the API and returns either its mapped result or the error
// translated to the matching model exception.
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi
) : TaldanorApi {
    /**
     * Failures are returned, never thrown, for every exception type.
     */
    override suspend fun searchKeywordAll(query: String, location: SimpleLocation?): Result2<KeywordSearchContents> {
        // A null location sends both coordinates as null. A location always sends both together.
        val parameter = KeywordSearchParameter(query, location?.latitude, location?.longitude)
        return try {
            // The mapping runs inside the try, so a failure in toSearchTotal is also returned as a
            // Failure rather than thrown.
            val result = api.searchTotal(parameter).toSearchTotal()
            Result2.Success(result)
        } catch (e: Exception) {
            // The first matching branch wins, so a type that extends another listed type must stay
            // above it. Data-layer exceptions become their model-layer namesakes carrying the same
            // cause and url. Anything unlisted falls to else and reaches the caller unchanged.
            val exception = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                else -> e
            }
            // The caller gets a Failure instead of an exception, so the error must be checked on
            // the result.
            Result2.Failure(exception)
        }
    }

    override suspend fun getDesignerRecommendationMenus(shopId: Long, designerId: Long): Result2<List<MenuEntry2>> {
        return try {
            // Both ids are passed unchanged. toProductSummaries runs inside the try, so its errors
            // are caught as well.
            val result = api.getSpecialStylerProducts(shopId, designerId).toProductSummaries()
            // This return exits the function directly with the Success. The try expression's value
            // is not used on this path.
            return Result2.Success(result)
        } catch (e: Exception) {
            // Same translation as in searchKeywordAll. Keep the branch list in step across all
            // methods.
            val exception = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                else -> e
            }
            Result2.Failure(exception)
        }
    }

    override suspend fun deleteFavoriteStyle(styleId: Long): Result2<Unit> {
        return try {
            // The call's return value is discarded. Any completion without an exception counts as
            // success.
            api.removeFavoriteStyle(styleId)
            return Result2.Success(Unit)
        } catch (e: Exception) {
            val exception = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                else -> e
            }
            Result2.Failure(exception)
        }
    }

    override suspend fun closeAccount(): Result2<Unit> {
        return try {
            // Success here means only that deleteUser returned without throwing.
            api.deleteUser()
            return Result2.Success(Unit)
        } catch (e: Exception) {
            val exception = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                else -> e
            }
            Result2.Failure(exception)
        }
    }

    override suspend fun getExhibitionMenus(
        exhibitionId: Long,
        collectionId: Long,
        page: Int,
        pageSize: Int,
        sort: SortOptionCode,
        latitude: Double?,
        longitude: Double?,
        radius: Int?
    ): Result2<PagedResult<MenuEntry2>> {
        // The arguments are positional and interleave latitude, pageSize, longitude, page and
        // radius. Reordering them silently swaps values of the same type. The sort goes out as the
        // enum constant's name, so renaming a SortOptionCode constant changes the request.
        val parameter = ExhibitionMenuParameter(latitude, pageSize, longitude, page, radius, sort.name)
        return try {
            // Coordinates and radius may each be null. They are passed in the parameter as given.
            val response = api.getExhibitionCollectionItems(exhibitionId, collectionId, parameter)
            // toExhibitionItemPage is inside the try, so a paging or mapping error becomes a
            // Failure too.
            Result2.Success(response.toExhibitionItemPage())
        } catch (e: Exception) {
            // DesignerException is rebuilt from status, code, message, developerMessage and url.
            // Unlike the other branches, it keeps no cause.
            val exception = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                is SocketException -> com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                else -> e
            }
            Result2.Failure(exception)
        }
    }
}
