package com.kakao.beauty.taldanor.ui.signup

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows of the sign-up list: the HeaderItem and FooterItem markers and ServicePolicy items. A
 * marker is the same row only as itself; policies compare by their fields.
 */
object SignUpDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
