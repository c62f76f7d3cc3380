/*
 * Supplies and deletes the Firebase Cloud Messaging push token. getFcmPushToken suspends on the
 * token Task by passing a TokenTaskListener through awaitToken, which wraps
 * suspendCancellableCoroutine. When the task completes, the listener resumes the coroutine with
 * the token, or with an empty string if the token is null.
 */
package com.kakao.beauty.data.device.internal

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.kakao.beauty.model.exception.UnknownException
import device.FcmManager
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AndroidFcmManager : FcmManager {
  /**
   * The block receives the listener and registers it on a Task. The coroutine stays suspended
   * until that listener fires or the caller is cancelled.
   */
  private suspend fun awaitToken(block: (OnCompleteListener<String>) -> Unit): String =
    suspendCancellableCoroutine { continuation ->
      block(TokenTaskListener(continuation))
    }

  private class TokenTaskListener(private val continuation: CancellableContinuation<String>) :
    OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
      if (task.isSuccessful) {
        continuation.resume(task.result.orEmpty())
      } else {
        // A failed task cancels the waiting coroutine with the task's error
        continuation.cancel(
          task.exception ?: UnknownException()
        )
      }
    }
  }

  override suspend fun getFcmPushToken(): String = coroutineScope {
    awaitToken {
      FirebaseMessaging.getInstance().token.addOnCompleteListener(it)
    }
  }

  /**
   * The Task returned by deleteToken is not awaited, so this returns before the deletion finishes.
   */
  override suspend fun deleteToken() {
    FirebaseMessaging.getInstance().deleteToken()
  }
}
