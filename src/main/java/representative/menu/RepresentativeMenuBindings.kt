/*
 * Data-binding adapter for the representativeMenuInfos attribute: it shows a non-empty list
 * through a RepresentativeMenuInfoAdapter and hides the RecyclerView for null or empty input.
 */
package representative.menu

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model2.RepresentativeMenuInfo

@BindingAdapter("representativeMenuInfos")
fun RecyclerView.setRepresentativeMenuInfos(infos: List<RepresentativeMenuInfo>?) {
    if (!infos.isNullOrEmpty()) {
        visibility = View.VISIBLE
        // An existing adapter of this type is reused so submitList can diff against its previous
        // list.
        val adapter = this.adapter as? RepresentativeMenuInfoAdapter
            ?: RepresentativeMenuInfoAdapter()
        adapter.submitList(infos)
        this.adapter = adapter
    } else {
        // The old adapter and its items stay in place while hidden.
        visibility = View.GONE
    }
}
