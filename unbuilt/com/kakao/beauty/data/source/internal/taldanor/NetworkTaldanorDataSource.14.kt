package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api.TaldanorApi
import app.taldanor.api2.TaldaNorApi
import app.model2.LoginOnBoarding
import com.kakao.beauty.data.api.internal.response.taldanor.MyHomeInfoResponseImpl
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.api.response.taldanor.OnBoardingLoginResponse
import com.kakao.beauty.data.repository.taldanor.mapper.toOnBoardingBanners
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.StyleTagV2
import java.util.Locale
import mapper.toProducts
import result.Result2

// Taldanor data source backed by the network API; each call maps API
// failures to the matching model exceptions.
internal class NetworkTaldanorDataSource(private val api: TaldaNorApi) : TaldanorApi {

    /**
     * Marks the cross coupon as used for a reservation. Any failure, thrown or mapped, is reported
     * as Result2.Failure, never rethrown.
     */
    override suspend fun registerCrossCoupon(
        reservationId: Long,
        serviceType: ServiceType
    ): Result2<Unit> {
        return try {
            // The enum constant's name is the value sent to the API. Renaming a ServiceType
            // constant changes that request value.
            api.useCrossCoupon(reservationId, serviceType.name)

            Result2.Success(Unit)
        } catch (e: Exception) {
            // Each API exception is rebuilt as the model exception of the same name, carrying its
            // cause and url, so callers never need the data layer's exception types.
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is DesignerException -> {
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

                is SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }

                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }

    /**
     * Reads only lastBenefitId from the home info response; all other fields are ignored here.
     */
    override suspend fun getNewBenefitsId(): Result2<Long> {
        return try {
            // If the API returns a different implementation, the cast throws a ClassCastException.
            // That exception reaches the else branch and is returned as it is.
            val response =
                api.getMyHomeInfo() as MyHomeInfoResponseImpl

            Result2.Success(response.lastBenefitId)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is DesignerException -> {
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

                is SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }

                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }

    override suspend fun onBoardingLogin(): Result2<List<LoginOnBoarding>> {
        return try {
            // A response of any other type fails the cast and is returned through the else branch
            // as Failure.
            val response =
                api.getOnBoardingLogin() as OnBoardingLoginResponse

            // Converts the login response into the banner list. If conversion fails, the error is
            // caught below like a network error.
            val onBoardingBanner = response.toOnBoardingBanners()

            Result2.Success(onBoardingBanner)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is DesignerException -> {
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

                is SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }

                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }

    /**
     * Looks up style tags for a product category. An empty list from the API yields Success with
     * an empty list, not a failure.
     */
    override suspend fun getStyleTags(
        productCategory: ProductCategory,
        gender: Gender?,
        hairLength: HairLength?
    ): Result2<List<StyleTagV2>> {
        return try {
            val apiCategory = productCategory.name.uppercase(Locale.US)
            // Gender is passed through unchanged, including null.
            val apiGender = gender
            // ALL is turned into null, so toProducts receives the same value for "all lengths" as
            // for a length that was never given.
            val apiHairLength = if (hairLength == HairLength.ALL) {
                null
            } else {
                hairLength
            }
            // Every category belongs to either the HAIR or the NAIL service type. When a category
            // is added to ProductCategory, it must be listed here, or it falls into the else
            // branch and fails as a bad request.
            val apiServiceType = when (productCategory) {
                ProductCategory.SPECIAL, ProductCategory.CUT, ProductCategory.PERM,
                ProductCategory.COLOR, ProductCategory.CLINIC, ProductCategory.STYLING,
                ProductCategory.MAKEUP, ProductCategory.EXTENSION, ProductCategory.HEAT,
                ProductCategory.CONSULTING -> {
                    ServiceType.HAIR.name
                }
                ProductCategory.NAILSPECIAL, ProductCategory.NAILCARE, ProductCategory.PEDICURE,
                ProductCategory.EYELASHES, ProductCategory.WAXING -> {
                    ServiceType.NAIL.name
                }
                else -> {
                    // This exception is thrown inside the try, so the catch below turns it into
                    // the model BadRequestException. An unmapped category therefore comes back as
                    // a Failure, never as a thrown error, and no request is sent.
                    throw BadRequestException(Throwable("invalid product category"))
                }
            }.uppercase(Locale.US)

            // The request carries only the service type and the category. Gender and hair length
            // are applied afterwards, in toProducts, to what comes back.
            val response = api.getStyleTags(apiServiceType, apiCategory)

            Result2.Success(response.toProducts(apiGender, apiHairLength))
        } catch (e: Exception) {
            // Branches are tested top to bottom and the first match wins. A subclass branch must
            // stay above any base type it extends, or it will never be reached.
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is TaldanorAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is BadRequestException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is InternalServerErrorException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is ServerNotFoundException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                }

                is DesignerException -> {
                    // Unlike the other mappings, this one copies the server's status, code,
                    // message and developerMessage, not the cause, so callers can act on the
                    // server's own error details.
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

                is SocketException -> {
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )
                }

                else -> {
                    // Exceptions not listed above, including a failed cast, are returned as they
                    // are, without being wrapped in a model exception.
                    Result2.Failure(e)
                }
            }
        }
    }
}
