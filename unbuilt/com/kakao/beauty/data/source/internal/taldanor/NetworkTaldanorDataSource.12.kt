package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api.TaldanorApi
import com.kakao.beauty.data.api.parameter.taldanor.FavoriteLocationParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toQuickStylerSummaries
import com.kakao.beauty.model.taldanor.FavoriteLocationType
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.SimpleLocation
import javax.inject.Inject
import app.api.ResponseMapper
import app.model2.ShopFilter
import app.model2.SimpleDesigner
import result.Result2
import source.HairshopDataSource
import unnamed.toLocationTags
import unnamed.toLocationType
import unnamed.toMagazines

// Network-backed taldanor data source. Each call maps API-layer failures to model-level exceptions.
class NetworkTaldanorDataSource @Inject constructor(
    private val taldanorApi: TaldanorApi,
) : HairshopDataSource {
    override suspend fun getFavoriteMagazines(): Result2<List<Magazine>> {
        return try {
            // The conversion to magazines runs inside the try, so a failure while mapping the
            // response also becomes a Failure, through the else branch.
            Result2.Success(taldanorApi.getFavoriteMagazines().toMagazines())
        } catch (e: Exception) {
            // `when` takes the first branch that matches. If one of these exception types extends
            // another, the narrower type must stay above the broader one. The mapping here matches
            // every other method in this class, so a change to one should be made to all.
            when(e) {
                is InvalidKakaoAccessTokenException ->
                    Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException ->
                    Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException ->
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException ->
                    Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException ->
                    Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException ->
                    Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException ->
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException ->
                    Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else ->
                    Result2.Failure(e)
            }
        }
    }

    /**
     * Only themeId is sent to the server. The location only decides whether the leading entry is
     * AllFilter or AroundFilter.
     */
    override suspend fun getShopThemeLocationTags(themeId: Long, location: SimpleLocation?): Result2<List<ShopFilter>> {
        return try {
            taldanorApi.getThemeLocationTags(themeId)
                .toLocationTags()
                .toMutableList().apply {
                    // Leading entry: the summed count of all normal tags, or the "around" filter for a given location
                    val toggle =
                        if (location == null)
                            // The count is the sum of every NormalFilter's count, and other filter
                            // kinds add 0. For example, normal counts 3 and 5 give AllFilter(8),
                            // and an empty tag list gives AllFilter(0).
                            ShopFilter.AllFilter(
                                sumOf { (it as? ShopFilter.NormalFilter)?.count ?: 0 }
                            )
                        else
                            ShopFilter.AroundFilter(location)

                    // Inserting at index 0 keeps the toggle ahead of every tag. The list is copied
                    // with toMutableList so that this insert is possible.
                    add(0, toggle)
                }
                .let {
                    Result2.Success(it)
                }
        }  catch (e: Exception) {
            // Each API exception is re-created as the model exception of the same name, carrying
            // its cause and url. DesignerException instead carries status, code, message,
            // developerMessage and url. Any other exception is returned unchanged.
            when(e) {
                is InvalidKakaoAccessTokenException ->
                    Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException ->
                    Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException ->
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException ->
                    Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException ->
                    Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException ->
                    Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException ->
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException ->
                    Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else ->
                    Result2.Failure(e)
            }
        }
    }

    override suspend fun hasUserGender(): Result2<Boolean> {
        return try {
            // The Boolean returned is exactly what ResponseMapper.isPrivateAccount gives for the
            // account response.
            Result2.Success(
                ResponseMapper.isPrivateAccount(
                    taldanorApi.getMyAccount()
                )
            )
        } catch (e: Exception) {
            // The mapping is the same as in getFavoriteMagazines. Unlisted exceptions come back
            // unchanged as Failure(e).
            when(e) {
                is InvalidKakaoAccessTokenException ->
                    Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException ->
                    Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException ->
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException ->
                    Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException ->
                    Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException ->
                    Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException ->
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException ->
                    Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else ->
                    Result2.Failure(e)
            }
        }
    }

    override suspend fun getQuickReservationDesigners(): Result2<List<SimpleDesigner>> {
        return try {
            // toQuickStylerSummaries runs inside the try, so a mapping failure also ends up as a
            // Failure.
            Result2.Success(
                taldanorApi.getQuickDesigners().toQuickStylerSummaries()
            )
        }  catch (e: Exception) {
            // The mapping is the same as in getFavoriteMagazines. Unlisted exceptions come back
            // unchanged as Failure(e).
            when(e) {
                is InvalidKakaoAccessTokenException ->
                    Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException ->
                    Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException ->
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException ->
                    Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException ->
                    Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException ->
                    Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException ->
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException ->
                    Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else ->
                    Result2.Failure(e)
            }
        }
    }

    override suspend fun postFavoriteLocations(
        name: String,
        latitude: Double,
        longitude: Double
    ): Result2<FavoriteLocationType> {
        // The parameter is built before the try, so anything thrown while building it propagates
        // to the caller instead of becoming a Failure.
        val parameter = FavoriteLocationParameter(
            name = name,
            latitude = latitude,
            longitude = longitude,
        )
        return try {
            // Both the request and toLocationType run inside the try, so failures from either are
            // mapped below.
            Result2.Success(
                taldanorApi.addFavoriteLocation(parameter).toLocationType()
            )
            } catch (e: Exception) {
            // The mapping is the same as in getFavoriteMagazines. Unlisted exceptions come back
            // unchanged as Failure(e).
            when(e) {
                is InvalidKakaoAccessTokenException ->
                    Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException ->
                    Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException ->
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException ->
                    Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException ->
                    Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException ->
                    Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException ->
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException ->
                    Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else ->
                    Result2.Failure(e)
            }
        }
    }
}
