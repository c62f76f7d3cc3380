package com.kakao.beauty.taldanor.ui.style.search.filter.nail

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.taldanor.StyleTagV2

/**
 * A nail colour is the same item when its code is; its contents when all its values are.
 */
internal object NailColorDiffCallback : DiffUtil.ItemCallback<StyleTagV2.NailColor>() {
    override fun areItemsTheSame(oldItem: StyleTagV2.NailColor, newItem: StyleTagV2.NailColor): Boolean =
        oldItem.code == newItem.code

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: StyleTagV2.NailColor, newItem: StyleTagV2.NailColor): Boolean =
        oldItem == newItem
}
