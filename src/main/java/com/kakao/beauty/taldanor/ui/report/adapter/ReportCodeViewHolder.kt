/*
 * Binds one ReportCode row and turns taps into position updates for its adapter. The check box and
 * title both check and expand this row. The arrow passes null as the checked position, so it only
 * toggles expansion.
 */
package com.kakao.beauty.taldanor.ui.report.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.model.taldanor.ReportCode
import com.kakao.beauty.util.BindingAdapters.setOnSingleClick
import wd.ReportItemBinding as ReportCodeBinding

class ReportCodeViewHolder(private val binding: ReportCodeBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(code: ReportCode, checked: Boolean, expanded: Boolean, callback: (newChecked: Int?, newExpanded: Int) -> Unit) {
        binding.setReportCode(code)
        binding.setChecked(checked)
        binding.setExpanded(expanded)
        // Applies the new values at once, so a recycled row shows no stale state before the next
        // frame.
        binding.executePendingBindings()
        // Listeners are set again on every bind, so each tap uses the callback from the latest
        // bind.
        binding.checkBox.setOnSingleClick { onRadioClick(callback, it) }
        binding.titleText.setOnSingleClick { onTitleClick(callback, it) }
        binding.arrowIcon.setOnSingleClick { onExpandClick(callback, it) }
    }

    private fun onRadioClick(callback: (newChecked: Int?, newExpanded: Int) -> Unit, view: View) {
        // Ticks the box immediately. The adapter's redraw then keeps it ticked only if this
        // position became checkedPosition.
        binding.checkBox.isChecked = true
        callback(bindingAdapterPosition, bindingAdapterPosition)
    }


    private fun onTitleClick(callback: (newChecked: Int?, newExpanded: Int) -> Unit, view: View) {
        binding.checkBox.isChecked = true
        callback(bindingAdapterPosition, bindingAdapterPosition)
    }

    private fun onExpandClick(callback: (newChecked: Int?, newExpanded: Int) -> Unit, view: View) {
        callback(null, bindingAdapterPosition)
    }
}
