/*
 * Data-binding adapter that sets a TextView's title from the list of favorite locations.
 */
package com.kakao.beauty.taldanor.ui.location.search.history

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.location.search.SearchResources
import app.model2.FavoriteLocation

object FavoriteLocationTitleBinder {
    @JvmStatic
    @BindingAdapter("favoriteLocationTitle")
    fun bindFavoriteLocationTitle(view: TextView, items: List<FavoriteLocation>?) {
        // A null list leaves the current text unchanged.
        items?.let {
            // With three favorites the count string is formatted with 3; an empty list shows the
            // plain title without a number.
            view.text = if (it.isNotEmpty()) {
                view.context.getString(SearchResources.favoriteLocationCount, it.size)
            } else {
                view.context.getString(SearchResources.favoriteLocation)
            }
        }
    }
}
