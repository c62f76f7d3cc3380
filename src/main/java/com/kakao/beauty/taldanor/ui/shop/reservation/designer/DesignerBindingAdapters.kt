package com.kakao.beauty.taldanor.ui.shop.reservation.designer

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.shop.reservation.ReservationStrings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 디자이너 선택 화면의 데이터 바인딩.
 *
 * - [bindDateInfoMessage]: 선택한 예약 일시를 리소스의 형식과 시스템 locale 로 표시.
 * - [bindHelpMessage]: 닉네임을 포함한 안내 문구.
 *
 * 닉네임 fallback ([ReservationStrings.member]) 은 어댑터에서만 결정되며 ViewModel 에는 받아오지 않음.
 */
object DesignerBindingAdapters {

    @JvmStatic
    @BindingAdapter("dateInfoMessage")
    fun bindDateInfoMessage(view: TextView, timeMs: Long?) {
        // The pattern comes from a string resource. Formatting uses the default locale and the
        // device's default time zone.
        val simpleDateFormat = SimpleDateFormat(
            view.context.getString(ReservationStrings.dateInfoMessage),
            Locale.getDefault()
        )
        // A null or non-positive time leaves the existing text in place and does not clear it.
        if (timeMs != null && timeMs > 0) {
            view.text = simpleDateFormat.format(Date(timeMs))
        }
    }

    @JvmStatic
    @BindingAdapter("helpMessage")
    fun bindHelpMessage(view: TextView, nickName: String?) {
        // Null, empty or whitespace-only nicknames all fall back to the member string.
        val name = if (nickName.isNullOrBlank()) view.resources.getString(ReservationStrings.member) else nickName
        view.text = view.context.getString(ReservationStrings.helpMessage, name)
    }
}
