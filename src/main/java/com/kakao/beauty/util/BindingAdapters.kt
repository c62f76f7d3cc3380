/*
 * Data binding adapters that let layout XML attributes drive image loading, visibility, text and
 * click handling. String image adapters convert to Uri and delegate to their Uri counterparts,
 * which pass the model to Picasso or Glide. Circular images go through a custom bitmap target that
 * can paint a border via addCircleBorder. Emoji text goes through EmojiCompat and, if that throws,
 * is stripped with a shared regex instead. Exceptions from Glide calls are caught and dropped, so
 * they never escape binding.
 */
package com.kakao.beauty.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spanned
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.net.toUri
import androidx.databinding.BindingAdapter
import androidx.emoji.text.EmojiCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.squareup.picasso.Picasso

import kotlin.math.min

import resources2.ResourceIds

object BindingAdapters {
    /**
     * Matches any character outside the letter, mark, digit, punctuation, separator, format,
     * surrogate and whitespace classes, so symbols and control characters are removed; for example
     * "A+B" becomes "AB".
     */
    private val disallowedCharsRegex: Regex =
        "[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]".toRegex()

    @JvmStatic
    @BindingAdapter(value = ["bigImageUri", "placeholder"], requireAll = false)
    fun setBigImageUri(imageView: ImageView, bigImageUri: Uri?, placeholder: Drawable?) {
        Picasso.get()
            .load(bigImageUri)
            .apply {
                // The placeholder doubles as the error drawable; with no placeholder, neither is
                // set.
                placeholder?.let { drawable ->
                    placeholder(drawable)
                    error(drawable)
                }
            }
            .into(imageView)
    }

    @BindingAdapter(value = ["bigImageUrl", "placeholder"], requireAll = false)
    @JvmStatic
    fun setBigImageUrl(imageView: ImageView, bigImageUrl: String?, placeholder: Drawable?) {
        setBigImageUri(imageView, bigImageUrl?.toUri(), placeholder)
    }

    /**
     * Used by setProfileImage to load any Glide model center-cropped; an exception while starting
     * the load, such as Glide rejecting a destroyed activity, is dropped.
     */
    private fun loadGlideObject(imageView: ImageView, loadObject: Any?) {
        try {
            Glide.with(imageView).load(loadObject).apply(
                RequestOptions().centerCrop()
            )
                .into(imageView)
        } catch (e: Exception) {
        }
    }

    /**
     * Crops to a circle, paints the border onto the bitmap when borderSize is positive, then wraps
     * the bitmap in a circular RoundedBitmapDrawable.
     */
    private fun loadCircleImage(imageView: ImageView, loadObject: Any?, borderSize: Float, borderColor: Int) {
        try {
            Glide.with(imageView)
                .asBitmap()
                .load(loadObject)
                .apply(RequestOptions.circleCropTransform())
                .into(object : BitmapImageViewTarget(imageView) {
                    override fun setResource(resource: Bitmap?) {
                        imageView.setImageDrawable(
                            resource?.let {
                                RoundedBitmapDrawableFactory.create(
                                    imageView.resources,
                                    if (borderSize > 0f) resource.addCircleBorder(borderSize, borderColor) else resource
                                ).apply {
                                    isCircular = true
                                }
                            }
                        )
                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * For a missing attribute, data binding passes Java defaults (0f, 0), so the Kotlin defaults
     * apply only to Kotlin callers.
     */
    @BindingAdapter(value = ["circleImageUrl", "borderSize", "borderColor"], requireAll = false)
    @JvmStatic
    fun setCircleImageUrl(imageView: ImageView, circleImageUrl: String?, borderSize: Float = 0f, borderColor: Int = Color.WHITE) {
        loadCircleImage(imageView, circleImageUrl, borderSize, borderColor)
    }

    @JvmStatic
    fun Bitmap.addCircleBorder(borderSize: Float, borderColor: Int): Bitmap {
        // Grows the canvas by borderSize on each side; for example, borderSize 4 on a 100x80
        // bitmap gives 108x88, center (54, 44) and radius 40.
        val borderOffset = (borderSize * 2).toInt()
        val halfWidth = width / 2
        val halfHeight = height / 2
        val circleRadius = min(halfWidth, halfHeight).toFloat()
        val newBitmap = Bitmap.createBitmap(
            width + borderOffset,
            height + borderOffset,
            Bitmap.Config.ARGB_8888
        )

        // Center coordinates of the image
        val centerX = halfWidth + borderSize
        val centerY = halfHeight + borderSize

        // Initialize Paint
        val paint = Paint()

        // Create Canvas
        val canvas = Canvas(newBitmap).apply {
            // Draw transparent background
            drawARGB(0, 0, 0, 0)
        }

        // Draw the circular mask
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        // The filled circle is a mask: SRC_IN keeps image pixels only inside it, so the corners
        // stay transparent.
        canvas.drawCircle(centerX, centerY, circleRadius, paint)

        // Draw the image in the circular area
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(this, borderSize, borderSize, paint)

        // Draw the border
        paint.xfermode = null
        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        paint.strokeWidth = borderSize
        // The stroke is centered on the same radius, so half its width covers the image edge and
        // half falls in the added margin.
        canvas.drawCircle(centerX, centerY, circleRadius, paint)

        return newBitmap
    }

    @BindingAdapter("goneUnless")
    @JvmStatic
    fun setGoneUnless(view: View, visible: Boolean) {
        view.visibility = if (visible) VISIBLE else GONE
    }

    @BindingAdapter("groupGoneUnless")
    @JvmStatic
    fun setGroupGoneUnless(group: Group, visible: Boolean) {
        // Visibility set on a ConstraintLayout Group applies to every view it references.
        group.visibility = if (visible) VISIBLE else GONE
    }

    @BindingAdapter(value = ["imageUri", "placeholder"], requireAll = false)
    @JvmStatic
    fun setImageUri(imageView: ImageView, imageUri: Uri?, placeholder: Drawable?) {
        try {
            // With no URI, the placeholder drawable becomes the Glide model, replacing any earlier
            // request on the view.
            if (imageUri == null) {
                Glide.with(imageView).load(placeholder).into(imageView)
            } else {
                Glide
                    .with(imageView)
                    .load(imageUri)
                    .apply(RequestOptions().placeholder(placeholder))
                    .into(imageView)
            }
        } catch (e: Exception) {
        }
    }

    @BindingAdapter(value = ["imageUrl", "placeholder"], requireAll = false)
    @JvmStatic
    fun setImageUrl(imageView: ImageView, imageUrl: String?, placeholder: Drawable?) {
        setImageUri(imageView, imageUrl?.toUri(), placeholder)
    }

    @BindingAdapter("invisibleUnless")
    @JvmStatic
    fun setInvisibleUnless(view: View, visible: Boolean) {
        view.visibility = if (visible) VISIBLE else INVISIBLE
    }

    /**
     * Takes a String despite the attribute name; SIZE_ORIGINAL decodes at the source size instead
     * of the view size.
     */
    @BindingAdapter(value = ["originalImageUri", "placeholder"], requireAll = false)
    @JvmStatic
    fun setOriginalImageUrl(imageView: ImageView, imageUrl: String?, placeholder: Drawable?) {
        try {
            if (imageUrl == null) {
                Glide.with(imageView).load(placeholder).into(imageView)
            } else {
                Glide
                    .with(imageView)
                    .load(imageUrl.toUri())
                    .apply(
                        RequestOptions()
                            .placeholder(placeholder)
                            .override(Target.SIZE_ORIGINAL)
                    )
                    .into(imageView)
            }
        } catch (e: Exception) {
        }
    }

    @BindingAdapter("profileImageUrl")
    @JvmStatic
    fun setProfileImage(imageView: ImageView, profileImageUrl: String?) {
        // A null or blank URL falls back to a drawable resource, which is loaded through Glide so
        // it gets the same crop.
        loadGlideObject(
            imageView,
            if (profileImageUrl.isNullOrBlank()) ContextCompat.getDrawable(
                imageView.context,
                ResourceIds.resId
            ) else profileImageUrl
        )
    }

    @BindingAdapter("emojiSpanned")
    @JvmStatic
    fun setEmojiSpanned(view: TextView, spanned: Spanned?) {
        // EmojiCompat throws if it is uninitialized or not yet loaded; the fallback then returns a
        // plain String, so spans are lost, and null becomes empty text.
        try {
            view.text =
                spanned?.let {
                    EmojiCompat.get().process(spanned)
                }
        } catch (e: Exception) {
            view.text =
                spanned?.replace(disallowedCharsRegex, "")?.trim() ?: ""
        }
    }

    @BindingAdapter("emojiText")
    @JvmStatic
    fun setEmojiText(view: TextView, text: String?) {
        try {
            view.text =
                text?.let {
                    EmojiCompat.get().process(text)
                }
        } catch (e: Exception) {
            view.text =
                text?.replace(disallowedCharsRegex, "")?.trim() ?: ""
        }
    }

    @BindingAdapter("extraPriceText")
    @JvmStatic
    fun setExtraPriceText(view: TextView, price: Int?) {
        view.text = price?.let {
            // The comma flag adds locale grouping; for example, 12000 becomes "+12,000" in an
            // English locale.
            String.format("+%,d", price)
        } ?: ""
    }

    @BindingAdapter("htmlText")
    @JvmStatic
    fun setHtmlText(view: TextView, text: String?) {
        // Null text leaves the current text in place.
        text?.let {
            view.text = it.toSpanned()
        }
    }

    @BindingAdapter("setImageUri")
    @JvmStatic
    fun setImageViewUri(view: ImageView, uri: Uri?) {
        view.setImageURI(uri)
    }

    @BindingAdapter("onSingleClick")
    @JvmStatic
    fun View.setOnSingleClick(clickListener: View.OnClickListener?) {
        if (clickListener != null) {
            setOnClickListener(ThrottledClickListener(clickListener))
        } else {
            setOnClickListener(null)
        }
    }

    @BindingAdapter("textResourceId")
    @JvmStatic
    fun setTextResourceId(textView: TextView, @StringRes resId: Int?) {
        // Null leaves the view untouched, zero or a negative value hides and clears it, and a
        // positive id shows that string.
        resId?.let {
            if (it > 0) {
                textView.visibility = VISIBLE
                textView.setText(it)
            } else {
                textView.visibility = GONE
                textView.text = ""
            }
        }
    }

    @BindingAdapter("textResourceString")
    @JvmStatic
    fun setTextResourceString(textView: TextView, resString: String) {
        // Blank strings keep the previous text.
        if (resString.isNotBlank()) {
            textView.text = resString
        }
    }

    @JvmStatic
    @BindingAdapter("android:textStyle")
    fun setTextStyle(textView: TextView, style: String?) {
        // Only the exact value "bold" gives bold, so "italic" or "bold|italic" give normal.
        textView.setTypeface(null, if (style == "bold") Typeface.BOLD else Typeface.NORMAL)
    }
}
