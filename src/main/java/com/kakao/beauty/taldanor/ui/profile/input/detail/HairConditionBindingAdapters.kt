/*
 * Data-binding adapters that turn one ProfileCodes value into a selectable list and its heading.
 * bindConditionItems shows the group's codes in a RecyclerView, or hides it when there are none.
 * bindConditionLabel uses getLabelRes to pick a heading string for the group and hides the
 * TextView when the group has no heading.
 */
package com.kakao.beauty.taldanor.ui.profile.input.detail

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputStrings
import com.kakao.beauty.model.taldanor.ProfileCodes
import com.kakao.beauty.util.setVisibilityState

@BindingAdapter(
    value = ["hairConditionItems", "eventListener"],
    requireAll = true
)
internal fun bindConditionItems(recyclerView: RecyclerView, profileCodes: ProfileCodes?, eventListener: HairConditionEventListener) {
    profileCodes?.codes?.let { codes ->
        if (codes.isNotEmpty()) {
            recyclerView.visibility = View.VISIBLE

            // An adapter already attached is reused, so its selected position survives rebinds. It
            // keeps the listener and group it was first created with.
            val adapter = (recyclerView.adapter as? HairConditionItemAdapter)
                ?: HairConditionItemAdapter(eventListener, profileCodes.group)

            // Setting items sends no notify call. Assigning the adapter afterwards, even the same
            // instance, makes the RecyclerView reload its rows.
            adapter.items = codes

            recyclerView.adapter = adapter
            return
        }
    }

    // A null ProfileCodes, null codes or an empty list all end up here.
    recyclerView.visibility = View.GONE
}

@BindingAdapter("hairConditionLabel")
internal fun bindConditionLabel(view: TextView, profileCodes: ProfileCodes?) {
    val labelRes = getLabelRes(profileCodes?.group)

    view.setVisibilityState(labelRes != null)

    labelRes?.let(view::setText)
}

/**
 * Returns null for null and for any group not listed, which hides the label. For example,
 * ProfileHairCurly gives hairCurlyLabel.
 */
private fun getLabelRes(group: ProfileCodes.Group?): Int? {
    return when (group) {
        ProfileCodes.Group.ProfileHairAge -> ProfileInputStrings.hairAgeLabel
        ProfileCodes.Group.ProfileHairQuantity -> ProfileInputStrings.hairQuantityLabel
        ProfileCodes.Group.ProfileHairStatus -> ProfileInputStrings.hairStatusLabel
        ProfileCodes.Group.ProfileHairVolume -> ProfileInputStrings.hairVolumeLabel
        ProfileCodes.Group.ProfileHairThickness -> ProfileInputStrings.hairThicknessLabel
        ProfileCodes.Group.ProfileScalpStatus -> ProfileInputStrings.scalpStatusLabel
        ProfileCodes.Group.ProfileHairCurly -> ProfileInputStrings.hairCurlyLabel
        else -> null
    }
}
