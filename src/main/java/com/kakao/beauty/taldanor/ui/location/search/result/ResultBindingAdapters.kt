/*
 * Data binding adapters fill one search-result row: icons chosen by the MapItem subtype and
 * favorite flag, the name with the search term highlighted, a description shown only for places,
 * and a quoted empty-result message.
 */
package com.kakao.beauty.taldanor.ui.location.search.result

import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.model2.MapItem
import com.kakao.beauty.taldanor.ui.location.search.LocationIcons
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchResId
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchStyleResId
import com.kakao.beauty.taldanor.ui.location.search.SearchNavigation
import com.kakao.beauty.util.highlight

internal object ResultBindingAdapters {

    @JvmStatic
    @BindingAdapter("locationIcon")
    fun ImageView.bindLocationIcon(location: MapItem?) {
        // Only a Place gets the place icon; an Address, any other MapItem subtype and null all get
        // the address icon.
        setImageResource(
            if (location is MapItem.Address || location !is MapItem.Place) LocationIcons.address
            else LocationIcons.place
        )
    }

    @JvmStatic
    @BindingAdapter("locationFavoriteIcon")
    fun ImageView.bindLocationFavoriteIcon(location: MapItem?) {
        // A null location or a false favorite flag both show the not-favorite icon.
        setImageResource(
            if (location?.favorite == true) LocationIcons.favorite
            else LocationIcons.notFavorite
        )
    }

    @JvmStatic
    @BindingAdapter("locationName")
    fun TextView.bindLocationName(item: LocationSearchResultItem?) {
        text = item?.location?.name?.let {
            // Case-sensitive substring check, so name "Seoul Station" with term "seoul" is shown
            // unstyled; a null item, location or name gives empty text.
            if (it.contains(item.searchTerm)) {
                it.highlight(
                    highlightText = item.searchTerm,
                    highlightTextColor = ContextCompat.getColor(
                        context,
                        LocationSearchResId.resourceId
                    ),
                    textAppearanceSpan = TextAppearanceSpan(
                        context,
                        LocationSearchStyleResId.styleResourceId
                    )
                )
            } else it
        } ?: ""
    }

    @JvmStatic
    @BindingAdapter("locationDescription")
    fun TextView.bindLocationDescription(item: LocationSearchResultItem?) {
        // Only a Place carries contents, so addresses and null items give a null description.
        val description = item?.location?.let {
            if (it is MapItem.Place) it.contents else null
        }

        // A blank or missing description collapses the view so it takes no space.
        visibility = if (description.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        text = description ?: ""
    }

    @JvmStatic
    @BindingAdapter("resultEmptyMessage")
    fun TextView.bindResultEmptyMessage(locationName: String?) {
        // The name is wrapped in single quotes, and that same quoted string is the highlight
        // target, so only the inserted span is colored; a null name becomes ''.
        this.text = context.getString(
            SearchNavigation.emptyMessageResId,
            "'${locationName.orEmpty()}'"
        ).highlight(
            highlightText = "'${locationName.orEmpty()}'",
            highlightTextColor = ContextCompat.getColor(context, LocationSearchResId.resourceId)
        )
    }
}
