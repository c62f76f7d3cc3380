/*
 * Lists codes with single selection, stored as an item index. Each bound row gets a click callback
 * that sets selectedPosition. That setter redraws every row and tells the listener which code is
 * now selected, or null when the selection is cleared.
 */
package com.kakao.beauty.taldanor.ui.profile.input.user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.taldanor.ui.profile.input.KeywordDiffCallback
import app.databinding8.CheckedTextBinding
import app.model2.ProfileCode

class GenderAdapter(
    private val eventListener: CodeSelectListener
) : ListAdapter<ProfileCode, CodeViewHolder>(KeywordDiffCallback) {

    /**
     * Every assignment notifies the listener, even when the value does not change.
     */
    private var selectedPosition: Int? = null
        set(value) {
            field = value
            // Rebinds all rows so the previously checked row is cleared as well as the new one
            // checked.
            notifyDataSetChanged()
            eventListener.onCodeSelected(selectedCode)
        }

    /**
     * Read fresh from the current list at the stored index on every access.
     */
    private val selectedCode: ProfileCode?
        get() = selectedPosition?.let { getItem(it) }

    override fun onBindViewHolder(holder: CodeViewHolder, position: Int) {
        getItem(position)?.let {
            // With row 2 selected, tapping row 2 sets null, while tapping row 4 sets 4.
            holder.bind(it, position == selectedPosition) { pos ->
                // tapping the selected item again clears the selection
                selectedPosition = pos.takeUnless { selectedPosition == it }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodeViewHolder {
        return CodeViewHolder(
            CheckedTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
