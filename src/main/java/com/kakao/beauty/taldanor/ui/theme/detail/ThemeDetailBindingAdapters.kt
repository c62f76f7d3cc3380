/*
 * Data binding adapters fill the theme detail screen's views: a description whose trailing title
 * works as a link, location filter tabs, a formatted review point and a shop menu list. Each
 * adapter hides or clears its view when its data is missing.
 */
package com.kakao.beauty.taldanor.ui.theme.detail

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model2.MenuEntry2
import app.model2.ShopFilter
import app.model2.ThemeDetail
import com.google.android.material.tabs.TabLayout
import menu.MenuEventListener
import app.resids.ShopMenuAdapter
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.util.highlight

@BindingAdapter(requireAll = false, value = ["eventDescription", "eventListener"])
fun setEventDescription(textView: TextView, themeDetail: ThemeDetail?, eventListener: ThemeDetailEventListener?) {
    // The line shows when either text is non-blank; only when both are null or blank does the view
    // collapse.
    val hasText = themeDetail?.eventDescription.isNullOrBlank().not() ||
            themeDetail?.moreDescriptionTitle.isNullOrBlank().not()

    if (hasText.not()) {
        textView.visibility = View.GONE
        return
    }

    textView.visibility = View.VISIBLE

    // Both parts are joined with a space even if one is missing, so a null description gives a
    // leading space before the title.
    val message = "${themeDetail?.eventDescription ?: ""} ${themeDetail?.moreDescriptionTitle ?: ""}"
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.text = message.highlight(
        highlightText = (themeDetail?.moreDescriptionTitle ?: ""),
        highlightTextColor = ContextCompat.getColor(textView.context, R.color.color_main),
        useBold = false
    ) {
        // Runs from the highlight callback; the listener gets the URI only when it is present and
        // not blank.
        themeDetail?.moreDescriptionUri?.let { linkTargetUriString ->
            if (linkTargetUriString.isNotBlank()) {
                eventListener?.openUri(linkTargetUriString)
            }
        }
    }
}

@BindingAdapter(requireAll = true, value = ["locationTags", "eventListener"])
fun setLocationTags(tabs: TabLayout, tags: List<ShopFilter>?, eventListener: ThemeDetailEventListener?) {
    // Clearing first keeps a rebind from appending copies of the previous tabs.
    tabs.removeAllTabs()
    tags?.forEach {
        val tab = tabs.newTab().apply { tag = it }
        tab.text = it.getLocationTagText(tabs.context)
        tabs.addTab(tab, false)
    }

    // The listener hears about loaded tabs only when at least one tab was actually added.
    if (tags.isNullOrEmpty().not() && tabs.tabCount > 0) {
        eventListener?.onLocationTabsLoaded()
    }
}

@BindingAdapter("reviewPointText")
fun setReviewPointText(view: TextView, point: Float?) {
    view.text = point?.let { String.format(view.context.getString(R.string.format_review_point), it) } ?: ""
}

@BindingAdapter(requireAll = true, value = ["shopMenus", "eventListener"])
fun setShopMenus(recyclerView: RecyclerView, menus: List<MenuEntry2>?, eventListener: MenuEventListener?) {
    if (menus.isNullOrEmpty() || eventListener == null) {
        recyclerView.visibility = View.GONE
    } else {
        recyclerView.visibility = View.VISIBLE

        // An adapter already on the list is reused, keeping the listener it was built with; a new
        // one is made only otherwise.
        val menuAdapter = (recyclerView.adapter as? ShopMenuAdapter) ?: ShopMenuAdapter(eventListener)
        menuAdapter.submitList(menus)
        recyclerView.adapter = menuAdapter
    }
}

/**
 * Labels a tab by filter kind; a NormalFilter with text Area and count 12 reads Area 12.
 */
private fun ShopFilter.getLocationTagText(context: Context): String = when (this) {
    is ShopFilter.AllFilter -> context.getString(R.string.prefix_all) + " $count"
    is ShopFilter.AroundFilter -> context.getString(R.string.my_around)
    is ShopFilter.NormalFilter -> "$text $count"
}
