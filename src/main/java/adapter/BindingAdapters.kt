package adapter

import android.view.View
import androidx.databinding.BindingAdapter

object BindingAdapters {
    /**
     * A view that may be edited only when [enabled] is true; null counts as not editable.
     */
    @JvmStatic
    @BindingAdapter("editEnabled")
    fun setEditEnabled(view: View, enabled: Boolean?) {
        view.isEnabled = enabled == true
    }
}
