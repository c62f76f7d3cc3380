/*
 * Wraps a shimmer placeholder binding. Binding a row only flushes its pending data-binding
 * updates, since no data is ever set.
 */
package app.dorlavel

import androidx.recyclerview.widget.RecyclerView
import app.shop.binding.ShimmerLayoutBaseBinding

class DorlaVelViewHolder(private val binding: ShimmerLayoutBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun executeBindings() {
        binding.executePendingBindings()
    }

}
