/*
 * Shows style tags in a RecyclerView. Each row binding gets the shared click listener once, when
 * it is created, and binding a position passes that tag to its view holder.
 */
package styletag.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.feed.StyleTagBinding
import com.kakao.beauty.model.taldanor.StyleTagV2

class StyleTagAdapter(private val listener: StyleTagClickListener) :
    RecyclerView.Adapter<StyleTagViewHolder>() {

    /**
     * Assigning a new list sends no change notification by itself.
     */
    var tags: List<StyleTagV2> = emptyList()

    override fun onBindViewHolder(holder: StyleTagViewHolder, position: Int) {
        holder.bind(tags[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleTagViewHolder {
        val binding =
            StyleTagBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                setClickHandler(listener)
            }
        return StyleTagViewHolder(binding)
    }

    override fun getItemCount(): Int = tags.size
}
