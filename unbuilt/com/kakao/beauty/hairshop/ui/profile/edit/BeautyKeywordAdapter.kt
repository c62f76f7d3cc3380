/*
 * Shows one group of profile codes as a multi-select keyword list. The selection is kept in a set
 * separate from the submitted list. Each tap on a bound row adds or removes that row's code, then
 * reports the whole selection with the group to the listener. selectCodes rebuilds the selection
 * from string codes found in the current list, so it only takes effect for items already
 * submitted.
 */
package com.kakao.beauty.hairshop.ui.profile.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.hairshop.ui.profile.edit.u.ItemProfileCodeBinding
import app.model2.ProfileCode
import com.kakao.beauty.model.taldanor.ProfileCodes

class BeautyKeywordAdapter(
    private val eventListener: ProfileEditEventListener,
    private val group: ProfileCodes.Group
) : ListAdapter<ProfileCode, BeautyKeywordViewHolder>(ProfileCodeDiffCallback) {
    /**
     * Holds ProfileCode items, so membership depends on ProfileCode equality.
     */
    private val selectedCodes = mutableSetOf<ProfileCode>()

    override fun onBindViewHolder(holder: BeautyKeywordViewHolder, position: Int) {
        getItem(position)?.let { code ->
            holder.bind(
                code,
                selectedCodes.contains(code)
            ) { item, isSelected ->
                if (isSelected.not()) {
                    selectedCodes.remove(item)
                } else {
                    selectedCodes.add(item)
                }

                // Sends a snapshot list, so later taps do not change what the listener received.
                eventListener.onBeautyKeywordsChanged(group, selectedCodes.toList())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeautyKeywordViewHolder {
        val binding = ItemProfileCodeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BeautyKeywordViewHolder(binding)
    }

    fun selectCodes(codes: List<String>) {
        selectedCodes.clear()
        // Strings with no matching item in currentList are dropped and are not applied to lists
        // submitted later.
        selectedCodes.addAll(currentList.filter {
            it.code in codes
        })
        // Rebinds every row because any row's checked state may have changed.
        notifyDataSetChanged()
    }
}
