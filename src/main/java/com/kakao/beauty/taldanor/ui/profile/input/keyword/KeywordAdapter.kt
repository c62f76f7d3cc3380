package com.kakao.beauty.taldanor.ui.profile.input.keyword

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding8.ToggleTextBinding
import app.model2.ProfileCode
import com.kakao.beauty.taldanor.ui.profile.input.KeywordDiffCallback

class KeywordAdapter(private val eventListener: KeywordListener, selected: List<ProfileCode>) :
    ListAdapter<ProfileCode, KeywordViewHolder>(KeywordDiffCallback) {

    /**
     * Selection lives in the adapter, so recycled holders rebind with the right checked state.
     * It starts from the view model's selection, so a rebuilt view keeps the earlier picks.
     * Equal codes collapse into one entry.
     */
    private val selectedCodes = selected.toMutableSet()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder {
        return ToggleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            KeywordViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
        val code = getItem(position)

        if (code != null) {
            holder.bind(code, selectedCodes.contains(code)) { code, isChecked ->
                if (isChecked) {
                    selectedCodes += code
                } else {
                    selectedCodes -= code
                }

                // Every toggle reports the full selection as a new list, not just the changed
                // code.
                eventListener.onKeywordsChanged(selectedCodes.toList())
            }
        }
    }
}
