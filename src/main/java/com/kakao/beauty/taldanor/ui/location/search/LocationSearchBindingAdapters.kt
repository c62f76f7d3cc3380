/*
 * Data binding adapters for the location search views: one turns the keyboard's search action into
 * a LocationSearchRequestCallback call, and two render a reservation time in milliseconds as text
 * with format patterns from string resources. Both time adapters treat null, zero and negative
 * values as no time and show an empty string.
 */
package com.kakao.beauty.taldanor.ui.location.search

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 장소 검색 기능의 데이터 바인딩과 관련된 커스텀 어댑터 모음 */
object LocationSearchBindingAdapters {
    @JvmStatic
    @BindingAdapter("locationSearchRequestCallback")
    fun bindLocationSearchRequestCallback(
        view: EditText,
        callback: LocationSearchRequestCallback?,
    ) {
        // A null callback removes any listener set by an earlier binding, so a rebound view stops
        // reporting searches.
        if (callback == null) {
            view.setOnEditorActionListener(null)
        } else {
            // Only IME_ACTION_SEARCH is consumed: the keyboard is hidden, focus is cleared and the
            // trimmed text is sent. Returning false for other actions lets the default editor
            // handling run.
            view.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 소프트 키보드를 숨김
                    val inputMethodManager =
                        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    view.clearFocus()

                    // A null view or null text gives an empty keyword, so the callback can receive
                    // an empty string.
                    val keyword = v?.text?.toString()?.trim() ?: ""
                    callback.onSearchRequested(keyword)
                    true
                } else {
                    false
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("reservationDateTimeSearchInfoText")
    fun bindReservationDateTimeSearchInfo(view: TextView, reservationDateTimeMs: Long?) {
        view.text = if (reservationDateTimeMs == null || reservationDateTimeMs <= 0) {
            ""
        } else {
            val formatStr = view.context.getString(R.string.search_info_format)
            val sdf = SimpleDateFormat(formatStr, Locale.getDefault())
            sdf.format(Date(reservationDateTimeMs))
        }
    }

    @JvmStatic
    @BindingAdapter("reservationDateTimeText")
    fun bindReservationDateTime(view: EditText, reservationDateTimeMs: Long?) {
        view.setText(
            if (reservationDateTimeMs == null || reservationDateTimeMs <= 0) {
                ""
            } else {
                val formatStr = view.context.getString(R.string.reservation_date_time_format)
                val sdf = SimpleDateFormat(formatStr, Locale.getDefault())
                sdf.format(Date(reservationDateTimeMs))
            }
        )
    }
}
