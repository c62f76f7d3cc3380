/*
 * Holds a theme detail response that Gson fills from the JSON keys named in the annotations,
 * including display text, event fields, paging values and the list of ThemeShop items. It also
 * turns the raw start and end dates into a period label, and turns the event description plus
 * moreTitle into styled text for a TextView.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AppScheme
import android.content.Context
import android.support.v4.content.ContextCompat
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.google.gson.annotations.SerializedName
import com.kakao.beauty.taldanor.R

data class ThemeDetail(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("displayTitles") val displayTitles: List<String>,
    @SerializedName("displaySubTitle") val displaySubTitle: String,
    @SerializedName("moreTitle") val moreTitle: String?,
    @SerializedName("appMoreUrl") val appMoreUrl: AppScheme?,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("locationTags") val locationTags: List<String>,
    @SerializedName("location") val location: Boolean,
    @SerializedName("eventTitle") val eventTitle: String?,
    @SerializedName("eventSubTitle") val eventSubTitle: String?,
    @SerializedName("eventDescription") val eventDescription: String?,
    @SerializedName("eventImageUrl") val eventImageUrl: String?,
    @SerializedName("imageDisplay") val imageDisplay: Boolean,
    @SerializedName("hasNext") val hasNext: Boolean,
    @SerializedName("totalCount") val totalCount: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("items") val items: List<ThemeShop>
) {
    /**
     * The code expects both dates to have at least three dash-separated parts; for example, start
     * "A-B-C" and end "A-E-F" become "A.B.C - E.F".
     */
    val eventPeriod: String
        get() {
            val startDates = startDate.split("-")
            val endDates = endDate.split("-")

            // Same year: the end date omits the year
            val endText = if (startDates[0] == endDates[0]) {
                "${endDates[1]}.${endDates[2]}"
            } else {
                // When the years differ, the whole end date is shown, as in "A.B.C - G.E.F".
                endDates.joinToString(".")
            }

            return "${startDates.joinToString(".")} - $endText"
        }

    /**
     * Event info counts as present only when the image, title and subtitle are all non-null and
     * non-empty; the description is not checked.
     */
    fun hasEventInfo(): Boolean =
        eventImageUrl.isNullOrEmpty().not() && eventTitle.isNullOrEmpty().not() && eventSubTitle.isNullOrEmpty().not()

    fun eventDescription(context: Context, onClickMoreTitle: (() -> Unit)?): CharSequence {
        // The trailing space separates the description from the more title; a null or empty
        // description leaves only the more-title text.
        val text = if (eventDescription?.isNotEmpty() == true) "$eventDescription " else ""
        val moreTitleText = moreTitle.orEmpty()

        // All three spans cover the same range, so only the more-title part is colored, underlined
        // and clickable; for example, "abc" and "More" give "abc More" with spans over 4..8.
        return SpannableStringBuilder("$text$moreTitleText").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.purple_1)), text.length, text.length + moreTitleText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(UnderlineSpan(), text.length, text.length + moreTitleText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickMoreTitle?.invoke()
                }
            }, text.length, text.length + moreTitleText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
