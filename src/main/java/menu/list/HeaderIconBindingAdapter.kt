/*
 * Supplies the headerIconVisible binding attribute, so layouts can show or hide a category
 * header's icon from the bound ProductCategory.
 */
package menu.list

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.model.taldanor.ProductCategory

object HeaderIconBindingAdapter {

    // The header icon is shown only for the special categories.
    @JvmStatic
    @BindingAdapter("headerIconVisible")
    fun bindHeaderIconVisible(view: ImageView, category: ProductCategory?) {
        // A null category falls to GONE like any other category, so the icon also takes no layout
        // space.
        view.visibility = if (
            category == ProductCategory.SPECIAL ||
                category == ProductCategory.ESTHETIC_SPECIAL
        ) View.VISIBLE else View.GONE
    }
}
