package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api2.TaldaNorApi
import app.taldanor.api.TaldanorApi
import app.model2.Benefit2
import app.model2.BrandShop
import app.model2.DesignerSummary
import app.model2.QuickButton
import com.kakao.beauty.data.api.parameter.taldanor.KeywordSearchParameter
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.repository.taldanor.mapper.toMagazineList
import com.kakao.beauty.data.repository.taldanor.mapper.toQuicks
import com.kakao.beauty.data.repository.taldanor.mapper.toStylerPage
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.SimpleLocation
import mapper.toSearchBanners
import result.PagedResult
import result.Result2
import unnamed.toBenefits

// Taldanor API calls for benefits, designer magazines, keyword search, home quick buttons
// and brand shops. Each API exception is mapped to its model exception and wrapped in a
// Result2.Failure.
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi
) : TaldanorApi {
    /**
     * Returns Success with the converted benefit list, or Failure holding the mapped exception.
     */
    override suspend fun getBenefits(): Result2<List<Benefit2>> {
        return try {
            val benefits = api.getBenefits()
            // Conversion runs inside the try, so an error in toBenefits also becomes a Failure
            // instead of escaping the call.
            val resp = benefits.toBenefits()

            Result2.Success(resp)
        } catch (e: Exception) {
            // Branches are tested top to bottom and the first match wins, so a subtype must sit
            // above any parent type it extends. The unqualified InvalidKakaoAccessTokenException
            // is the imported data-layer type, and its model counterpart is written out in full.
            // Each mapped exception takes the API exception's cause rather than the API exception
            // itself, so that object is absent from the new chain. DesignerException copies
            // status, code, message and developerMessage instead. Anything not listed, including
            // an error thrown by the mapper, passes through unchanged.
            val transformed = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = e.status,
                    code = e.code,
                    message = e.message,
                    developerMessage = e.developerMessage,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.SocketException -> com.kakao.beauty.model.exception.SocketException(
                    cause = e.cause,
                    url = e.url
                )
                else -> e
            }

            // Every exception caught here ends in a Failure, so callers read errors from the
            // result rather than from a throw.
            Result2.Failure(transformed)
        }
    }

    override suspend fun getDesignerMagazines(
        shopId: Long,
        designerId: Long
    ): Result2<List<Magazine>> {
        return try {
            // Both ids are sent exactly as given. No range or existence check is made before the
            // request.
            val mags = api.getStylerMagazines(shopId, designerId)
            val resp = mags.toMagazineList()

            Result2.Success(resp)
        } catch (e: Exception) {
            // This is the same table as in getBenefits. A change to it must be repeated in all
            // five methods, or the same API error will surface as different model errors depending
            // on the call.
            val transformed = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = e.status,
                    code = e.code,
                    message = e.message,
                    developerMessage = e.developerMessage,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.SocketException -> com.kakao.beauty.model.exception.SocketException(
                    cause = e.cause,
                    url = e.url
                )
                else -> e
            }

            Result2.Failure(transformed)
        }
    }

    /**
     * Returns one page of designer summaries for the query. Without a location, the search carries
     * no coordinates.
     */
    override suspend fun searchKeywordManager(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?
    ): Result2<PagedResult<DesignerSummary.DefaultSummary>> {
        // A null location leaves both coordinates null. xAxis carries the longitude and yAxis the
        // latitude, so a point at latitude 37.5, longitude 127.0 gives xAxis 127.0 and yAxis 37.5.
        // page and pageSize are passed on without checks.
        val parameter = KeywordSearchParameter(
            query = query,
            xAxis = location?.longitude,
            yAxis = location?.latitude,
            page = page,
            size = pageSize
        )
        // The parameter is built before the try, so only the request and toStylerPage are covered
        // by the mapping below.
        return try {
            val hits = api.searchEstheticStylers(parameter)
            val resp = hits.toStylerPage()

            Result2.Success(resp)
        } catch (e: Exception) {
            // This uses the same mapping as the other methods. Keep the tables in step.
            val transformed = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = e.status,
                    code = e.code,
                    message = e.message,
                    developerMessage = e.developerMessage,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.SocketException -> com.kakao.beauty.model.exception.SocketException(
                    cause = e.cause,
                    url = e.url
                )
                else -> e
            }

            Result2.Failure(transformed)
        }
    }

    override suspend fun getHomeCategoryQuickButtons(): Result2<List<QuickButton>> {
        return try {
            // Fetching and converting happen in one expression inside the try, so a conversion
            // error is mapped like a request error.
            val quickButtons = api.getQuickButtonCategories().toQuicks()

            Result2.Success(quickButtons)
        } catch (e: Exception) {
            // This uses the same mapping as the other methods. Keep the tables in step.
            val transformed = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = e.status,
                    code = e.code,
                    message = e.message,
                    developerMessage = e.developerMessage,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.SocketException -> com.kakao.beauty.model.exception.SocketException(
                    cause = e.cause,
                    url = e.url
                )
                else -> e
            }

            Result2.Failure(transformed)
        }
    }

    override suspend fun getBrandShops(): Result2<List<BrandShop>> {
        return try {
            // Brand shops come from the search-banner endpoint and are converted by
            // toSearchBanners.
            val banners = api.getSearchBanners().toSearchBanners()

            Result2.Success(banners)
        } catch (e: Exception) {
            // This uses the same mapping as the other methods. Keep the tables in step.
            val transformed = when (e) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = e.status,
                    code = e.code,
                    message = e.message,
                    developerMessage = e.developerMessage,
                    url = e.url
                )
                is com.kakao.beauty.data.api.response.SocketException -> com.kakao.beauty.model.exception.SocketException(
                    cause = e.cause,
                    url = e.url
                )
                else -> e
            }

            Result2.Failure(transformed)
        }
    }

}
