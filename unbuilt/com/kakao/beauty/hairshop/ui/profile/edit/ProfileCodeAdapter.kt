/*
 * Single-select list of profile codes. The selection is stored as a position in the list. Tapping
 * the selected row clears it, and tapping another row moves it. Each tap redraws all rows and
 * reports the selected item, or null, with the group. A code requested before its item is in the
 * list is kept as pending and matched on the next submitList, provided nothing is selected by
 * then.
 */
package com.kakao.beauty.hairshop.ui.profile.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.hairshop.ui.profile.edit.u.ItemProfileCodeBinding
import app.model2.ProfileCode
import com.kakao.beauty.model.taldanor.ProfileCodes

class ProfileCodeAdapter(
    private val eventListener: ProfileEditEventListener,
    private val group: ProfileCodes.Group
) : ListAdapter<ProfileCode, ProfileCodeViewHolder>(ProfileCodeDiffCallback) {
    /**
     * Index into the list; null means nothing is selected.
     */
    private var selectedPosition: Int? = null
    private fun findSelectedItem(): ProfileCode? {
        return selectedPosition?.let {
            getItem(it)
        }
    }

    private var pendingCode: String? = null

    override fun onBindViewHolder(holder: ProfileCodeViewHolder, position: Int) {
        getItem(position)?.let { code ->
            holder.bind(code, (selectedPosition != null) && (position == selectedPosition)) {
                // A value equal to the current selection toggles it off, and any other value
                // replaces it.
                selectedPosition = if (selectedPosition == it) {
                    null
                } else {
                    it
                }
                notifyDataSetChanged()
                // Reads the item at the new position, after the update above.
                eventListener.onProfileCodeSelected(group, findSelectedItem())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCodeViewHolder {
        val binding = ItemProfileCodeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProfileCodeViewHolder(binding)
    }

    fun selectCode(code: String?) {
        val index = currentList.indexOfFirst {
            it.code == code
        }
        // For example, a code that is absent gives index -1. It is then stored as pending, and any
        // current selection stays as it is.
        if (index >= 0) {
            selectedPosition = index
        } else {
            pendingCode = code
        }
        notifyDataSetChanged()
    }

    override fun submitList(list: MutableList<ProfileCode>?) {
        super.submitList(list)
        // Searches the list that was passed in rather than currentList. The pending code is
        // cleared after this single attempt. A null list leaves selectedPosition null.
        if (selectedPosition == null && pendingCode != null) {
            selectedPosition = list?.indexOfFirst {
                it.code == pendingCode
            }
            pendingCode = null
            notifyDataSetChanged()
        }
    }
}
