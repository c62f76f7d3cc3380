/*
 * Shows tag strings in rows that each carry a divider, except the last row.
 */
package app.taldanor.tag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ToggleTextBinding

class TagWithDividerAdapter: RecyclerView.Adapter<TagWithDividerViewHolder>() {

    var tags = emptyList<String>()

    override fun onBindViewHolder(holder: TagWithDividerViewHolder, position: Int) {
        // The divider flag is true for every row but the last; with 3 tags, positions 0 and 1 get
        // true and position 2 gets false.
        holder.bindTag(tags[position], tags.size - 1 !=  position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagWithDividerViewHolder {
        val binding = ToggleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagWithDividerViewHolder(binding)
    }

    override fun getItemCount(): Int = tags.size
}
