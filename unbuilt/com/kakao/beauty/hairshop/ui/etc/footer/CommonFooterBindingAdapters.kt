/*
 * A data-binding adapter makes four labels in a footer TextView's existing text clickable, each
 * opening the URL of the app link whose type matches it. It chains makeClickable over the view's
 * current text, then assigns the result back to the view.
 */
package com.kakao.beauty.hairshop.ui.etc.footer

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.kakao.beauty.hairshop.ui.etc.R
import com.kakao.beauty.model.taldanor.AppLink
import com.kakao.beauty.util.makeClickable

/**
 * With requireAll = false, either attribute may be unbound and arrives as null, so taps then do
 * nothing.
 */
@BindingAdapter(value = ["footerLinks", "eventListener"], requireAll = false)
fun setFooterLinks(
    view: TextView,
    appLinks: List<AppLink>?,
    eventListener: FooterEventListener?
) {
    val newText = view.text.makeClickable(
        text = view.context.getString(R.string.terms_of_service),
        underline = false
    ) {
        // Only the first link of a type is used; if the list is null or holds no such type, the
        // tap is ignored.
        appLinks?.firstOrNull { it.type == AppLink.Type.POLICY }?.let {
            eventListener?.onAppLinkClick(it.url)
        }
    }.makeClickable(
        text = view.context.getString(R.string.business_info),
        underline = false
    ) {
        appLinks?.firstOrNull { it.type == AppLink.Type.COMPANY_INFO }?.let {
            eventListener?.onAppLinkClick(it.url)
        }
    }.makeClickable(
        text = view.context.getString(R.string.business_info_check),
        underline = false
    ) {
        appLinks?.firstOrNull { it.type == AppLink.Type.FAIR_TRADE_COMMISSION }?.let {
            eventListener?.onAppLinkClick(it.url)
        }
    }.makeClickable(
        text = view.context.getString(R.string.privacy_policy2),
        color = ContextCompat.getColor(view.context, R.color.white_580),
        underline = false
    ) {
        appLinks?.firstOrNull { it.type == AppLink.Type.PRIVACY }?.let {
            eventListener?.onAppLinkClick(it.url)
        }
    }
    // LinkMovementMethod is what routes taps on the text to its link spans.
    view.movementMethod = LinkMovementMethod.getInstance()
    view.text = newText
}
