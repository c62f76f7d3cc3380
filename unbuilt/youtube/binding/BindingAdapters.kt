/*
 * Shows a nullable subscriber count in a TextView. The number is formatted first and then put into
 * a format string resource; a null count leaves the current text unchanged.
 */
package youtube.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.util.PriceFormatter

@BindingAdapter("bindYoutubeSubscriberCountTextView")
fun bindYoutubeSubscriberCount(textView: TextView, subscriberCount: Long?) {

  subscriberCount?.let {
      val context = textView.context

      val text = context.getString(
          DesignerEditingAdapter.subscriberCountFormat,
          PriceFormatter.formatNumber(context, it.toInt())
      )

      textView.text = text
  }
}
