package com.kakao.beauty.data.source.internal.taldanor

import CampaignMapper
import com.kakao.beauty.data.api.parameter.taldanor.ProfileUpdateParameter
import com.kakao.beauty.data.repository.taldanor.mapper.toCoupons
import com.kakao.beauty.data.repository.taldanor.mapper.toStyleBookMagazineList
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.Magazine
import app.taldanor.api.TaldanorApi
import app.model2.CampaignFeedback
import app.model2.Profile2
import result.Result2
import app.taldanor.api2.TaldaNorApi

// Each call maps its response or its exception into a Result2.
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi
) : TaldanorApi {
    /**
     * Coupons for one designer within one shop. Both ids are passed to the server without any
     * local checks.
     */
    override suspend fun getCouponsByDesigner(
        shopId: Long,
        designerId: Long
    ): Result2<List<Coupon>> {
        // The conversion by toCoupons also runs inside the try, so a failure while mapping the
        // response comes back as a Failure rather than being thrown.
        return try {
            val response = api.getStylerCouponTypes(shopId, designerId)
            Result2.Success(response.toCoupons())
        } catch (e: Exception) {
            // Only the exception types listed here are rebuilt as their model-layer counterparts
            // of the same name, keeping cause and url. Anything else reaches the caller as the
            // original exception. Branches are tested top to bottom, so a subtype placed below its
            // supertype would never match. The same table is repeated in every method below, and
            // the copies have to be kept in step by hand.
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.DesignerException -> {
                    // Unlike the other branches, this one copies status, code, message and
                    // developerMessage instead of the cause, so those server details carry over
                    // into the model exception.
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }
                else -> Result2.Failure(e)
            }
        }
    }

    override suspend fun getStyleBookContents(
        apiUrl: String?
    ): Result2<List<Magazine>> {
        return try {
            // A null, empty or whitespace-only apiUrl falls back to the default style book
            // request. Any other value is requested as given. For example, " " uses the default,
            // while a full URL is passed to getStyleBookContentsByUrl unchanged.
            val response = if (apiUrl.isNullOrBlank()) {
                api.getStyleBookContents()
            } else {
                api.getStyleBookContentsByUrl(apiUrl)
            }
            Result2.Success(response.toStyleBookMagazineList())
        } catch (e: Exception) {
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.DesignerException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Builds the update from the given profile, leaving out fields whose value is zero, negative
     * or blank.
     */
    override suspend fun updateProfile(
        profile: Profile2
    ): Result2<Unit> {
        return try {
            api.updateProfile(
                ProfileUpdateParameter().apply {
                    // beautyKeywords and offerToShop are always copied, even when empty or false.
                    // Every other field is set only when it holds a value and otherwise keeps
                    // whatever a fresh ProfileUpdateParameter starts with.
                    beautyKeywords = profile.beautyKeywordCodes
                    // Zero or negative counts as unset. A bornMonth of 0 leaves the parameter's
                    // default in place, while 3 is copied.
                    if (profile.bornMonth > 0) {
                        bornMonth = profile.bornMonth
                    }
                    if (profile.bornYear > 0) {
                        bornYear = profile.bornYear
                    }
                    // Blank strings, including whitespace-only ones like "  ", count as unset in
                    // the same way as zero for the numeric fields.
                    if (profile.gender.isNotBlank()) {
                        gender = profile.gender
                    }
                    if (profile.hairAgeCode.isNotBlank()) {
                        hairAge = profile.hairAgeCode
                    }
                    if (profile.hairCurlyCode.isNotBlank()) {
                        hairCurly = profile.hairCurlyCode
                    }
                    if (profile.hairQuantityCode.isNotBlank()) {
                        hairQuantity = profile.hairQuantityCode
                    }
                    if (profile.hairStatusCode.isNotBlank()) {
                        hairStatus = profile.hairStatusCode
                    }
                    if (profile.hairThicknessCode.isNotBlank()) {
                        hairThickness = profile.hairThicknessCode
                    }
                    if (profile.hairVolumeCode.isNotBlank()) {
                        hairVolume = profile.hairVolumeCode
                    }
                    if (profile.name.isNotBlank()) {
                        name = profile.name
                    }
                    offerToShop = profile.sharingPossible
                    if (profile.mobile.isNotBlank()) {
                        phoneNumber = profile.mobile
                    }
                    if (profile.scalpStatusCode.isNotBlank()) {
                        scalpStatus = profile.scalpStatusCode
                    }
                }
            )
            // Reached only when updateProfile returns without throwing. Its return value is not
            // inspected, so success means only that no exception was raised.
            Result2.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.DesignerException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Unlike getStyleBookContents, apiUrl gets no null-or-blank fallback here and goes straight
     * into the request.
     */
    override suspend fun getCampaignFeedback(
        apiUrl: String
    ): Result2<CampaignFeedback> {
        return try {
            val response = api.getCampaignSelectionResult(apiUrl)
            // CampaignMapper runs inside the try as well, so a mapping failure is returned as a
            // Failure, the same as a request failure.
            Result2.Success(CampaignMapper.toSelectionResult(response))
        } catch (e: Exception) {
            when (e) {
                is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.DesignerException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                }
                is com.kakao.beauty.data.api.response.SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }
                else -> Result2.Failure(e)
            }
        }
    }
}
