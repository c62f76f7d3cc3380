/*
 * Kotlin no-argument function that does nothing and returns Unit; StoragePermissionCallback passes
 * its INSTANCE to DialogUtils.showDialog.
 */
package com.kakao.beauty.hairshop.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class NoOpStorageDenied implements Function0<Unit> {
  public static final NoOpStorageDenied INSTANCE = new NoOpStorageDenied();

  NoOpStorageDenied() {
  }

  @Override
  public final Unit invoke() {
    return Unit.INSTANCE;
  }
}
