package com.kakao.beauty.data.repository.internal.taldanor

import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.History
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model2.AppNotice
import app.api.BeautyApi
import app.api.MessageApi
import result.Result2

class DefaultTaldanorNotificationsRepository(
    private val repository: BeautyApi,
    private val preferenceStorage: PreferenceStorage
) : MessageApi {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The when has no else branch, so it must list every AppNotice subtype; a new subtype will not
     * compile here until it gets its own branch. Each branch returns a copy, so the original
     * notice is left unchanged.
     */
    private fun AppNotice.markConfirmed(): AppNotice = when (this) {
        is AppNotice.DefaultNotice -> copy(confirm = true)
        is AppNotice.ButtonNotice -> copy(confirm = true)
        is AppNotice.ImageNotice -> copy(confirm = true)
        is AppNotice.ImageListNotice -> copy(confirm = true)
    }

    /**
     * A failed getMessages result is returned unchanged and does not touch the saved id.
     */
    override suspend fun getMessages(): Result2<List<AppNotice>> = when (val result = repository.getAppNotices()) {
        is Result2.Success -> {
            val histories = preferenceStorage.notificationMessageHistories
            // A message counts as confirmed when its id appears in the stored histories. Each
            // message scans the whole list, so the cost grows with messages times histories.
            val messages = result.value.map { message ->
                if (histories
                        .find { it.messageId == message.id } != null
                ) {
                    message.markConfirmed()
                } else {
                    message
                }
            }
            // The id of the last message in server order is saved as the last confirmed id,
            // whether or not the user confirmed it. An empty list leaves the saved id as it was.
            messages.lastOrNull()?.id?.let { preferenceStorage.lastConfirmedNotificationsMessageId =
                it
            }
            try {
                Result2.Success(messages)
            } catch (e: Exception) {
                // Data-layer exceptions are mapped to their model counterparts
                when (e) {
                    is InvalidKakaoAccessTokenException -> Result2.Error(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    )
                    is TaldanorAccountNotFoundException -> Result2.Error(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    )
                    is DesignerAccountNotFoundException -> Result2.Error(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    )
                    is BadRequestException -> Result2.Error(
                        com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    )
                    is InternalServerErrorException -> Result2.Error(
                        com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    )
                    is ServerNotFoundException -> Result2.Error(
                        com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    )
                    is DesignerException -> Result2.Error(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status, e.code, e.message, e.developerMessage, e.url
                        )
                    )
                    is SocketException -> Result2.Error(
                        com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    )
                    else -> Result2.Error(e)
                }
            }
        }
        else -> result
    }


    override suspend fun hasUnreadMessages(): Result2<Boolean> {
        val result = repository.getSessionId()
        val sessionId = (if (result is Result2.Success) result.value else null) ?: ""
        // A failed call or a blank id counts as nothing unread. Otherwise it is unread only when
        // the fetched id differs from the saved one: saved "7" and fetched "8" give true, and both
        // "8" give false.
        val is_unread = sessionId.isNotBlank() && sessionId != preferenceStorage.lastConfirmedNotificationsMessageId
        return Result2.Success(
            is_unread
        )
    }


    /**
     * Runs on the IO dispatcher because it reads and writes preference storage.
     */
    override suspend fun sendMessage(message: AppNotice): Result2<AppNotice> = withContext(dispatcher) {
        try {
            // A message already in the histories is not added again, so confirming it twice keeps
            // one entry but still returns it marked confirmed.
            if (preferenceStorage.notificationMessageHistories
                    .find { it.messageId == message.id } == null
            ) {
                // New entries go first, so the histories list runs from newest to oldest.
                preferenceStorage.notificationMessageHistories = listOf(
                    History.NotificationsMessage(
                        messageId = message.id
                    )
                ) + preferenceStorage.notificationMessageHistories
            }
            Result2.Success(message.markConfirmed())
        } catch (e: Exception) {
            // Data-layer exceptions are mapped to their model counterparts
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Error(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Error(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Error(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Error(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Error(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Error(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Error(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                )
                is SocketException -> Result2.Error(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Error(e)
            }
        }
    }
}
