package com.kakao.beauty.taldanor.ui.profile.input

import androidx.recyclerview.widget.DiffUtil
import app.model2.ProfileCode

/**
 * Codes are the same item when their code matches; the label text decides whether the contents
 * changed.
 */
object KeywordDiffCallback : DiffUtil.ItemCallback<ProfileCode>() {
    override fun areItemsTheSame(oldItem: ProfileCode, newItem: ProfileCode): Boolean = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: ProfileCode, newItem: ProfileCode): Boolean = oldItem == newItem
}
