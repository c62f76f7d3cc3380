/*
 * Data-binding adapters for the designer detail screen that turn a nullable DesignerDetail,
 * OperatingDay or primitive into view state such as text, text appearance, max lines, margins,
 * icons and visibility. JvmStatic lets generated binding code call them as static methods. Null
 * input mostly falls back to an empty string, a default title or a hidden view. The
 * business-status adapters branch on the same OPEN and NON_WORKING_DAY strings.
 */
package com.kakao.beauty.taldanor.ui.designer.detail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.kakao.beauty.taldanor.ui.designer.detail.common.DesignerCommonItemAdapter
import com.kakao.beauty.taldanor.ui.util.PriceFormatter
import app.model2.DesignerDetail
import app.model2.OperatingDay
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

object DesignerDetailBindingAdapters {
    @JvmStatic
    @BindingAdapter("operatingDays")
    fun bindOperatingDays(recyclerView: RecyclerView, designer: DesignerDetail?) {
        designer?.let {
            // An existing DesignerCommonItemAdapter is reused, so rebinding only submits a new
            // list; a null designer leaves the RecyclerView as it was.
            val adapter = (recyclerView.adapter as? DesignerCommonItemAdapter) ?: DesignerCommonItemAdapter()
            adapter.submitList(it.operatingDays)
            recyclerView.adapter = adapter
        }
    }

    @JvmStatic
    @BindingAdapter("shopNameWithAt")
    fun bindShopNameWithAt(textView: TextView, text: String?) {
        textView.text = "@${text ?: ""}"
    }

    /**
     * introduction 텍스트뷰의 최대 줄 수를 펼침 상태에 따라 설정
     *
     * - introductionExpanded == true  → 제한 없음 (전체 표시)
     * - introductionExpanded == false 또는 null → 정수 리소스에 지정된 줄 수로 제한 (접힌 상태)
     */
    @JvmStatic
    @BindingAdapter("introductionExpanded")
    fun bindIntroductionExpanded(textView: TextView, expanded: Boolean?) {
        textView.maxLines =
            if (expanded == true) Int.MAX_VALUE else textView.resources.getInteger(IntegerResIds.introductionCollapsedMaxLines)
    }

    @JvmStatic
    @BindingAdapter("operatingDay")
    fun bindOperatingDay(textview: TextView, day: OperatingDay?) {
        var message = ""
        if (null != day) {
            val currentDay = currentDayOfWeekName
            // Only the entry whose dayOfWeek equals today's short Korean name gets styleId2, and
            // every other day gets styleId1.
            textview.setTextAppearance(
                if (day.dayOfWeek == currentDay) DesignerStyleIds.styleId2
                else DesignerStyleIds.styleId1
            )
            // For example, dayOfWeek "월", times "10:00" and "20:00" and an empty closedNotice give
            // "월 10:00 ~ 20:00"; a non-empty notice is appended in parentheses.
            message = day.dayOfWeek + " " +
                    day.startTime + " ~ " + day.endTime +
                    if (day.closedNotice.isNotEmpty()) " (" + day.closedNotice + ")" else ""
        }
        // A null day clears the text but leaves the previous text appearance in place.
        textview.text = message
    }

    // 오늘 요일의 짧은 한국어 이름 (예: '목')
    private val currentDayOfWeekName: String
        private get() = LocalDate.now()
            .dayOfWeek
            .getDisplayName(TextStyle.SHORT, Locale.KOREAN)

    @JvmStatic
    @BindingAdapter("businessHourText")
    fun bindBusinessHourText(textview: TextView, designer: DesignerDetail?) {
        // isNullOrBlank on a null designer yields true, so holiday is empty both for a missing
        // designer and for a blank regularHoliday.
        val holiday =
            if (designer?.regularHoliday.isNullOrBlank() != false) "" else " (" + designer?.regularHoliday + ")"
        // OPEN gives the hours plus the holiday part, while NON_WORKING_DAY gives only the holiday
        // part, which may be empty. Any other status, or a null designer, gives the hours or an
        // empty string.
        val businessHour = when (designer?.businessStatus) {
            "OPEN" -> "${designer.businessHours}$holiday"
            "NON_WORKING_DAY" -> holiday
            else -> designer?.businessHours.orEmpty()
        }
        textview.text = businessHour
    }

    @JvmStatic
    @BindingAdapter("businessHoursTitle")
    fun bindBusinessHoursTitle(textview: TextView, designer: DesignerDetail?) {
        textview.text = textview.context.getString(
            when (designer?.businessStatus) {
                "OPEN" -> StringIds.businessHoursOpenTitle
                "NON_WORKING_DAY" -> StringIds.businessHoursNonWorkingDayTitle
                else -> StringIds.businessHoursDefaultTitle
            }
        )
        // Selected is true for every status except OPEN, including a null designer.
        textview.isSelected = designer?.businessStatus != "OPEN"
    }

    @JvmStatic
    @BindingAdapter("designerContentEmptyMarginTop")
    fun bindDesignerContentEmptyMarginTop(view: View, givenMargin: Float) {
        val res = view.resources
        val totalMargin = res.getDimension(DimenResIds.designerContentEmptyMarginTop)
        // The top margin fills the rest of the dimension: 100px total with 40 given yields 60.
        // toInt truncates, and the result is negative when givenMargin exceeds the total.
        val emptyMargin = (totalMargin - givenMargin).toInt()
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = emptyMargin
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("favoriteState")
    fun bindFavoriteState(materialButton: MaterialButton, favorite: Boolean?) {
        val iconId =
            if (favorite == true) DesignerColorIds.colorId2
            else DesignerColorIds.colorId1
        materialButton.context?.let {
            ContextCompat.getDrawable(it, iconId)?.let { icon -> materialButton.icon = icon }
        }
    }

    @JvmStatic
    @BindingAdapter("couponDownloadLabel")
    fun bindCouponDownloadLabel(button: AppCompatButton, totalDiscountAmount: Int?) {
        // Null or non-positive amounts hide the button, but an amount of 0 still sets the label,
        // since only null skips it.
        button.visibility =
            if (totalDiscountAmount != null && totalDiscountAmount > 0) View.VISIBLE else View.GONE

        totalDiscountAmount?.let {
            button.text = button.context.getString(
                StringIds.couponDownloadLabel,
                PriceFormatter.formatPrice(button.context, it)
            )
        }
    }
}
