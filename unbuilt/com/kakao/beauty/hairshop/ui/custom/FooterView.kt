/*
 * Binds a footer card with three parts: an optional latest-notice row, account actions that depend
 * on login state, and a fixed set of help, terms and company links. bindLatestNotice is the entry
 * point. It shows or hides the notice row and then always calls updateAccountActions, which
 * switches between the coupon entry and the leave-service entry and wires every link. Each click
 * first logs an analytics event under the same click category, labelled with the tapped view's
 * current text. It then opens its target through openUrl, an app scheme or an activity intent.
 */
package com.kakao.beauty.hairshop.ui.custom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.data.AnalyticsEvent.Click
import com.kakao.beauty.hairshop.data.AnalyticsEvent.ContentType
import com.kakao.beauty.hairshop.data.AppScheme
import com.kakao.beauty.hairshop.data.Notice
import com.kakao.beauty.hairshop.ui.activity.SignOutActivity
import com.kakao.beauty.hairshop.util.hide
import com.kakao.beauty.hairshop.util.setClickListener
import com.kakao.beauty.hairshop.util.show

class FooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardView(context, attrs, layoutResId = R.layout.item_view_info_and_terms) {

    /**
     * Hands the parsed URL to whichever app handles ACTION_VIEW. startActivity throws
     * ActivityNotFoundException if no app can handle it.
     */
    fun openUrl(url: String) = Intent(Intent.ACTION_VIEW).let {
        it.data = Uri.parse(url)
        context.startActivity(it)
    }

    /**
     * Can be called again whenever the notice or the login state changes. Each call sets the
     * visibility of every section again and sets its click listeners anew.
     */
    fun bindLatestNotice(isLoggedIn: Boolean, latestNotice: Notice? = null) {
        if (latestNotice != null) {
            findViewById<ConstraintLayout>(R.id.cl_latest_notice).show()

            findViewById<TextView>(R.id.tv_latest_notice).text = latestNotice.title
            findViewById<ConstraintLayout>(R.id.cl_latest_notice).setClickListener {
                // The notice number is logged as the content id. A notice without an app link logs
                // an empty raw scheme.
                AnalyticsTracker.logContent(
                    context,
                    Click.HOME_TODAY_NOTICE_AND_INFO_AND_TERMS,
                    latestNotice.number.toString(),
                    ContentType.NOTICE,
                    latestNotice.title,
                    rawScheme = latestNotice.appLink?.rawScheme ?: ""
                )
                // A notice with no app link still logs the click but opens nothing.
                latestNotice.appLink?.launch(context)
            }
        } else {
            findViewById<ConstraintLayout>(R.id.cl_latest_notice).hide()
        }

        updateAccountActions(isLoggedIn)
    }

    private fun updateAccountActions(isLoggedIn: Boolean) {
        // Only one of the coupon entry and the leave-service entry is visible at a time, and each
        // is toggled together with its own divider.
        if (isLoggedIn) {
            findViewById<TextView>(R.id.tv_register_coupon).show()
            findViewById<View>(R.id.v_divider_1).show()

            findViewById<TextView>(R.id.tv_leave_service).hide()
            findViewById<View>(R.id.v_divider_5).hide()

            findViewById<TextView>(R.id.tv_register_coupon).setClickListener {
                AnalyticsTracker.logClick(
                    context,
                    Click.HOME_TODAY_NOTICE_AND_INFO_AND_TERMS,
                    findViewById<TextView>(R.id.tv_register_coupon).text.toString()
                )
                // newIntent can return null. In that case the click is still logged but no screen
                // opens.
                AppScheme.Scheme.MyScheme(
                    appendLogin = true
                ).newIntent(context)?.let {
                    context.startActivity(it)
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_register_coupon).hide()
            findViewById<View>(R.id.v_divider_1).hide()

            findViewById<TextView>(R.id.tv_leave_service).show()
            findViewById<View>(R.id.v_divider_5).show()

            findViewById<TextView>(R.id.tv_leave_service).setClickListener {
                AnalyticsTracker.logClick(
                    context,
                    Click.HOME_TODAY_NOTICE_AND_INFO_AND_TERMS,
                    findViewById<TextView>(R.id.tv_leave_service).text.toString()
                )
                // Sign-out opens its screen through the activity's own intent factory rather than
                // a URL.
                context.startActivity(
                    SignOutActivity.factory.createIntent(context)
                )
            }
        }

        // The links from here to the end are wired on every call, whatever the login state. Each
        // one logs its label text and then opens a fixed web address in whatever app handles it.
        findViewById<TextView>(R.id.tv_inquiry).setClickListener {
            AnalyticsTracker.logClick(
                context,
                Click.HOME_TODAY_NOTICE_AND_INFO_AND_TERMS,
                findViewById<TextView>(R.id.tv_inquiry).text.toString()
            )
            openUrl("https://help.example/requests?locale=ko&service=73")
        }

        findViewById<TextView>(R.id.tv_help).setClickListener {
            AnalyticsTracker.logClick(
                context,
                Click.HOME_TODAY_NOTICE_AND_INFO_AND_TERMS,
                findViewById<TextView>(R.id.tv_help).text.toString()
            )
            openUrl("https://help.example/helps?locale=ko&service=73")
        }

        findViewById<TextView>(R.id.tv_contact_us).setClickListener {
            AnalyticsTracker.logClick(
                context,
                Click.HOME_TODAY_NOTICE_AND_INFO_AND_TERMS,
                findViewById<TextView>(R.id.tv_contact_us).text.toString()
            )
            openUrl("https://help.example/requests?category=279&locale=ko&service=73")
        }

        findViewById<TextView>(R.id.tv_inquiry_join).setClickListener {
            AnalyticsTracker.logClick(
                context,
                Click.HOME_TODAY_NOTICE_AND_INFO_AND_TERMS,
                findViewById<TextView>(R.id.tv_inquiry_join).text.toString()
            )
            openUrl("http://www.partner.example/html/index.html#firstPage")
        }

        findViewById<TextView>(R.id.tv_terms_of_service).setClickListener {
            AnalyticsTracker.logClick(
                context,
                Click.HOME_TODAY_NOTICE_AND_INFO_AND_TERMS,
                findViewById<TextView>(R.id.tv_terms_of_service).text.toString()
            )
            openUrl("http://salon.example/terms/service_policy.html")
        }

        findViewById<TextView>(R.id.tv_business_info).setClickListener {
            AnalyticsTracker.logClick(
                context,
                Click.HOME_TODAY_NOTICE_AND_INFO_AND_TERMS,
                findViewById<TextView>(R.id.tv_business_info).text.toString()
            )
            openUrl("http://salon.example/info/company.html")
        }

        findViewById<TextView>(R.id.tv_business_info_check).setClickListener {
            AnalyticsTracker.logClick(
                context,
                Click.HOME_TODAY_NOTICE_AND_INFO_AND_TERMS,
                findViewById<TextView>(R.id.tv_business_info_check).text.toString()
            )
            openUrl("http://www.ftc.go.kr/www/bizCommView.do?key=232&apv_perm_no=0000000000000000000&pageUnit=10&searchCnd=bup_nm&searchKrwd=example&pageIndex=2")
        }

        findViewById<TextView>(R.id.tv_privacy_policy).setClickListener {
            AnalyticsTracker.logClick(
                context,
                Click.HOME_TODAY_NOTICE_AND_INFO_AND_TERMS,
                findViewById<TextView>(R.id.tv_privacy_policy).text.toString()
            )
            openUrl("http://salon.example/terms/privacy_policy.html")
        }
    }
}
