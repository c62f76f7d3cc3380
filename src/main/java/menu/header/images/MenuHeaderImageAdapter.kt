/*
 * Shows a list of image URLs in a RecyclerView, with one URL per position. Each item inflates a
 * MenuDetailHeaderBinding with the header listener attached.
 */
package menu.header.images

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.MenuDetailHeaderBinding
import com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderEventListener

class MenuHeaderImageAdapter(
  private val listener: MenuDetailHeaderEventListener
): RecyclerView.Adapter<MenuHeaderImageViewHolder>() {

  private var imageUrls: List<String> = emptyList()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHeaderImageViewHolder {
    return MenuHeaderImageViewHolder(
      MenuDetailHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
      it.setHeader(listener)
    })
  }

  override fun onBindViewHolder(holder: MenuHeaderImageViewHolder, position: Int) {
    holder.bind(imageUrls[position])
  }

  override fun getItemCount(): Int {
    return imageUrls.size
  }

  fun setImageUrls(imageUrls: List<String>) {
    // Replaces the list without notifying the adapter. Callers must call a notify method
    // afterwards, or the RecyclerView keeps its old count and views.
    this.imageUrls = imageUrls
  }
}
