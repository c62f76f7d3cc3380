/*
 * Turns a PushMessage into a posted system notification. notifyPushMessage first tries to download
 * the message image through Glide. It waits until the load succeeds, fails, or 60 seconds pass,
 * then has buildNotification assemble and post the notification. loadBitmap turns Glide's callback
 * target into a suspending call, and getBitmap keeps hold of that target so it is cleared once the
 * load ends. The message's hashCode serves as the notification id, and hashCode plus one serves as
 * the PendingIntent request code.
 */
package com.kakao.beauty.taldanor.fcm

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.LauncherActivity
import com.kakao.beauty.model.taldanor.PushMessage
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume

object NotificationHelper {

   /**
    * Low-importance channel with vibration off, used when the message's sound mode is NONE.
    */
   @TargetApi(VERSION_CODES.O)
   private fun createNormalChannel(context: Context): NotificationChannel {
      return NotificationChannel(
         context.getString(R.string.normal_notification_id),
         context.getString(R.string.normal_notification_name),
         NotificationManager.IMPORTANCE_LOW,
      ).apply {
         description = context.getString(R.string.normal_notification_description)
         enableLights(true)
         lightColor = ContextCompat.getColor(context, R.color.yellow)
         enableVibration(false)
         lockscreenVisibility = Notification.VISIBILITY_PUBLIC
      }
   }

   private fun buildNotification(context: Context, manager: NotificationManager, message: PushMessage, image: Bitmap?): NotificationCompat.Builder {
      val intent = LauncherActivity.createIntent(context, message)
      // The request code comes from the message hash, so messages with different hashes get
      // separate PendingIntents. FLAG_ONE_SHOT lets each one fire only once, and FLAG_IMMUTABLE is
      // added only from Android S on.
      val pendingIntent = if (VERSION.SDK_INT >= VERSION_CODES.S) {
         PendingIntent.getActivity(context, message.hashCode() + 1, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
      } else {
         PendingIntent.getActivity(context, message.hashCode() + 1, intent, PendingIntent.FLAG_ONE_SHOT)
      }

      val builder = if (VERSION.SDK_INT >= VERSION_CODES.O) {
         // On Android O, initialize the notification channel.
         val channel = selectChannel(context, message)
         // Calling this for every notification is fine: recreating a channel with an existing id
         // updates only its name and description, so the importance and vibration set at first
         // creation stay.
         manager.createNotificationChannel(channel)

         // Initialize the notification builder.
         NotificationCompat.Builder(context, channel.id)

      } else {
         NotificationCompat.Builder(context)
      }

      // The launcher icon is drawn into a bitmap at its intrinsic size and serves as the large
      // icon when no image was downloaded.
      val drawable = ResourcesCompat.getDrawable(context.resources, R.mipmap.ic_launcher, null)
      // Fall back to the launcher icon when no image was loaded
      val bitmap = image ?: drawable?.let {
         Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888).apply {
            val canvas = Canvas(this)
            // Bounds must match the canvas, otherwise the drawable would draw at its default
            // bounds and leave the bitmap blank or cropped.
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
         }
      }

      builder.setSmallIcon(R.drawable.ic_stat_beauty)
      builder.setContentTitle(message.title)
      builder.setContentText(message.content)
      builder.setAutoCancel(true)
      builder.setTicker(message.content)
      builder.setContentIntent(pendingIntent)

      bitmap?.let { builder.setLargeIcon(it) }

      // The expanded picture style is used only for a real downloaded image, never for the
      // launcher-icon fallback.
      if (image != null) {
         builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
      }

      // From Android O on, sound and vibration come from the channel chosen above, so these
      // builder calls matter only on older versions.
      if (VERSION.SDK_INT < VERSION_CODES.O && message.soundMode == PushMessage.SoundMode.DEFAULT) {
         builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
         builder.setDefaults(NotificationCompat.DEFAULT_ALL)
      }

      return builder
   }

   private fun selectChannel(context: Context, message: PushMessage) = when (message.soundMode) {
      PushMessage.SoundMode.NONE -> createNormalChannel(context)
      PushMessage.SoundMode.DEFAULT -> createSoundChannel(context)
   }

   /**
    * High-importance channel with vibration, used for sound mode DEFAULT; this importance lets the
    * notification make sound.
    */
   @TargetApi(VERSION_CODES.O)
   private fun createSoundChannel(context: Context): NotificationChannel {
      return NotificationChannel(
         context.getString(R.string.sound_notification_id),
         context.getString(R.string.sound_notification_name),
         NotificationManager.IMPORTANCE_HIGH,
      ).apply {
         description = context.getString(R.string.sound_notification_description)
         enableLights(true)
         lightColor = ContextCompat.getColor(context, R.color.yellow)
         enableVibration(true)
         lockscreenVisibility = Notification.VISIBILITY_PUBLIC
      }
   }

   /**
    * Suspends until Glide reports back: a loaded bitmap resumes the coroutine with it, and a
    * failed load resumes it with null. The isActive checks stop a second resume or a resume after
    * a timeout cancel.
    */
   private suspend fun loadBitmap(block: (CustomTarget<Bitmap>) -> Unit): Bitmap? = suspendCancellableCoroutine { cont ->
      block(object : CustomTarget<Bitmap>() {
         // Clearing is done only by getBitmap once the result has been taken, so there is nothing
         // to release here.
         override fun onLoadCleared(placeholder: Drawable?) {
            // nothing
         }

         override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            if (cont.isActive) {
               cont.resume(null)
            }
         }

         override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            if (cont.isActive) {
               cont.resume(resource)
            }
         }
      })
   }

   private suspend fun getBitmap(context: Context, imageUrl: String): Bitmap? {
      // Keeps the target so the finally block can clear it whether the load succeeded, failed or
      // timed out.
      var target: CustomTarget<Bitmap>? = null
      val result = try {
         // If no callback arrives within 60 seconds, this throws TimeoutCancellationException,
         // which notifyPushMessage turns into a notification without an image.
         withTimeout(60_000L) {
            loadBitmap { t ->
               target = t
               Glide.with(context).asBitmap().load(imageUrl).into(t)
            }?.let { it.copy(it.config, false) }
         }
      } finally {
         target?.let { Glide.with(context).clear(it) }
      }
      return result
   }

   suspend fun notifyPushMessage(context: Context, message: PushMessage) {

      // Any exception during the download, including the timeout, falls back to a notification
      // without an image rather than dropping it.
      val bitmap = try {
         if (message.hasImage()) {
            getBitmap(context, message.imageUrl)
         } else {
            null
         }
      } catch (e: Exception) {
         null
      }

      val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      val builder = buildNotification(context, manager, message, bitmap)

      // A later message with the same hashCode replaces this notification instead of adding a new
      // one.
      manager.notify(message.hashCode(), builder.build())

   }
}
