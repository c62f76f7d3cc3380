/*
 * Serves remote configuration values through ConfigApi by handing each getter to
 * TaldanorRemoteConfig and switching to one fixed dispatcher for every read. Getters wrapped in
 * Result send any caught exception through failure(). It turns known data-layer API exceptions
 * into the model-layer exceptions of the same name and passes anything else through unchanged.
 * Several getters take a single field from a localizable object and assert that object non-null
 * with !!, so a missing object ends up as a Failure rather than a null value. The class keeps no
 * state beyond the injected config and the dispatcher, so the getters can be called in any order.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import kakao.model.PaymentItem
import result.Result2 as Result
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.remoteconfig.taldanor.TaldanorRemoteConfig
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOptionCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.api.ConfigApi

/**
 * Reads values from TaldanorRemoteConfig on the IO dispatcher. Getters returning Result turn any
 * thrown Exception into Result.Failure. Getters returning a plain or nullable value do not catch,
 * so their exceptions reach the caller.
 */
internal class DefaultTaldanorRemoteConfigRepository(
    private val remoteConfig: TaldanorRemoteConfig
) : ConfigApi {
    /**
     * Fixed to Dispatchers.IO rather than injected, so every getter, the uncaught ones included,
     * moves the config read off the caller's dispatcher and resumes on the caller's context
     * afterwards.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    // Maps data-layer API exceptions to their model-layer counterparts.
    private fun <T : Any> failure(e: Exception): Result<T> {
        // Branches are tested top to bottom and the first is-match wins. Each known type becomes
        // its model counterpart carrying the original cause and url, but the original exception
        // object is not attached. DesignerException instead copies status, code, message and
        // developerMessage. Any other exception, such as the NullPointerException from a !! below,
        // reaches else and is returned as is.
        return when (e) {
            is InvalidKakaoAccessTokenException -> Result.Failure(
                exception = com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    cause = e.cause,
                    url = e.url
                )
            )
            is TaldanorAccountNotFoundException -> Result.Failure(
                exception = com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
            )
            is DesignerAccountNotFoundException -> Result.Failure(
                exception = com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
            )
            is com.kakao.beauty.data.api.response.BadRequestException -> Result.Failure(
                exception = com.kakao.beauty.model.exception.BadRequestException(
                    cause = e.cause,
                    url = e.url
                )
            )
            is com.kakao.beauty.data.api.response.InternalServerErrorException -> Result.Failure(
                exception = com.kakao.beauty.model.exception.InternalServerErrorException(
                    cause = e.cause,
                    url = e.url
                )
            )
            is ServerNotFoundException -> Result.Failure(
                exception = com.kakao.beauty.model.exception.ServerNotFoundException(
                    cause = e.cause,
                    url = e.url
                )
            )
            is DesignerException -> Result.Failure(
                exception = com.kakao.beauty.model.exception.DesignerException(
                    status = e.status,
                    code = e.code,
                    message = e.message,
                    developerMessage = e.developerMessage,
                    url = e.url
                )
            )
            is SocketException -> Result.Failure(
                exception = com.kakao.beauty.model.exception.SocketException(
                    cause = e.cause,
                    url = e.url
                )
            )
            else -> Result.Failure(exception = e)
        }
    }

    override suspend fun getConfigUrl(): Result<String> =
        withContext(dispatcher) {
            try {
                // Reads request_cancellation_message from getLocalizableHtml(). If that call
                // returns null, !! throws NullPointerException, and the catch below turns it into
                // a Result.Failure holding that same exception, because no mapped branch matches
                // it.
                Result.Success(data = remoteConfig.getLocalizableHtml()!!.request_cancellation_message)
            } catch (e: Exception) {
                // failure is generic in T, which is inferred here as String so the returned
                // Failure fits Result<String>.
                failure(e)
            }
        }

    override suspend fun getBinaryPaths(): Result<List<String>> =
        withContext(dispatcher) {
            try {
                // The list is wrapped as received, so an empty list is still a Success, not a
                // Failure.
                Result.Success(data = remoteConfig.getBinaryPaths())
            } catch (e: Exception) {
                failure(e)
            }
        }

    /**
     * Unlike the Result getters, this has no try/catch. An exception from remoteConfig propagates
     * to the caller.
     */
    override suspend fun getCampaignExpirationTimeMs(): Long =
        withContext(dispatcher) {
            remoteConfig.getCampaignExpirationTimeMs()
        }

    /**
     * Like the Int max-size getters, this returns Gender directly. A throw from remoteConfig
     * reaches the caller as the data-layer exception type, not the model-layer type that failure()
     * would produce.
     */
    override suspend fun getDefaultGender(): Gender =
        withContext(dispatcher) {
            remoteConfig.getDefaultGender()
        }

    override suspend fun getDefaultLocation(): Result<SimpleLocation> =
        withContext(dispatcher) {
            try {
                Result.Success(data = remoteConfig.getDefaultLocation())
            } catch (e: Exception) {
                failure(e)
            }
        }

    override suspend fun getErme(): Result<String> =
        withContext(dispatcher) {
            try {
                Result.Success(data = remoteConfig.getErme())
            } catch (e: Exception) {
                failure(e)
            }
        }

    override suspend fun getEventUrl(host: String, eventId: String): Result<String> =
        withContext(dispatcher) {
            try {
                // host and eventId are forwarded without any check here, so an empty host reaches
                // remoteConfig as is.
                Result.Success(data = remoteConfig.getEventUrl(host, eventId))
            } catch (e: Exception) {
                failure(e)
            }
        }

    /**
     * The default radius and the radius list come from separate remoteConfig calls. Nothing in
     * this class checks that the default appears in the list.
     */
    override suspend fun getExhibitionDefaultSearchRadius(): Result<Int> =
        withContext(dispatcher) {
            try {
                Result.Success(data = remoteConfig.getExhibitionDefaultSearchRadius())
            } catch (e: Exception) {
                failure(e)
            }
        }

    /**
     * As with the radius, the default sort code is fetched apart from
     * getExhibitionSortOptionCodes, and their consistency is not checked here.
     */
    override suspend fun getExhibitionDefaultSortOptionCode(): Result<SortOptionCode> =
        withContext(dispatcher) {
            try {
                Result.Success(data = remoteConfig.getExhibitionDefaultSortOptionCode())
            } catch (e: Exception) {
                failure(e)
            }
        }

    override suspend fun getExhibitionSearchRadiusList(): Result<List<Int>> =
        withContext(dispatcher) {
            try {
                Result.Success(data = remoteConfig.getExhibitionSearchRadiusList())
            } catch (e: Exception) {
                failure(e)
            }
        }

    override suspend fun getExhibitionSortOptionCodes(): Result<List<SortOptionCode>> =
        withContext(dispatcher) {
            try {
                Result.Success(data = remoteConfig.getExhibitionSortOptionCodes())
            } catch (e: Exception) {
                failure(e)
            }
        }

    override suspend fun getIntegrity(): Result<List<String>> =
        withContext(dispatcher) {
            try {
                Result.Success(data = remoteConfig.getIntegrity())
            } catch (e: Exception) {
                failure(e)
            }
        }

    /**
     * Location search has its own default radius and list, fetched separately from the exhibition
     * ones. They are not cross-checked here either.
     */
    override suspend fun getLocationSearchDefaultRadius(): Result<Int> =
        withContext(dispatcher) {
            try {
                Result.Success(data = remoteConfig.getLocationSearchDefaultRadius())
            } catch (e: Exception) {
                failure(e)
            }
        }

    override suspend fun getLocationSearchRadiusList(): Result<List<Int>> =
        withContext(dispatcher) {
            try {
                Result.Success(data = remoteConfig.getLocationSearchRadiusList())
            } catch (e: Exception) {
                failure(e)
            }
        }

    /**
     * Uncaught, like the other max-size getters. Callers must handle a thrown exception.
     */
    override suspend fun getLocationSearchTermHistoryMaxSize(): Int =
        withContext(dispatcher) {
            remoteConfig.getLocationSearchTermHistoryMaxSize()
        }

    override suspend fun getMagazineCommentListUrl(host: String, magazineId: String): Result<String> =
        withContext(dispatcher) {
            try {
                Result.Success(data = remoteConfig.getMagazineCommentListUrl(host, magazineId))
            } catch (e: Exception) {
                failure(e)
            }
        }

    override suspend fun getMagazineCommentReplyReportUrl(
        host: String,
        magazineId: String,
        commentId: String,
        replyId: String
    ): Result<String> {
        return withContext(dispatcher) {
            try {
                // Arguments are forwarded in declaration order: host, magazineId, commentId,
                // replyId. Because all four are String, swapping two would still compile but send
                // the wrong ids.
                Result.Success(data = remoteConfig.getMagazineCommentReplyReportUrl(host, magazineId, commentId, replyId))
            } catch (e: Exception) {
                failure(e)
            }
        }
    }

    override suspend fun getMagazineCommentReportUrl(
        host: String,
        magazineId: String,
        commentId: String
    ): Result<String> {
        return withContext(dispatcher) {
            try {
                // Same forwarding as the reply report getter, minus replyId. The order is host,
                // magazineId, commentId.
                Result.Success(data = remoteConfig.getMagazineCommentReportUrl(host, magazineId, commentId))
            } catch (e: Exception) {
                failure(e)
            }
        }
    }

    override suspend fun getMagazineUrl(host: String, magazineId: String): Result<String> =
        withContext(dispatcher) {
            try {
                Result.Success(data = remoteConfig.getMagazineUrl(host, magazineId))
            } catch (e: Exception) {
                failure(e)
            }
        }

    override suspend fun getNoticeUrl(host: String): Result<String> =
        withContext(dispatcher) {
            try {
                Result.Success(data = remoteConfig.getNoticeUrl(host))
            } catch (e: Exception) {
                failure(e)
            }
        }

    override suspend fun getPaymentUrl(host: String, reservationId: String): Result<String> =
        withContext(dispatcher) {
            try {
                // reservationId is forwarded unchanged alongside host. Building the URL is left
                // entirely to remoteConfig.
                Result.Success(data = remoteConfig.getPaymentUrl(host, reservationId))
            } catch (e: Exception) {
                failure(e)
            }
        }

    override suspend fun getPgPaymentsInfoList(): Result<List<PaymentItem>> =
        withContext(dispatcher) {
            try {
                // A null list from remoteConfig becomes a NullPointerException through !!, and so
                // a Failure. Callers therefore never get Success with null, though an empty list
                // still comes back as Success.
                Result.Success(data = remoteConfig.getPgPaymentsInfoList()!!)
            } catch (e: Exception) {
                failure(e)
            }
        }

    /**
     * Returns the config value as is. Exceptions are not mapped through failure().
     */
    override suspend fun getReviewWritePhotoMaxSize(): Int =
        withContext(dispatcher) {
            remoteConfig.getReviewWritePhotoMaxSize()
        }

    /**
     * Returned without clamping, so a zero or negative value from remote config reaches the caller
     * unchanged.
     */
    override suspend fun getReviewWriteTextMaxLength(): Int =
        withContext(dispatcher) {
            remoteConfig.getReviewWriteTextMaxLength()
        }

    override suspend fun getSearchHistoryMaxSize(): Int =
        withContext(dispatcher) {
            // Separate from getLocationSearchTermHistoryMaxSize; the two limits come from
            // different remoteConfig calls.
            remoteConfig.getSearchHistoryMaxSize()
        }

    override suspend fun getVirtualDyeingMaskRatioThreshold(): Result<Double> =
        withContext(dispatcher) {
            try {
                // The threshold is returned as a raw Double. No range check is applied here.
                Result.Success(data = remoteConfig.getVirtualDyeingMaskRatioThreshold())
            } catch (e: Exception) {
                failure(e)
            }
        }

    override suspend fun getShareUrl(): Result<String> =
        withContext(dispatcher) {
            try {
                // Reads reservation_cancellation_and_refund_rule3 from getLocalizable(). A null
                // Localizable becomes a NullPointerException and therefore a Failure, as in
                // getConfigUrl.
                Result.Success(data = remoteConfig.getLocalizable()!!.reservation_cancellation_and_refund_rule3)
            } catch (e: Exception) {
                failure(e)
            }
        }

    override suspend fun getHelpUrl(): Result<String> =
        withContext(dispatcher) {
            try {
                // Same path as getShareUrl but picks reservation_cancellation_and_refund_rule1.
                // Each call fetches getLocalizable() again, because this class caches nothing.
                Result.Success(data = remoteConfig.getLocalizable()!!.reservation_cancellation_and_refund_rule1)
            } catch (e: Exception) {
                failure(e)
            }
        }

    override suspend fun getSupportUrl(): Result<String> =
        withContext(dispatcher) {
            try {
                // Picks reservation_cancellation_and_refund_rule2. The three getLocalizable
                // getters differ only in which field they return.
                Result.Success(data = remoteConfig.getLocalizable()!!.reservation_cancellation_and_refund_rule2)
            } catch (e: Exception) {
                failure(e)
            }
        }
}
