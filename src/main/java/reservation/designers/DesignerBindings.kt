/*
 * Data-binding adapter that styles a designer header text view and writes the designer name with
 * each space turned into a line break.
 */
@file:JvmName("ReservationDesignerBindings")

package reservation.designers

import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import app.model2.DesignerSummary
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationStyleIds

@BindingAdapter(value = ["headerDesignerName", "boldText"], requireAll = false)
fun TextView.bindDesignerHeader(designer: DesignerSummary.ReservationSummary?, boldText: Boolean?) {
    // Both attributes are optional; a missing or false boldText falls back to firstStyleId.
    TextViewCompat.setTextAppearance(this, when (boldText) {
        true -> ShopReservationStyleIds.secondStyleId
        else -> ShopReservationStyleIds.firstStyleId
    })
    text = designer?.name?.replace(" ", "\n") ?: ""
}
