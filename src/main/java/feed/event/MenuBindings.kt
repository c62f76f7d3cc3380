@file:JvmName("MenuBindings")

package feed.event

import android.widget.TextView
import app.model2.MenuDetail
import com.kakao.beauty.taldanor.ui.util.PriceFormatter

/**
 * Shows the menu's sale price; a missing menu leaves the text empty.
 */
fun bindMenuPrice(view: TextView, menu: MenuDetail?) {
    view.text = menu?.let { PriceFormatter.formatPrice(view.context, it.salePrice) }.orEmpty()
}
