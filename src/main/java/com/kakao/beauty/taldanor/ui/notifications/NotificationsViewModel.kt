/*
 * Loads notice messages once at creation and exposes them, an emptiness flag, the confirmed
 * message and a link to open as LiveData, all but the flag wrapped in Event. As the
 * NotificationEventListener, each callback runs a confirm-then-open sequence in a coroutine on
 * scope: a successful send result goes to message, then a link goes to url whether or not
 * confirmation succeeded. Each callback also logs its own analytics event, and delete and retry
 * log only for one notice subtype.
 */
package com.kakao.beauty.taldanor.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toBannerEvent
import com.kakao.beauty.taldanor.analytics.toRankingEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import app.analytics2.NotificationEvents
import kotlinx.coroutines.launch
import app.model.NotificationEventListener
import app.model2.AppNotice
import app.model2.NotificationsMessageContent
import resources2.Event
import result.Result2 as Result
import app.usecase2.GetMessagesUseCase
import app.usecase2.SendMessageUseCase

class NotificationsViewModel(
    private val getNotificationsMessagesUseCase: GetMessagesUseCase,
    private val confirmNotificationsMessageUseCase: SendMessageUseCase,
) : BaseViewModel(),
    NotificationEventListener {

    private val _messages = MutableLiveData<Event<List<AppNotice>>>()
    val notifications: LiveData<Event<List<AppNotice>>>
        get() = _messages

    private val _isEmpty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean>
        get() = _isEmpty

    private val _url = MutableLiveData<Event<String>>()
    val url: LiveData<Event<String>>
        get() = _url

    private val _message = MutableLiveData<Event<AppNotice>>()
    val message: LiveData<Event<AppNotice>>
        get() = _message

    // Confirms the message, then publishes the message's link to open.
    private fun handleMessageClick(message: AppNotice) {
        scope.launch {
            when (val result = confirmNotificationsMessageUseCase(message)) {
                is Result.Success -> {
                    _message.value = Event(result.value)
                }
                else -> Unit
            }
            // Runs after the confirm call returns, including when it fails, so the link is
            // published even if confirmation was not recorded.
            _url.value = Event(message.appLink)
        }
    }

    init {
        scope.launch {
            // An Error is rethrown from the coroutine; any other result kind leaves both LiveData
            // unset, so observers receive nothing.
            when (val result = getNotificationsMessagesUseCase()) {
                is Result.Success -> {
                    // Set before the list so code reacting to notifications can already read the
                    // matching isEmpty value.
                    _isEmpty.value = result.value.isEmpty()
                    _messages.value = Event(result.value)
                }
                is Result.Error -> throw result.throwable
                else -> Unit
            }
        }
    }

    override fun onMessageClick(message: AppNotice) {
        handleMessageClick(message)
        // Logged right after launching the confirmation, without waiting for it to finish.
        TaldanorAnalytics.logClick(
            NotificationEvents.notificationMessagePick,
            message.toBannerEvent()
        )
    }

    override fun onMessageDelete(message: AppNotice) {
        // Confirms and publishes the link exactly as a click does; analytics is logged only for
        // ButtonNotice messages.
        handleMessageClick(message)
        when (message) {
            is AppNotice.ButtonNotice -> {
                TaldanorAnalytics.logClick(
                    NotificationEvents.notificationMessageButtonPick,
                    message.toBannerEvent()
                )
            }
            else -> Unit
        }
    }

    override fun onContentClick(
        message: AppNotice,
        content: NotificationsMessageContent,
        position: Int
    ) {
        // Same confirm-then-open order as handleMessageClick, but opens content.linkUrl instead of
        // the message's appLink.
        scope.launch {
            when (val result = confirmNotificationsMessageUseCase(message)) {
                is Result.Success -> {
                    _message.value = Event(result.value)
                }
                else -> Unit
            }
            _url.value = Event(content.linkUrl)
        }
        // The tapped content's position is passed into the ranking event so the log records which
        // item in the image list was chosen.
        TaldanorAnalytics.logClick(
            NotificationEvents.notificationMessageImageListPick,
            content.toRankingEvent(position)
        )
    }

    override fun onMessageRetry(message: AppNotice) {
        // Same confirm-and-open as a click; only ImageNotice messages produce an analytics event.
        handleMessageClick(message)
        when (message) {
            is AppNotice.ImageNotice -> {
                TaldanorAnalytics.logClick(
                    NotificationEvents.notificationMessageImagePick,
                    message.toBannerEvent()
                )
            }
            else -> Unit
        }
    }

}
