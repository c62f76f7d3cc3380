/*
 * Displays a message row built from DesignerContentsEmptyMessageItem through PriceTitleBinding.
 * Items are diffed with DesignerContentsEmptyMessageDiffCallback and get stable ids from their
 * hashCode, while the view type stays at the default 0.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding4.PriceTitleBinding

class DesignerContentsEmptyMessageAdapter :
        ListAdapter<DesignerContentsEmptyMessageItem, DesignerContentsEmptyMessageViewHolder>(DesignerContentsEmptyMessageDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignerContentsEmptyMessageViewHolder {
        return PriceTitleBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::DesignerContentsEmptyMessageViewHolder)
    }

    override fun onBindViewHolder(holder: DesignerContentsEmptyMessageViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it.message, it.givenMargin) }
    }

    /**
     * Both message and givenMargin feed the data class hashCode, so changing either one produces a
     * new id.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1

}
