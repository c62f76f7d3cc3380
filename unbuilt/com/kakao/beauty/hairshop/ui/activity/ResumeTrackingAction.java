/*
 * Kotlin one-argument function that ignores the activity it receives and reports a screen view
 * with an empty name to the shared tracker.
 */
package com.kakao.beauty.hairshop.ui.activity;

import com.kakao.beauty.hairshop.tracking.TrackerProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ResumeTrackingAction implements Function1<VirtualDyeingImageCropActivity, Unit> {
  /**
   * VirtualDyeingImageCropActivity.onResume passes this single INSTANCE to ViewUtils.runDelayed.
   */
  public static final ResumeTrackingAction INSTANCE = new ResumeTrackingAction();

  ResumeTrackingAction() {
  }

  @Override
  public final Unit invoke(VirtualDyeingImageCropActivity virtualDyeingImageCropActivity) {
    TrackerProvider.INSTANCE.getTracker().trackScreen("");
    return Unit.INSTANCE;
  }
}
