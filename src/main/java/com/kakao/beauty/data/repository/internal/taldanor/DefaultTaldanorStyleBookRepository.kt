/*
 * Implements MagazineApi on two sources: BeautyApi for banners, categories and magazine records,
 * and ConfigApi for host-based lookups. The comment and share methods only turn their numeric ids
 * into strings and forward them to ConfigApi, returning its result unchanged. getMagazine combines
 * both sources: it fetches the record first, then attaches a URL looked up with the record's own
 * id. Exceptions raised while building that combined result are rewrapped by toFailure as the
 * model-package exceptions of the same names.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import app.api.BeautyApi
import app.api.ConfigApi
import app.api.MagazineApi
import app.model2.MagazineDetail
import result.Result2
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException

/**
 * Holds the two injected dependencies and no other state, so calls need no particular order.
 */
internal class DefaultTaldanorStyleBookRepository(
    private val repository: BeautyApi,
    private val remoteConfigRepository: ConfigApi
) : MagazineApi {

    override suspend fun getMagazineBanners() =
        repository.getStyleBookBanners()

    override suspend fun getMagazineCategories() =
        repository.getStyleBookCategories()

    /**
     * Passes host unchanged and the ids as decimal strings to getMagazineCommentReportUrl; for
     * example, magazineId 42 and commentId 7 become "42" and "7".
     */
    override suspend fun deleteMagazineComment(
        host: String,
        magazineId: Long,
        commentId: Long
    ) =
        remoteConfigRepository.getMagazineCommentReportUrl(
            host,
            magazineId.toString(),
            commentId.toString()
        )

    /**
     * Forwards host and magazineId, converted with toString, to getMagazineCommentListUrl.
     */
    override suspend fun getMagazineShareUrl(host: String, magazineId: Long) =
        remoteConfigRepository.getMagazineCommentListUrl(host, magazineId.toString())

    /**
     * Uses the same conversion with a third id and forwards to getMagazineCommentReplyReportUrl in
     * magazine, comment, reply order.
     */
    override suspend fun deleteCommentReply(
        host: String,
        magazineId: Long,
        commentId: Long,
        replyId: Long
    ) =
        remoteConfigRepository.getMagazineCommentReplyReportUrl(
            host,
            magazineId.toString(),
            commentId.toString(),
            replyId.toString(),
        )

    override suspend fun getMagazine(host: String, id: Long): Result2<MagazineDetail> {
        val itemResult = repository.getMagazineById(id)
        // A failed magazine fetch is returned unchanged, without going through toFailure, and no
        // URL lookup is made.
        if (itemResult !is Result2.Success) return itemResult
        val item = itemResult.data
        // Without a resolved URL the detail is still returned, with an empty url
        val url = (remoteConfigRepository.getMagazineUrl(host, item.id.toString()) as? Result2.Success)?.data
            ?: ""
        // Only exceptions from copy reach the catch. The URL lookup runs before the try, so
        // anything it throws propagates to the caller.
        return try {
            Result2.Success(
                item.copy(
                    url = url
                )
            )
        } catch (e: Exception) {
            toFailure(e)
        }
    }

    /**
     * apiUrl may be null and is passed by name, unchanged, to getMagazinesByApiUrl.
     */
    override suspend fun getMagazinesByUrl(apiUrl: String?) =
        repository.getMagazinesByApiUrl(apiUrl=apiUrl)

    // Maps data-layer exceptions to their model counterparts
    private fun toFailure(e: Exception): Result2<Nothing> = when (e) {
        is InvalidKakaoAccessTokenException -> Result2.Failure(
            com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
        )
        is TaldanorAccountNotFoundException -> Result2.Failure(
            com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
        )
        is DesignerAccountNotFoundException -> Result2.Failure(
            com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
        )
        is BadRequestException -> Result2.Failure(
            com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
        )
        is InternalServerErrorException -> Result2.Failure(
            com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
        )
        is ServerNotFoundException -> Result2.Failure(
            com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
        )
        is DesignerException -> Result2.Failure(
            com.kakao.beauty.model.exception.DesignerException(
                e.status,
                e.code,
                e.message,
                e.developerMessage,
                e.url
            )
        )
        is SocketException -> Result2.Failure(
            com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
        )
        else -> Result2.Failure(e)
    }
}
