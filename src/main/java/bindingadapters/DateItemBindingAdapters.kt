package bindingadapters

import android.widget.CheckedTextView
import androidx.databinding.BindingAdapter
import app.model2.ReservationDate

object DateItemBindingAdapters {
    /**
     * A closed date cannot be picked; any other date can. With no date the item stays as it is.
     */
    @JvmStatic
    @BindingAdapter("dateItemChecked", "dateItem")
    fun bindDateItem(view: CheckedTextView, checked: Boolean?, date: ReservationDate?) {
        if (date == null) return
        view.isEnabled = !date.closed
    }
}
