/*
 * Fully qualified report view-model class name, used as its key.
 */
package com.kakao.beauty.taldanor.ui.report;

public final class ReportViewModelName {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.report.ReportViewModel";
  }
}
