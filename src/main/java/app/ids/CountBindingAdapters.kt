/*
 * Binding adapters that format a subscriber or view count into a string resource for a TextView. A
 * null count is shown as zero.
 */
package app.ids

import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.ids.StringIds.subscriberCountId
import app.ids.StringIds.viewCountId

@BindingAdapter("subscriberCountText")
fun bindSubscriberCountText(textView: TextView, subscriberCount: Long?) {
    textView.text = textView.context.getString(subscriberCountId, subscriberCount ?: 0L)
}

@BindingAdapter("viewCountText")
fun bindViewCountText(textView: TextView, viewCount: Long?) {
    textView.text = textView.context.getString(viewCountId, viewCount ?: 0L)
}
