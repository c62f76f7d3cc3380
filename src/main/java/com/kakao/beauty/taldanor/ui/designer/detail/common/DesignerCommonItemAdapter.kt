/*
 * Lists OperatingDay values, one row each, and computes updates with the OperatingDay diff
 * callback from the shop detail package. Each row inflates SingleValueBinding and is filled by
 * DesignerCommonItemViewHolder.bind. There are no stable ids and no custom view type here.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.taldanor.ui.shop.detail.common.OperatingDayDiffCallback
import app.databinding4.SingleValueBinding
import app.model2.OperatingDay

class DesignerCommonItemAdapter : ListAdapter<OperatingDay, DesignerCommonItemViewHolder>(OperatingDayDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignerCommonItemViewHolder {
        return SingleValueBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::DesignerCommonItemViewHolder)
    }

    override fun onBindViewHolder(holder: DesignerCommonItemViewHolder, position: Int) {
        getItem(position)?.let(holder::bind)
    }
}
