/*
 * Serves campaign data from BeautyApi through the ExhibitionApi interface and keeps the campaign
 * list in memory after a successful load. getOpenCampaigns is the only method that fills that
 * cache. getContainer, getScreenMetas and getExhibition each call it with forceUpdate false and
 * then filter the cached list, while fetchFromUrl goes straight to the API. The four cache methods
 * catch exceptions and return a Result: exceptions from the data-layer response package are
 * rebuilt as the same-named model exceptions, and any other exception is wrapped as is. The
 * lookups treat a failed load as an empty list, so a load error reaches their callers as not found
 * or as an empty success.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import app.api.BeautyApi
import app.api.ExhibitionApi
import app.model2.CampaignFeedback
import app.model2.ThemeItem
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.model.exception.DataNotFoundException
import result.Result2 as Result

/**
 * Campaign lookups read one in-memory list loaded from getCampaigns. Only getOpenCampaigns(true) or
 * an empty list causes a reload.
 */
class DefaultTaldanorCampaignRepository(private val repository: BeautyApi) : ExhibitionApi {

    /**
     * Shared by every lookup and replaced only by a Success from getCampaigns. A successful load
     * of zero items leaves it empty, so the next call with forceUpdate false fetches again.
     */
    private var campaigns: List<ThemeItem> = listOf()

    /**
     * Reads feedback from the given URL without touching the cache and without the exception
     * mapping used elsewhere, so anything BeautyApi throws here propagates to the caller.
     */
    override suspend fun fetchFromUrl(apiUrl: String): Result<CampaignFeedback> {
        return repository.getCampaignFeedback(apiUrl)
    }

    /**
     * Returns the cached list and loads it first when forced or when it is empty. Example: after a
     * Success of three items, getOpenCampaigns(false) returns those three with no request; after a
     * Success of zero items, every call requests again.
     */
    override suspend fun getOpenCampaigns(forceUpdate: Boolean): Result<List<ThemeItem>> {
        return try {
            if (forceUpdate || campaigns.isEmpty()) {
                // Any result other than Result.Success is returned to the caller as is, and the
                // cached list is kept.
                val result = repository.getCampaigns()
                campaigns = (result as? Result.Success<List<ThemeItem>>)?.data ?: return result
            }
            Result.Success(campaigns)
        } catch (e: Exception) {
            // Branches are tested from top to bottom and the first matching type wins. Each
            // data-layer exception becomes its model counterpart carrying cause and url, while
            // DesignerException passes status, code, message, developerMessage and url instead.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause, e.url
                    )
                )
                is TaldanorAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )
                is ServerNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> Result.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result.Failure(e)
            }
        }
    }

    override suspend fun getContainer(containerId: String): Result<ThemeItem.Container> {
        return try {
            // A failed load becomes an empty list here, so a load error reaches the caller as
            // DataNotFoundException rather than as its own Failure.
            val container = ((getOpenCampaigns(false) as? Result.Success<List<ThemeItem>>)?.data ?: emptyList()).filter {
                // Only Container items that list containerId match. shuffled().take(1) picks one
                // match at random, so if two containers both list "c1", repeated calls may return
                // either one.
                it is ThemeItem.Container && it.containers.contains(containerId)
            }.shuffled().take(1).getOrNull(0) as? ThemeItem.Container

            // The copy narrows containers to just the requested id and leaves the cached item as
            // it was. When nothing matches, a DataNotFoundException is thrown and the else branch
            // below returns it as a Failure.
            Result.Success(
                container?.copy(containers = listOf(containerId)) ?: throw DataNotFoundException()
            )
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause, e.url
                    )
                )
                is TaldanorAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )
                is ServerNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> Result.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result.Failure(e)
            }
        }
    }

    override suspend fun getScreenMetas(
        screenId: String,
        metaId: String?
    ): Result<List<ThemeItem>> {
        return try {
            // Keeps Dialog2 items whose screens map has screenId as a key. A failed load gives an
            // empty Success here rather than a Failure.
            val themeItems = ((getOpenCampaigns(false) as? Result.Success<List<ThemeItem>>)?.data ?: emptyList()).filter {
                it is ThemeItem.Dialog2 && it.screens.containsKey(screenId)
            }.filter {

                // The type check from the first filter does not carry into this lambda, so it is
                // repeated before screens can be read. A null or blank metaId keeps every item.
                if (metaId.isNullOrBlank()) true else if (it is ThemeItem.Dialog2) {
                    val list = it.screens[screenId]
                    // An absent or empty meta list for the screen matches any metaId. Example with
                    // screenId "home": screens {"home": ["a","b"]} keeps metaId "a" and drops "c";
                    // screens {"home": []} keeps both.
                    if (list.isNullOrEmpty()) true else list.contains(metaId)
                } else {
                    false
                }
            }

            // When nothing matches, the result is a Success with an empty list, unlike
            // getContainer and getExhibition, which report DataNotFoundException.
            Result.Success(themeItems)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause, e.url
                    )
                )
                is TaldanorAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )
                is ServerNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> Result.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result.Failure(e)
            }
        }
    }

    override suspend fun getExhibition(
        groupId: Long,
        campaignId: Long
    ): Result<ThemeItem> {
        return try {
            // Both groupId and id must match. If several items match, the first one in list order
            // is returned.
            val campaignItem =
                ((getOpenCampaigns(false) as? Result.Success<List<ThemeItem>>)?.data ?: emptyList())
                    .firstOrNull { it.groupId == groupId && it.id == campaignId }
            // Not found is returned directly as a Failure without throwing. A failed load also
            // ends up here because it was turned into an empty list.
            if (campaignItem != null)
                Result.Success(campaignItem)
            else
                Result.Failure(DataNotFoundException())
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause, e.url
                    )
                )
                is TaldanorAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause, e.url
                    )
                )
                is DesignerAccountNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause, e.url
                    )
                )
                is BadRequestException -> Result.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )
                is ServerNotFoundException -> Result.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is DesignerException -> Result.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                is SocketException -> Result.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result.Failure(e)
            }
        }
    }
}
