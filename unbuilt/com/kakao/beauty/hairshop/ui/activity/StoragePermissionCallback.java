/*
 * Subscriber that the activity's requestStoragePermission attaches to its permission request,
 * holding the caller's callback and the context used for the dialog. The type parameter T is never
 * used.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.content.Context;

import com.kakao.beauty.hairshop.helper.DialogUtils;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the callback when granted; shows a dialog when denied without a rationale to show.
final class StoragePermissionCallback<T> implements Consumer<com.e.a.a_2> {
  final Function0<Unit> callback;
  final Context context;

  StoragePermissionCallback(Function0<Unit> callback, Context context) {
    this.callback = callback;
    this.context = context;
  }

  @Override
  public final void accept(com.e.a.a_2 permission) {
    if (permission.b) {
      this.callback.invoke();
      return;
    }
    // When b is false and c is true, neither branch runs and the emission is silently ignored.
    if (!permission.c) {
      DialogUtils.INSTANCE
          .showDialog(this.context, Integer.valueOf(17), NoOpStorageDenied.INSTANCE);
    }
  }
}
