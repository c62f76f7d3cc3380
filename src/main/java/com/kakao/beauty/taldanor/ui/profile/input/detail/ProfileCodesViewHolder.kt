package com.kakao.beauty.taldanor.ui.profile.input.detail

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding8.ProfileListBinding
import com.kakao.beauty.model.taldanor.ProfileCodes

/**
 * Puts one group's ProfileCodes into the row binding and sets up its inner list. Turning off add,
 * remove and change animations keeps the full-range redraw after each tap from flickering.
 */
internal class ProfileCodesViewHolder(private val binding: ProfileListBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(codes: ProfileCodes) {
        binding.setCodes(codes)
        // The safe cast skips this when there is no animator or it is not a SimpleItemAnimator.
        binding.recyclerList.itemAnimator.let { it as? SimpleItemAnimator }?.apply {
            removeDuration = 0L
            addDuration = 0L
            changeDuration = 0L
        }

        binding.recyclerList.setHasFixedSize(true)
        // Applies the codes now rather than on the next frame, so the inner list and label match
        // this row before layout.
        binding.executePendingBindings()
    }
}
