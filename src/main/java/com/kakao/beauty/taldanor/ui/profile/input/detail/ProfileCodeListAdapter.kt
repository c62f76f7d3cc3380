/*
 * Outer list with one row per ProfileCodes group, updated by diffing through ProfileCodesDiffUtil.
 * Each row's binding gets the shared HairConditionEventListener and the lifecycle owner once, when
 * it is created. Its inner recyclerList also gets a flexbox layout. Binding a row only hands it
 * that row's ProfileCodes.
 */
package com.kakao.beauty.taldanor.ui.profile.input.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.databinding8.ProfileListBinding
import com.kakao.beauty.taldanor.ui.profile.input.ProfileCodesDiffUtil
import com.kakao.beauty.model.taldanor.ProfileCodes

internal class ProfileCodeListAdapter(
    private val eventListener: HairConditionEventListener,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<ProfileCodes, ProfileCodesViewHolder>(ProfileCodesDiffUtil) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCodesViewHolder {
        // This setup is the same for every row, so it runs once per created holder and not on
        // every bind.
        val profileListBinding = ProfileListBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            setDetail(eventListener)
            // Lets the binding observe LiveData and update while the owner is active.
            setLifecycleOwner(lifecycleOwner)

            // Items flow left to right and wrap onto new lines, aligned to the start, so short
            // labels pack into rows.
            recyclerList.layoutManager = FlexboxLayoutManager(parent.context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
        }

        return ProfileCodesViewHolder(profileListBinding)
    }

    override fun onBindViewHolder(holder: ProfileCodesViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }
}
