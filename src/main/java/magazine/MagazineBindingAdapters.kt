/*
 * Data binding adapter that feeds a magazine list into a RecyclerView. It reuses the
 * MagazineAdapter already attached to the view, or creates one with the given listener.
 */
package magazine

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.model.taldanor.Magazine

@BindingAdapter(value = ["magazines", "eventListener"], requireAll = false)
fun bindMagazines(
    recyclerView: RecyclerView,
    items: List<Magazine>?,
    eventListener: MagazineEventListener?
) {
    // With a null or empty list, or no listener, nothing happens, so the view keeps whatever list
    // it showed before.
    if (!items.isNullOrEmpty() && eventListener != null) {
        // When an adapter is reused, the eventListener passed here is not applied; the rows keep
        // the listener given when that adapter was built.
        val adapter = if (recyclerView.adapter is MagazineAdapter) {
            recyclerView.adapter as MagazineAdapter
        } else {
            MagazineAdapter(eventListener)
        }

        adapter.submitList(items)
        recyclerView.adapter = adapter
    }
}
