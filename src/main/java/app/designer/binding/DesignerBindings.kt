/*
 * Supplies the designerName binding attribute, showing a SimpleDesigner's name and levelName in a
 * TextView.
 */
package app.designer.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.model2.SimpleDesigner

object DesignerBindings {
    @JvmStatic
    @BindingAdapter("designerName")
    fun bindDesignerName(textView: TextView, designer: SimpleDesigner?) {
        // With a null designer the existing text stays; otherwise the two values are joined by one
        // space.
        designer?.let {
            textView.text = "${it.name} ${it.levelName}"
        }
    }
}
