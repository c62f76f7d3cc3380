// Stand-in for Braze's BrazeFirebaseMessagingService: no push comes from Braze, so none is handled.
package com.braze.push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

object BrazeFirebaseMessagingService {
    @JvmStatic
    fun handleBrazeRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean = false
}
