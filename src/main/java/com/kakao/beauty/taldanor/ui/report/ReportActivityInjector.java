/*
 * Callback that the injection component implements to fill in a ReportActivity's members.
 */
package com.kakao.beauty.taldanor.ui.report;

public interface ReportActivityInjector {
  void injectActivity(ReportActivity activity);
}
