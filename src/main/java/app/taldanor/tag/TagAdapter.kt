/*
 * Shows a plain list of tag strings, one TagViewHolder per entry.
 */
package app.taldanor.tag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.TextBinding2

class TagAdapter : RecyclerView.Adapter<TagViewHolder>()
{
    /**
     * Assigning a new list calls no notify method, so the caller has to notify the adapter for the
     * change to show.
     */
    var tags = emptyList<String>()

    override fun onBindViewHolder(holder: TagViewHolder, position: Int)
    {
        holder.bindTag(tags[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder
    {
        val binding = TextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)

        return TagViewHolder(binding)
    }

    override fun getItemCount(): Int = tags.size
}
