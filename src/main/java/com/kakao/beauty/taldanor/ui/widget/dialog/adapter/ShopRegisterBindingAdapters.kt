/*
 * Data-binding adapters that turn shop-registration data into label text for TextViews, using
 * string resources and the highlight helper. The count label and request label pass a highlight
 * string and a color to highlight, and the count label also asks for bold. The request message
 * attaches a suffix to the shop name, chosen by whether the name's last syllable has a final
 * consonant.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.widget.dialog.KoreanPostpositionFormatter
import com.kakao.beauty.util.highlight
import app.model2.ShopRegister
import app.br.AppResources
import app.br.StringRes2

object ShopRegisterBindingAdapters {

  @JvmStatic
  @BindingAdapter("shopRegisterRequestCountLabel")
  fun bindRequestCountLabel(textView: TextView, shopRegister: ShopRegister) {
    val formatted = textView.context.getString(StringRes2.requestCountFormat, shopRegister.requestCount)
    val highlighted = textView.context.getString(StringRes2.requestCountHighlight, shopRegister.requestCount)
    // A zero count shows an empty-state message instead, although both count strings have already
    // been formatted above.
    textView.text = if (shopRegister.requestCount == 0L) {
      textView.context.getString(StringRes2.requestCountEmptyMessage)
    } else {
      formatted.highlight(
        highlighted,
        highlightTextColor = ContextCompat.getColor(textView.context, AppResources.requestCountColor),
        useBold = true
      )
    }
  }

  @JvmStatic
  @BindingAdapter("shopRegisterRequestLabel")
  fun bindRequestLabel(textView: TextView, label: String?) {
    val highlighted = textView.context.getString(StringRes2.requestHighlightLabel)
    textView.text = if (label.isNullOrBlank()) "" else label.highlight(
      highlighted,
      highlightTextColor = ContextCompat.getColor(textView.context, AppResources.requestLabelColor),
    )
  }


  @JvmStatic
  @BindingAdapter("shopRegisterRequestMessage")
  fun bindRequestMessage(textView: TextView, shopRegister: ShopRegister) {
    val shopName = shopRegister.shopName
    // For example, a name ending in 샵 takes requestMessageFormat1, while a name ending in 어 or in
    // a non-Hangul character takes requestMessageFormat2.
    val postPosition = KoreanPostpositionFormatter.appendPostposition(
      shopName,
      textView.context.getString(StringRes2.requestMessageFormat1),
      textView.context.getString(StringRes2.requestMessageFormat2)
    )
    textView.text = textView.context.getString(StringRes2.requestMessage, postPosition)
  }
}
