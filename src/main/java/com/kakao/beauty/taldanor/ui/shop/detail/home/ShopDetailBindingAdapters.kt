/*
 * Data-binding adapters that copy ShopDetail fields and related values into the views of the shop
 * detail home layout. Each runs whenever the binding framework sees a new value for its attribute.
 * Most of them hide their view when the value is null, blank or not positive. State that must
 * survive rebinds is kept on the views themselves: list adapters are reused when already attached,
 * and the favorite animation view stores its last applied state in its tag.
 */
@file:JvmName("ShopDetailBindingAdapters")

package com.kakao.beauty.taldanor.ui.shop.detail.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.kakao.beauty.taldanor.ui.shop.detail.DetailDrawableIds
import com.kakao.beauty.taldanor.ui.shop.detail.DetailLayoutIdsAlt
import com.kakao.beauty.taldanor.ui.shop.detail.DetailStringIds
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailStrings
import com.kakao.beauty.taldanor.ui.shop.detail.common.ShopContentsAdapter
import com.kakao.beauty.taldanor.ui.util.PriceFormatter
import app.taldanor.tag.TagAdapter
import app.model2.OperatingDay
import app.model2.ShopDetail
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Reuses a TagAdapter already attached to the list, so a rebind only swaps its tags; a null or
 * empty list hides the view.
 */
@BindingAdapter("additionalInfoShopTags")
fun bindShopTags(recyclerView: RecyclerView, tags: List<String>?) {
    if (!tags.isNullOrEmpty()) {
        recyclerView.visibility = View.VISIBLE
        (recyclerView.adapter as? TagAdapter ?: TagAdapter())
            .also {
                it.tags = tags
                recyclerView.adapter = it
            }
    } else {
        recyclerView.visibility = View.GONE
    }
}

@BindingAdapter("additionalInfoCollapsedTitle")
fun bindCollapsedTitle(textview: TextView, shopDetail: ShopDetail?) {
    // A null detail leaves the previous text in place. The title and info icon appear only when
    // the intro has non-blank text.
    shopDetail?.also {
        if (!shopDetail.shopIntro.isNullOrBlank()) {
            textview.apply {
                text = context?.getString(ShopDetailStrings.COLLAPSED_TITLE)
                setCompoundDrawablesWithIntrinsicBounds(DetailDrawableIds.INFO_ICON, 0, 0, 0)
            }
        } else {
            textview.text = ""
        }
    }

    // Visibility follows whatever text is present after the step above, so with a null detail it
    // keeps matching the old text.
    textview.visibility = if (textview.text.isBlank()) View.GONE else View.VISIBLE
}

@BindingAdapter("additionalInfoCollapsedDescription")
fun bindCollapsedDescription(textview: TextView, shopDetail: ShopDetail?) {
    shopDetail?.also {
        textview.text = if (!shopDetail.shopIntro.isNullOrBlank()) shopDetail.shopIntro else ""
    }

    textview.visibility = if (textview.text.isBlank()) View.GONE else View.VISIBLE
}

/**
 * With requireAll = false either attribute may be absent, and the missing value arrives as null.
 */
@BindingAdapter(
    value = ["noticeDescription", "isNoticeExpanded"],
    requireAll = false
)
fun bindNoticeDescription(textView: TextView, feedDescription: String?, expanded: Boolean?) {
    textView.text = feedDescription ?: ""
    // Only an explicit true expands; null or false clamps to the line count from the integer
    // resource.
    textView.maxLines = if (expanded == true) Int.MAX_VALUE else textView.resources.getInteger(DetailLayoutIdsAlt.NOTICE_MAX_LINES)
}

/**
 * The view's tag holds the last favorite value applied. On the first bind the tag is null, so the
 * animation jumps to its last frame without playing. Later changes play the like or unlike
 * animation. An unchanged value returns early, so a rebind never replays it; this includes null
 * meeting an empty tag.
 */
@BindingAdapter("favoriteState")
fun bindFavoriteState(lottieAnimationView: LottieAnimationView, favorite: Boolean?) {
    (lottieAnimationView.tag as? Boolean).let { aniState ->
        if (aniState == favorite) {
            return
        } else {
            lottieAnimationView.setAnimation(if (favorite == true) "lottie_common_like_button.json" else "lottie_common_unlike_button.json")
            lottieAnimationView.speed = 1.0f
            if (aniState == null) {
                lottieAnimationView.progress = 1.0f
            } else {
                if (!lottieAnimationView.isAnimating) lottieAnimationView.playAnimation()
            }
            lottieAnimationView.tag = favorite
        }
    }
}

@BindingAdapter("businessHoursTitle")
fun bindBusinessHoursTitle(textview: TextView, shopDetail: ShopDetail?) {
    val businessStatus = shopDetail?.businessStatus
    textview.text = textview.context.getString(
        when {
            businessStatus == "OPEN" -> ShopDetailStrings.BUSINESS_HOURS_OPEN
            businessStatus == "NON_WORKING_DAY" -> ShopDetailStrings.BUSINESS_HOURS_NON_WORKING
            else -> ShopDetailStrings.BUSINESS_HOURS
        }
    )
    // The selected state is on for every status except "OPEN", including a null detail.
    textview.isSelected = businessStatus != "OPEN"
}

@BindingAdapter("businessHourText")
fun bindBusinessHourText(textview: TextView, shopDetail: ShopDetail?) {
    // Trace with holiday "Sun" and hours "10:00~20:00": "OPEN" gives "10:00~20:00 (Sun)",
    // "NON_WORKING_DAY" gives " (Sun)", and any other status gives "10:00~20:00". A null detail
    // gives "".
    var holiday = if (shopDetail?.regularHoliday.isNullOrBlank()) "" else " (${shopDetail?.regularHoliday})"

    shopDetail?.also {
        val businessStatus = shopDetail.businessStatus
        holiday = when {
            businessStatus == "OPEN" -> shopDetail.businessHours + holiday
            businessStatus == "NON_WORKING_DAY" -> holiday
            else -> shopDetail.businessHours ?: ""
        }
    }

    textview.text = holiday
}

@BindingAdapter("noticeVisibility")
fun bindNoticeVisibility(view: View, shopDetail: ShopDetail?) {
    // Shown only when the notice title and the notice contents are both non-blank.
    view.visibility = if (
        !shopDetail?.announcementTitle.isNullOrBlank() && !shopDetail?.announcementContents.isNullOrBlank()
    ) View.VISIBLE else View.GONE
}

@BindingAdapter("operatingDay")
fun bindOperatingDay(textview: TextView, day: OperatingDay?) {
    // Today's short Korean weekday name comes from the device clock. A row is highlighted only
    // when its dayOfWeek string equals that name exactly.
    val today = LocalDate.now().dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.KOREAN)
    var time = ""

    // A null day clears the text but leaves the previous text appearance.
    day?.also {
        textview.setTextAppearance(
            if (it.dayOfWeek == today) DetailStringIds.TODAY_APPEARANCE else DetailStringIds.DEFAULT_APPEARANCE
        )
        // Produces "<day> <start> ~ <end>", followed by " (<notice>)" only when the closed notice
        // is non-empty.
        time = "${it.dayOfWeek} ${it.startTime} ~ ${it.endTime}${if (it.closedNotice.isNotEmpty()) " (${it.closedNotice})" else ""}"
    }

    textview.text = time
}

@BindingAdapter("operatingDays")
fun bindOperatingDays(recyclerView: RecyclerView, shopDetail: ShopDetail?) {
    // A null detail leaves the current list and adapter untouched. Otherwise an attached
    // ShopContentsAdapter is reused and receives the new day list.
    shopDetail?.also {
        (recyclerView.adapter as? ShopContentsAdapter ?: ShopContentsAdapter()).also {
            it.submitList(shopDetail.operatingDays)
            recyclerView.adapter = it
        }
    }
}

@BindingAdapter("reviewRating")
fun bindReviewRating(ratingBar: AppCompatRatingBar, rating: Float?) {
    // Rounds down to half steps: 3.7 becomes 7.4, then 7, then 3.5. A null rating shows 0.
    ratingBar.rating = rating?.let { (it * 2).toInt() / 2.0f } ?: 0.0f
}

@BindingAdapter("couponDownloadLabel")
fun bindCouponDownloadLabel(button: AppCompatButton, totalDiscountAmount: Int?) {
    // Hidden for null, zero or negative amounts. The label text is updated only when the amount is
    // non-null.
    button.visibility = if ((totalDiscountAmount ?: 0) > 0) View.VISIBLE else View.GONE
    totalDiscountAmount?.let {
        button.text = button.context.getString(
            ShopDetailStrings.COUPON_DOWNLOAD_LABEL,
            PriceFormatter.formatPrice(button.context, it)
        )
    }
}
