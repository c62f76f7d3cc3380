/*
 * Callback through which the injection component fills in a ReportFragment's members.
 */
package com.kakao.beauty.taldanor.ui.report;

public interface ReportFragmentInjector {
  void injectFragment(ReportFragment fragment);
}
