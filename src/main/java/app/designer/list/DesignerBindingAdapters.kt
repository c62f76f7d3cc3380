/*
 * Data binding adapter that writes a designer's display name into a TextView, or an empty string
 * when no designer is bound.
 */
package app.designer.list

import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.designer.ui.DesignerStrings
import app.model2.DesignerSummary

internal object DesignerBindingAdapters {

    
    @JvmStatic
    @BindingAdapter("designerNameWithCareer")
    fun bindDesignerName(view: TextView, designer: DesignerSummary.ReservationSummary?) {

        val text = if (designer != null) {
            // When career years are zero or negative, the bare name is used instead, and a null
            // name then becomes empty.
            if (designer.careerYears > 0) {
                view.context.getString(
                        DesignerStrings.designerNameWithCareer,
                        designer.name, designer.careerYears)
            } else {
                designer.name
            } ?: ""
        } else {
            ""
        }
        view.text = text
    }

}
