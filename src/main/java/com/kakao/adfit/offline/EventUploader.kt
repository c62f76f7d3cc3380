/*
 * Holds a broadcast receiver that sends a stored JSON payload once the network is connected and
 * then unregisters itself. The pending counter and payload must both be assigned before any
 * broadcast arrives, and the counter lets only one flush send.
 */
package com.kakao.adfit.offline

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.kakao.adfit.core.NetworkUtils
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

class EventUploader {
    class RetryReceiver : BroadcastReceiver() {
        /**
         * Reading this or payload before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var pending: AtomicInteger
        lateinit var payload: JSONObject

        private fun unregister(context: Context) {
            try {
                context.unregisterReceiver(this)
            } catch (e: Exception) {
                // Receiver가 등록되지 않은 경우일 수 있으므로, 예외는 무시한다.
            }
        }

        fun flush(context: Context) {
            // getAndIncrement returns the old count, so only the caller that sees 0 sends. When
            // offline, the counter is never touched, so a later broadcast can still try.
            if (NetworkUtils.isConnected(context) && pending.getAndIncrement() == 0) {
                // 최초 1회만 진행하고, Receiver는 바로 unregister 한다
                send(uploader = null, payload = payload)
                unregister(context)
            }
        }

        override fun onReceive(context: Context, intent: Intent) {
            // Once a send has been claimed, later broadcasts only unregister the receiver.
            if (pending.get() > 0) {
                unregister(context)
            } else {
                flush(context)
            }
        }
    }

    companion object {
        @JvmStatic
        fun send(uploader: EventUploader?, payload: JSONObject) {
            throw NullPointerException()
        }
    }
}
