package com.kakao.beauty.data.source.internal.taldanor

import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.api.response.taldanor.ThemeListResponse
import com.kakao.beauty.data.repository.taldanor.mapper.toBanners
import com.kakao.beauty.model.taldanor.ServiceType
import app.taldanor.api.TaldanorApi
import app.taldanor.api2.TaldaNorApi
import app.model2.HomeBanner
import app.model2.ShopFilter
import app.model2.LanveMex
import app.model2.ThemeShop
import mapper.toStyles
import mapper.toThemeShopPage
import result.PagedResult
import result.Result2
import java.util.Locale

/**
 * Adapts TaldaNorApi to TaldanorApi. Each method catches any Exception and returns it as a
 * Result2.Failure through toFailure.
 */
internal class NetworkTaldanorDataSource(
    private val api: TaldaNorApi
) : TaldanorApi {

    override suspend fun getHomeBannersV2(): Result2<List<HomeBanner>> {
        return try {
            // Mapping the response stays inside the try, so an error raised while converting also
            // comes back as a Failure rather than being thrown.
            Result2.Success(api.getMainBanners().toBanners())
        } catch (e: Exception) {
            e.toFailure()
        }
    }

    override suspend fun getHomeSearchBar(): Result2<List<String>> {
        return try {
            // A missing placeholder becomes an empty string, so the result has one entry per
            // response item.
            Result2.Success(api.getHomeSearchBar().map { it.placeholder ?: "" })
        } catch (e: Exception) {
            e.toFailure()
        }
    }

    override suspend fun getFavoriteStyles(serviceType: ServiceType): Result2<List<LanveMex>> {
        return try {
            // Uppercased with a fixed Locale.US so the enum name sent to the server does not
            // depend on the device locale; under Turkish rules, for example, "i" would become a
            // dotted "İ".
            Result2.Success(api.getFavoriteStyles(serviceType.name.uppercase(Locale.US)).toStyles())
        } catch (e: Exception) {
            e.toFailure()
        }
    }

    override suspend fun getMenuThemes(
        themeId: Long,
        tag: ShopFilter?,
        page: Int,
        pageSize: Int
    ): Result2<PagedResult<ThemeShop>> {
        return try {
            // The around request sends only the filter's coordinates, so page and pageSize are
            // ignored on this branch.
            val response: ThemeListResponse = if (tag is ShopFilter.AroundFilter) {
                api.getAroundThemeMultiProducts(
                    themeId = themeId,
                    latitude = tag.location.latitude,
                    longitude = tag.location.longitude
                )
            } else {
                // Any other or missing filter falls back to the paged list, filtered only by non-blank text
                val text = (tag as? ShopFilter.NormalFilter)?.text
                api.getThemeMultiProducts(
                    themeId = themeId,
                    page = page,
                    size = pageSize,
                    filter = if (text.isNullOrBlank()) null else text
                )
            }
            Result2.Success(response.toThemeShopPage())
        } catch (e: Exception) {
            e.toFailure()
        }
    }

    // Maps API-layer exceptions to their model-layer counterparts; anything else is passed through
    private fun Exception.toFailure(): Result2.Failure = when (this) {
        is InvalidKakaoAccessTokenException -> Result2.Failure(
            com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause, url)
        )
        is TaldanorAccountNotFoundException -> Result2.Failure(
            com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause, url)
        )
        is DesignerAccountNotFoundException -> Result2.Failure(
            com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause, url)
        )
        is BadRequestException -> Result2.Failure(
            com.kakao.beauty.model.exception.BadRequestException(cause, url)
        )
        is InternalServerErrorException -> Result2.Failure(
            com.kakao.beauty.model.exception.InternalServerErrorException(cause, url)
        )
        is ServerNotFoundException -> Result2.Failure(
            com.kakao.beauty.model.exception.ServerNotFoundException(cause, url)
        )
        is DesignerException -> Result2.Failure(
            com.kakao.beauty.model.exception.DesignerException(status, code, message, developerMessage, url)
        )
        is SocketException -> Result2.Failure(
            com.kakao.beauty.model.exception.SocketException(cause, url)
        )
        else -> Result2.Failure(this)
    }
}
