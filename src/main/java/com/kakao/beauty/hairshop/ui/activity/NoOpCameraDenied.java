/*
 * Kotlin no-argument function that does nothing and returns Unit; CameraPermissionCallback passes
 * its INSTANCE to DialogUtils.showDialog.
 */
package com.kakao.beauty.hairshop.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class NoOpCameraDenied implements Function0<Unit> {
  public static final NoOpCameraDenied INSTANCE = new NoOpCameraDenied();

  NoOpCameraDenied() {
  }

  @Override
  public final Unit invoke() {
    return Unit.INSTANCE;
  }
}
