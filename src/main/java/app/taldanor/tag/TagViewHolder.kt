/*
 * Binds one tag string into a text row, applying the binding at once so the text is set before the
 * row is drawn.
 */
package app.taldanor.tag

import androidx.recyclerview.widget.RecyclerView
import app.binding2.TextBinding2

class TagViewHolder(private val binding: TextBinding2) : RecyclerView.ViewHolder(binding.root)
{

    fun bindTag(tag: String)
    {
        binding.setText(tag)
        binding.executePendingBindings()
    }
}
