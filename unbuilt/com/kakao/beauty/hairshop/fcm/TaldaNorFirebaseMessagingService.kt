/*
 * Turns incoming Firebase messages into system notifications that open DeepLinkActivity.
 * onMessageReceived logs the sender and payloads, then calls sendNotification at most once per
 * message: for a data payload, or for a notification payload whose data map is empty.
 * sendNotification reads the data map into a PushMessage and copies its fields into intent extras.
 * It then builds a one-shot PendingIntent, registers a channel on Android O and later, posts the
 * notification keyed by the message's hash and passes the message to b_2.a().c.
 */
package com.kakao.beauty.hairshop.fcm

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.support.v4.app.NotificationCompat
import android.text.TextUtils
import com.b.a.b_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.data.NotificationType
import com.kakao.beauty.hairshop.data.PushMessage
import com.kakao.beauty.hairshop.ui.activity.DeepLinkActivity
import i.a.a_2

/**
 * Shows a notification for each received push message.
 */
class TaldaNorFirebaseMessagingService : FirebaseMessagingService() {

    @TargetApi(Build.VERSION_CODES.O)
    private fun sendNotification(remoteMessage: RemoteMessage) {
        // A null type lookup or a missing content, typeName, link or pushId key drops the message
        // silently; only title may be absent.
        val notificationType: NotificationType? = NotificationType.getOf(remoteMessage.data["type"])
        if (notificationType == null) return

        val content = remoteMessage.data["content"] ?: return
        val typeName = remoteMessage.data["typeName"] ?: return
        val title = remoteMessage.data["title"]
        val link = remoteMessage.data["link"] ?: return
        val id = remoteMessage.data["pushId"] ?: return
        val message = PushMessage(notificationType, content, typeName, title, link, id)
        val bundle = Bundle()
        bundle.putString("com.kakao.beauty.intent.extra.BUNDLE_KEY", "push_message")
        bundle.putString("com.kakao.beauty.intent.extra.PUSH_ID", message.id)
        bundle.putString("com.kakao.beauty.intent.extra.PUSH_TYPE", message.type.name)
        bundle.putString("com.kakao.beauty.intent.extra.PUSH_CONTENT", message.content)
        bundle.putString("com.kakao.beauty.intent.extra.PUSH_TITLE", message.title)
        bundle.putString("com.kakao.beauty.intent.extra.URI", message.link)
        val intent = DeepLinkActivity.createIntent(this, message.link, extras = bundle)
        // The request code comes from the message hash, so messages with different hashes get
        // separate PendingIntents instead of one reusing another's extras; FLAG_ONE_SHOT lets it
        // be sent once.
        val pendingIntent = PendingIntent.getActivity(this, message.hashCode() + 1, intent,
                PendingIntent.FLAG_ONE_SHOT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationBuilder: NotificationCompat.Builder

        // Channels exist only from API 26, and registering the same "TaldanorDesigner" id again on
        // each message does not create a duplicate channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a notification channel
            val notificationChannel = NotificationChannel("TaldanorDesigner", "Normal", NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.apply {
                description = "Taldanor Normal"
                enableLights(true)
                lightColor = getColor(R.color.purple_1)
                enableVibration(true)
                vibrationPattern = longArrayOf(100L, 200L, 200L, 300L)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }

            // Register the channel with the system
            notificationManager.createNotificationChannel(notificationChannel)

            // Build notification
            notificationBuilder = NotificationCompat.Builder(this, "TaldanorDesigner")
        } else {
            // Before O the builder takes no channel id.
            notificationBuilder = NotificationCompat.Builder(this)
        }
        notificationBuilder
                .setSmallIcon(message.icon)
                .setContentTitle(if (TextUtils.isEmpty(message.title)) getString(R.string.app_name) else message.title)
                .setContentText(message.content)
                .setAutoCancel(true)
                .setTicker(message.content)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        // The notification id is the message hash, so a later message with the same hash replaces
        // this notification instead of adding a new one.
        notificationManager.notify(message.hashCode(), notificationBuilder.build())
        b_2.a().c(message)
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        a_2.a("From: " + remoteMessage.a())

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            a_2.a("Message data payload: " + remoteMessage.data)

            sendNotification(remoteMessage)
        }

        // Check if message contains a notification payload.
        if (remoteMessage.c() != null) {
            a_2.a("Message Notification Body: " + remoteMessage.c()?.a())

            // The data-empty check stops a second sendNotification call when a message carries
            // both payloads.
            if (remoteMessage.data.isEmpty()) sendNotification(remoteMessage)
        }
    }
}
