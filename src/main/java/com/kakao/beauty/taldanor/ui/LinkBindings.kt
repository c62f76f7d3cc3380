/*
 * Opens web links either in a Chrome Custom Tab or through a generic VIEW intent, and provides
 * binding adapters for link buttons, strike-through text and a shimmer skeleton. bindWebsiteLink
 * sets a click handler that runs an optional listener and then passes the URL string to
 * openUrlString. openUrlString parses the string and lets openUrl choose: a Custom Tab only when
 * Chrome's custom tabs service resolves and the host is allowed, and otherwise an ACTION_VIEW
 * intent, where a missing handler is ignored.
 */
package com.kakao.beauty.taldanor.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import app.br.AppResources

private fun isCustomTabsAvailable(context: Context): Boolean {
    // Only Chrome's package is queried, so other browsers that offer Custom Tabs still lead to the
    // plain VIEW intent.
    val serviceIntent = Intent(ACTION_CUSTOM_TABS_CONNECTION)
    serviceIntent.`package` = "com.android.chrome"
    return context.packageManager.queryIntentServices(serviceIntent, 0).isNotEmpty()
}

@BindingAdapter("isShowSkeletonLayout")
fun bindSkeletonLayout(skeletonLayout: ShimmerFrameLayout, isShow: Boolean) {
    // showShimmer(true) starts the animation and hideShimmer stops it, and the layout's visibility
    // follows the same flag.
    if (isShow) {
        skeletonLayout.showShimmer(true)
    } else {
        skeletonLayout.hideShimmer()
    }
    skeletonLayout.isVisible = isShow
}

// Hosts that may be opened in a Custom Tab instead of an external browser.
fun Uri.isAllowedHost(): Boolean {
    // Matching is a substring test on the host, so "m.beautyshop.example" matches
    // "beautyshop.example". A URI with no host never matches.
    val allowStartWords = listOf(".portal.example", ".fashionmall.example", ".instagram.com")
    return listOf(
        "salonapp.example",
        "salonapp.onelink.example",
        "salonapp.page.example",
        "beautyshop.example",
        "beautyshop.onelink.example",
        "beautylink.page.example",
    ).any { host?.contains(it) == true } || allowStartWords.any { host?.contains(it) == true }
}

fun openUrl(
    context: Context,
    uri: Uri,
) {
    // Both checks must pass for a Custom Tab; failing either falls back to the external VIEW
    // intent.
    if (isCustomTabsAvailable(context) && uri.isAllowedHost()) {
        CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(context, AppResources.customTabToolbarColor))
            .setSecondaryToolbarColor(ContextCompat.getColor(context, AppResources.customTabSecondaryToolbarColor))
            .build()
            .launchUrl(context, uri)
    } else {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can open this URI; the tap is ignored.
        }
    }
}

fun openUrlString(
    context: Context,
    urlString: String,
) {
    // A blank string returns before parsing, so nothing opens.
    if (urlString.isBlank()) return
    val uri = Uri.parse(urlString)
    openUrl(context, uri)
}

@BindingAdapter("strikeThrough")
fun bindStrikeThrough(textView: TextView, strikeThrough: Boolean) {
    // Only the strike-through bit is toggled, and the other paint flags such as anti-aliasing are
    // kept.
    textView.paintFlags = if (strikeThrough) {
        textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter(
    value = ["websiteLink", "hideWhenEmpty", "onClickListener"],
    requireAll = false,
)
fun bindWebsiteLink(
    button: View,
    websiteUrl: String?,
    hideWhenEmpty: Boolean,
    onClickListener: View.OnClickListener?,
) {
    // When the URL is null or empty, hideWhenEmpty hides the view. Otherwise the view stays
    // visible but is made non-clickable. Because requireAll is false, an unset hideWhenEmpty
    // arrives as false.
    if (websiteUrl.isNullOrEmpty()) {
        if (hideWhenEmpty) {
            button.isVisible = false
        } else {
            button.isClickable = false
        }
        return
    }
    // Making the view visible again restores a view that an earlier empty URL hid. The caller's
    // listener runs before the URL opens.
    button.isVisible = true
    button.setOnClickListener { view ->
        onClickListener?.onClick(view)
        openUrlString(view.context, websiteUrl)
    }
}
