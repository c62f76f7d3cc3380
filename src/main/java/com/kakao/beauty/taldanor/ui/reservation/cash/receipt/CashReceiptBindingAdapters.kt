/*
 * Data-binding adapters that render a cash receipt's price, type, mail order, payment date and
 * publish info into TextViews, switching on the receipt state. Publishing shows placeholders or
 * progress text, Normal shows the real values, and Cancel blanks a field or strikes it through.
 */
@file:JvmName("CashReceiptBindingAdapters")

package com.kakao.beauty.taldanor.ui.reservation.cash.receipt

import android.graphics.Paint
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.util.PriceFormatter
import com.kakao.beauty.model.taldanor.CashReceipt
import com.kakao.beauty.model.taldanor.CashReceipt.State.Cancel
import com.kakao.beauty.model.taldanor.CashReceipt.State.Normal
import com.kakao.beauty.model.taldanor.CashReceipt.State.Publishing
import java.text.SimpleDateFormat
import java.util.Locale

@BindingAdapter("cashReceiptPrice", "cashReceiptState")
fun TextView.bindCashReceiptPrice(cashReceiptPrice: Int?, cashReceiptState: CashReceipt.State?) {
    // Both attributes must be non-null; otherwise the view keeps whatever text and flags it
    // already had.
    if (cashReceiptPrice == null || cashReceiptState == null) return
    text = when (cashReceiptState) {
        Publishing -> "-"
        else -> PriceFormatter.formatPrice(context, cashReceiptPrice)
    }
    paintFlags = when (cashReceiptState) {
        Publishing, Normal -> paintFlags
        Cancel -> paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}

@BindingAdapter("cashReceiptType", "cashReceiptState")
fun TextView.bindCashReceiptType(cashReceiptType: String?, cashReceiptState: CashReceipt.State?) {
    // A missing state is treated as Publishing, so the type text is shown until the receipt is
    // cancelled.
    text = when (cashReceiptState ?: Publishing) {
        Publishing, Normal -> cashReceiptType ?: ""
        Cancel -> ""
    }
}

@BindingAdapter("mailOrder", "mailOrderNumber", "cashReceiptState")
fun TextView.bindMailOrder(mailOrder: String?, mailOrderNumber: String?, cashReceiptState: CashReceipt.State?) {
    // Here a null state defaults to Normal; a blank or null order number shows only the mail order
    // text, otherwise both fill the resource pattern.
    text = when (cashReceiptState ?: Normal) {
        Publishing, Normal -> if (mailOrderNumber.isNullOrBlank()) {
            mailOrder ?: ""
        } else {
            context.getString(R.string.mail_order_number_pattern, mailOrder ?: "", mailOrderNumber)
        }
        Cancel -> ""
    }
}

@BindingAdapter("paymentDate", "cashReceiptState")
fun TextView.bindPaymentDate(paymentDateText: String?, cashReceiptState: CashReceipt.State?) {
    val paymentDate = if (paymentDateText.isNullOrBlank()) {
        ""
    } else {
        // Input must match this pattern with no zone or fraction; anything else makes parse throw
        // ParseException.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA)
        val date = inputFormat.parse(paymentDateText)

        // Output uses the Korean locale, with the full date and weekday on one line and the AM/PM
        // 12-hour time on the next.
        val outputFormat = SimpleDateFormat("yyyy년 MM월 dd일 EEEE\na hh:mm", Locale.KOREA)
        outputFormat.format(date!!) ?: ""
    }
    text = paymentDate
    paintFlags = if (cashReceiptState == Cancel) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags
    }
}

@BindingAdapter("publishInfo", "cashReceiptState")
fun TextView.bindPublishInfo(publishInfo: String?, cashReceiptState: CashReceipt.State?) {
    text = when (cashReceiptState ?: Publishing) {
        Publishing -> context.getString(R.string.publish_progress)
        Normal -> publishInfo ?: ""
        Cancel -> context.getString(R.string.publish_cancel)
    }
}
