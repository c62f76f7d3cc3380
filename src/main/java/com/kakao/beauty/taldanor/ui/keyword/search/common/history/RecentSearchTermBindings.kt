package com.kakao.beauty.taldanor.ui.keyword.search.common.history

import android.widget.TextView
import androidx.databinding.BindingAdapter

object RecentSearchTermBindings {
    /**
     * Static so data binding can call it for recentSearchTermDate. The time may be null.
     */
    @JvmStatic
    @BindingAdapter("recentSearchTermDate")
    fun setRecentSearchTermDate(view: TextView, time: Long?) {
        // Does nothing with the view or the time.
    }
}
