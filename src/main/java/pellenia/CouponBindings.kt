/*
 * Data-binding adapters that turn coupon attribute strings into a view's background color, an
 * image tint, a text color or a formatted expiry line. All three color adapters fall back to the
 * same default coupon color resource when parsing fails.
 */
package pellenia

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import res.Colors
import com.kakao.beauty.taldanor.ui.designer.detail.StringIds

@BindingAdapter(value = ["couponBackground"])
fun bindCouponBackground(view: View, colorString: String?) {
    view.context?.run {
        // A null or unparseable value such as "not-a-color" makes parseColor throw, so the catch
        // swaps in the default resource color, while "#FF8800" is used as given.
        val backgroundColor = try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            ContextCompat.getColor(this, Colors.DEFAULT_COUPON_COLOR)
        }
        view.setBackgroundColor(backgroundColor)
    }
}

@BindingAdapter(value = ["couponDateText"])
fun bindCouponDateText(textView: TextView, date: String?) {
    textView.context?.run {
        // A null date is passed as an empty argument, so the expiry template still renders.
        textView.text = getString(StringIds.COUPON_EXPIRED_DATE, date ?: "")
    }
}

@BindingAdapter(value = ["couponImageTint"])
fun bindCouponImageTint(imageView: ImageView, colorString: String?) {
    imageView.context?.run {
        val backgroundColor = try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            ContextCompat.getColor(this, Colors.DEFAULT_COUPON_COLOR)
        }

        imageView.setColorFilter(backgroundColor)
    }
}

@BindingAdapter(value = ["couponTextColor"])
fun bindCouponTextColor(textView: TextView, colorString: String?) {
    textView.context?.run {
        val textColor = try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            ContextCompat.getColor(this, Colors.DEFAULT_COUPON_COLOR)
        }

        textView.setTextColor(textColor)
    }
}
