/*
 * Handles incoming FCM messages. Braze messages go to Braze, and empty payloads and
 * uninstall-tracking pings are skipped. All other messages are parsed into a PushMessage, checked,
 * logged to analytics and shown through NotificationHelper. Notification work runs in a
 * Main-thread scope whose SupervisorJob is cancelled in onDestroy, so pending image downloads stop
 * with the service. New FCM tokens are forwarded to AnalyticsManager.
 */
package com.kakao.beauty.taldanor.fcm

import android.annotation.TargetApi
import android.net.Uri
import android.os.Build.VERSION_CODES
import android.util.Log
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.kakao.beauty.analytics.AnalyticsManager
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.model.taldanor.PushMessage
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Locale

class TaldanorFirebaseMessagingService : FirebaseMessagingService() {

   /**
    * With a SupervisorJob, one failed notification launch does not cancel the scope for messages
    * that arrive later.
    */
   private val job = SupervisorJob()
   private val scope = CoroutineScope(Dispatchers.Main + job)

   @TargetApi(VERSION_CODES.O)
   private fun sendNotification(data: PushMessage) = scope.launch {
      NotificationHelper.notifyPushMessage(applicationContext, data)
   }

   private fun trackPushMessage(pushMessage: PushMessage) {
      val link = Uri.parse(pushMessage.link)
      TaldanorAnalytics.logTrackingLink(link)
      TaldanorAnalytics.logPushNotification(pushMessage)
   }

   /**
    * Missing keys become empty strings, except title, which falls back to the application name.
    * Type and sound are matched by uppercasing with Locale.US: for example "default" becomes
    * DEFAULT, while "loud" or a missing sound becomes NONE, and an unknown type becomes UNKNOWN.
    */
   private fun parsePushMessage(data: Map<String, String>): PushMessage {
      return PushMessage(
         data["pushId"] ?: "",
         data["type"]?.uppercase(Locale.US)
            ?.let { typetext -> PushMessage.Type.values().find { it.name == typetext } }
            ?: PushMessage.Type.UNKNOWN,
         data["typeName"] ?: "",
         data["sound"]?.uppercase(Locale.US)
            ?.let { soundtext -> PushMessage.SoundMode.values().find { it.name == soundtext } }
            ?: PushMessage.SoundMode.NONE,
         data["title"] ?: getString(R.string.application_name),
         data["content"] ?: "",
         data["imageUrl"] ?: "",
         data["link"] ?: "",
      )
   }

   override fun onDestroy() {
      // Cancelling before super stops any launched notification work that is still running,
      // including its image download.
      job.cancel()
      super.onDestroy()
   }

   override fun onMessageReceived(remoteMessage: RemoteMessage) {
      if (Logger.isLoggable(Log.DEBUG, null)) {
         Logger.log(Log.DEBUG, null, null, "Message data payload: ${remoteMessage.data}")
      }

      // Messages handled by Braze are not processed further.
      if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) return

      val data = remoteMessage.data
      // A message without a data payload carries nothing to parse, so it produces no notification
      // here.
      if (data.isEmpty()) return

      // Check in appsFlyer with uninstall data
      if (data.containsKey("af-uinstall-tracking")) return

      // retrieve push message data from payload
      val pushMessage = parsePushMessage(data)
      if (!pushMessage.isValid()) return

      // Analytics is recorded when the message is received, before the notification is actually
      // posted.
      trackPushMessage(pushMessage)
      sendNotification(pushMessage)

   }

   override fun onNewToken(token: String) {
      super.onNewToken(token)
      // Every refreshed token is passed on so the analytics backend can keep reaching this
      // install.
      AnalyticsManager.sendToken(token)
   }
}
