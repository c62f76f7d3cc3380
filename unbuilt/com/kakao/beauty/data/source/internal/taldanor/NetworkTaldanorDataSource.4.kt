package com.kakao.beauty.data.source.internal.taldanor

import com.kakao.beauty.data.api.parameter.taldanor.ReportParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toMagazineDetail
import com.kakao.beauty.data.repository.taldanor.mapper.toRegionPopularShopGroups
import com.kakao.beauty.model.exception.DataNotFoundException
import result.Result2
import datasource.HairshopDataSource
import entity.MagazineDetail
import app.model2.PopularShops
import app.model2.StyleItem
import app.taldanor.api.TaldanorApi
import unnamed.toStyleDetail

// Runs the taldanor calls for adding a favorite menu, loading a style, listing
// popular shops, loading a magazine detail and reporting a designer. Each call
// maps its failures to the matching model exception.
class NetworkTaldanorDataSource(
    private val api: TaldanorApi
) : HairshopDataSource {

    override suspend fun addFavoriteMenu(menuId: Long): Result2<Unit> =
        try {
            // The call's return value is not read. Reaching the next line without a throw is what
            // counts as success.
            api.addFavoriteProduct(menuId)
            Result2.Success(Unit)
        } catch (e: Exception) {
            // No exception escapes this method; every one ends up in Result2.Failure. Each network
            // exception is rebuilt as the model exception of the same name, keeping its cause and
            // url. DesignerException instead carries status, code, message, developerMessage and
            // url. Anything else passes through as-is. `when` takes the first matching branch, so
            // if one of these types extends another, the narrower one must stay above it.
            Result2.Failure(
                when (e) {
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
            )
        }

    override suspend fun getStyle(styleId: Long): Result2<StyleItem> =
        try {
            val response = api.getStyleDetail(styleId)
            // A null mapping becomes DataNotFoundException inside the try, so it reaches the
            // catch. It matches no branch there and is returned unchanged in the Failure instead
            // of escaping to the caller.
            val result = response.toStyleDetail() ?: throw DataNotFoundException()
            Result2.Success(result)
        } catch (e: Exception) {
            // Same mapping as in addFavoriteMenu. Keep the branch order and fields in step with
            // it.
            Result2.Failure(
                when (e) {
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
            )
        }

    override suspend fun getPopularShops(id: String, regionName: String): Result2<List<PopularShops>> =
        try {
            // Groups with an empty shop list are dropped after mapping. A region with no shops
            // yields Success with an empty list, not a Failure.
            api.getPopularRebookShops(id, regionName)
                .toRegionPopularShopGroups(id)
                .filter { it.shops.isNotEmpty() }
                .let { Result2.Success(it) }
        } catch (e: Exception) {
            // Same mapping as in addFavoriteMenu. Keep the branch order and fields in step with
            // it.
            Result2.Failure(
                when (e) {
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
            )
        }

    override suspend fun getMagazineDetail(id: Long): Result2<MagazineDetail> =
        try {
            // An exception thrown while mapping the response is caught and wrapped the same way as
            // a network error.
            api.getMagazineDetail(id).toMagazineDetail().let {
                Result2.Success(it)
            }
        } catch (e: Exception) {
            // Same mapping as in addFavoriteMenu. Keep the branch order and fields in step with
            // it.
            Result2.Failure(
                when (e) {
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
            )
        }

    override suspend fun reportDesigner(designerId: Long, code: String): Result2<Unit> =
        try {
            ReportParameter(code).run {
                // The report code is sent wrapped in ReportParameter. Success means only that this
                // call did not throw.
                api.reportStyler(designerId, this)
            }
            Result2.Success(Unit)
        } catch (e: Exception) {
            // Same mapping as in addFavoriteMenu. Keep the branch order and fields in step with
            // it.
            Result2.Failure(
                when (e) {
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
            )
        }
}
