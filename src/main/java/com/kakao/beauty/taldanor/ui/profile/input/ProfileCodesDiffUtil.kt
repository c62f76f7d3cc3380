package com.kakao.beauty.taldanor.ui.profile.input

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.taldanor.ProfileCodes

/**
 * One row per code group: the group identifies the row, its codes are the contents.
 */
object ProfileCodesDiffUtil : DiffUtil.ItemCallback<ProfileCodes>() {
    override fun areItemsTheSame(oldItem: ProfileCodes, newItem: ProfileCodes): Boolean = oldItem.group == newItem.group

    override fun areContentsTheSame(oldItem: ProfileCodes, newItem: ProfileCodes): Boolean = oldItem == newItem
}
