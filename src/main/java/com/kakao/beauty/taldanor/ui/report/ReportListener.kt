/*
 * Declares callbacks for opening an app link URI and for choosing a report code.
 */
package com.kakao.beauty.taldanor.ui.report

import com.kakao.beauty.model.taldanor.ReportCode

interface ReportListener {
  fun onAppLinkOpened(appLinkUri: String)
  fun onReportCodeSelected(reportCode: ReportCode)
}
