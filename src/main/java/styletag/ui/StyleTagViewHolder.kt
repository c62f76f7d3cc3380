/*
 * Binds a style tag to a recycled row and runs pending bindings at once, so the row never shows
 * the previous tag's values.
 */
package styletag.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.feed.StyleTagBinding
import com.kakao.beauty.model.taldanor.StyleTagV2

class StyleTagViewHolder(private val binding: StyleTagBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(tag: StyleTagV2) {
        binding.setStyleTag(tag)
        binding.executePendingBindings()
    }
}
