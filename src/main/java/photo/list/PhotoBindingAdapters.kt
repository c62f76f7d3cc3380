/*
 * Data-binding entry point that fills a RecyclerView with photo items from layout attributes, or
 * hides it when there is nothing usable to show.
 */
package photo.list

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.taldanor.ui.photo.PhotoAdapterType
import app.model2.RecommendedStyle

object PhotoBindingAdapters {

    @BindingAdapter(value = ["photoItems", "photoAdapterType", "eventListener"], requireAll = false)
    @JvmStatic
    fun bindPhotoItems(recyclerView: RecyclerView, photoItems: List<RecommendedStyle>?, adapterType: PhotoAdapterType?, eventListener: PhotoEventListener?) {
        // Since requireAll is false, any unset attribute arrives as null. A null or empty list, or
        // a missing type or listener, hides the view.
        if (photoItems == null || photoItems.isEmpty() || adapterType == null || eventListener == null) {
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            // An existing PhotoAdapter is reused and keeps the type and listener it was built
            // with.
            val adapter = (recyclerView.adapter as? PhotoAdapter) ?: PhotoAdapter(adapterType, eventListener)
            adapter.submitList(photoItems)
            recyclerView.adapter = adapter
        }
    }
}
