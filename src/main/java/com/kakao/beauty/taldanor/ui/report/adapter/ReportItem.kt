package com.kakao.beauty.taldanor.ui.report.adapter

/**
 * Single stateless value used as the list element of ReportItemAdapter.
 */
object ReportItem
