package com.kakao.beauty.taldanor.ui.report.adapter

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.taldanor.ReportCode

/**
 * Report codes are compared by equality, both for identity and for contents.
 */
object ReportCodeDiffCallback : DiffUtil.ItemCallback<ReportCode>() {
    override fun areItemsTheSame(oldItem: ReportCode, newItem: ReportCode): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ReportCode, newItem: ReportCode): Boolean = oldItem == newItem
}
