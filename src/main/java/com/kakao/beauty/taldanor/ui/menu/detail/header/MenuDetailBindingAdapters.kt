/*
 * Data binding adapters for the menu detail header views: price margin, coupon button, card
 * benefit text, the animated favorite button, sale price text and the header image carousel. Each
 * adapter reads its bound value and sets visibility, text or layout directly on the view. The
 * carousel reuses any existing MenuHeaderImageAdapter and adds a dot indicator decoration when
 * there is more than one image.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.header

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.indicator.DotIndicatorDecoration
import app.model2.Deal
import com.airbnb.lottie.LottieAnimationView
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailDrawableIds
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailStringIds
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailStrings
import com.kakao.beauty.taldanor.ui.util.PriceFormatter
import com.kakao.beauty.util.dpToPx
import menu.header.images.MenuHeaderImageAdapter

object MenuDetailBindingAdapters {

    /**
     * Reads sizes and colors from resources, removes every existing item decoration and adds one
     * DotIndicatorDecoration, so repeated binds never stack indicators. Nothing happens if the
     * view has no context.
     */
    private fun addImageSpacing(recyclerView: RecyclerView) {
        recyclerView.context?.let { context ->
            val indicatorHeight = context.resources.getDimensionPixelSize(MenuDetailStringIds.firstStringId)
            val strokeWidth = context.resources.getDimension(MenuDetailStringIds.thirdStringId)
            val indicatorItemPadding = context.resources.getDimension(MenuDetailStringIds.secondStringId)
            val colorActive = ContextCompat.getColor(
                context,
                MenuDetailDrawableIds.firstDrawableId
            )
            val colorInactive = ContextCompat.getColor(
                context,
                MenuDetailDrawableIds.secondDrawableId
            )
            val colorStroke = ContextCompat.getColor(
                context,
                MenuDetailDrawableIds.thirdDrawableId
            )

            while (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }

            recyclerView.addItemDecoration(
                DotIndicatorDecoration(
                    activeColor = colorActive,
                    inactiveColor = colorInactive,
                    indicatorHeight = indicatorHeight,
                    indicatorStrokeWidth = strokeWidth,
                    indicatorStrokeColor = colorStroke,
                    indicatorMarginTop = indicatorItemPadding
                )
            )
        }
    }

    @BindingAdapter("priceMarginTop")
    @JvmStatic
    fun setPriceMarginTop(textView: android.widget.TextView, hasDiscount: Boolean) {
        // The view must sit in a ConstraintLayout or this cast throws. Without a discount the
        // price gets 9dp of top margin converted to pixels, and with one it gets 0.
        val layoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
        val marginTop = if (hasDiscount) 0 else 9.dpToPx()
        layoutParams.topMargin = marginTop
    }

    @JvmStatic
    @BindingAdapter("couponDownloadLabel")
    fun setCouponDownloadLabel(
        button: AppCompatButton,
        totalDiscountAmount: Int?
    ) {
        // Hidden for null, zero or negative amounts, yet any non-null amount still updates the
        // label. For example, 0 sets the text but keeps the button hidden.
        button.isVisible = totalDiscountAmount != null && totalDiscountAmount > 0
        totalDiscountAmount?.let {
            button.text = button.context.getString(
                MenuDetailStrings.couponDownloadLabel,
                PriceFormatter.formatPrice(button.context, it)
            )
        }
    }

    @BindingAdapter("cardEventDescriptionText")
    @JvmStatic
    fun setCardEventDescriptionText(textView: android.widget.TextView, benefits: List<Deal>?) {
        // Only the first credit card deal is used. A null list, no such deal or a blank
        // description hides the view.
        val creditCard = benefits?.filterIsInstance<Deal.CreditCard>()?.firstOrNull()
        textView.isVisible = !creditCard?.description.isNullOrBlank()
        textView.text = creditCard?.description
    }

    @BindingAdapter("favoriteState")
    @JvmStatic
    fun setFavoriteState(lottieAnimationView: LottieAnimationView, favorite: Boolean?) {
        lottieAnimationView.apply {
            val animationToPlay = when (favorite) {
                true -> "lottie_common_like_button.json"
                else -> "lottie_common_unlike_button.json"
            }
            setAnimation(animationToPlay)
            speed = 1.0f

            // Without a previous state the final frame is shown instead of playing the animation
            when {
                // The tag holds the last bound state. On the first bind it is null, so the end
                // frame is shown, and later binds play the animation unless one is already
                // running. A null favorite shows the unlike animation and stores null, so the next
                // bind jumps to the end frame again.
                this.tag as? Boolean == null -> setProgress(1.0f)
                !this.isAnimating -> playAnimation()
                else -> {
                }
            }
            this.tag = favorite
        }
    }

    @BindingAdapter("salePlaceText")
    @JvmStatic
    fun setSalePlaceText(view: TextView, price: Int?) {
        // A null price leaves the previous text untouched. For example, 0 shows the zero price
        // label and -1 shows empty text.
        if (price == null) {
            return
        }
        view.text = when {
            price > 0 -> {
                PriceFormatter.formatPrice(view.context, price)
            }

            price == 0 -> {
                view.context.getString(MenuDetailStrings.zeroPriceLabel)
            }

            else -> ""
        }
    }

    @BindingAdapter(value = ["menuImageUrls", "eventListener"], requireAll = false)
    @JvmStatic
    fun setMenuImages(
        recyclerView: RecyclerView,
        imageUrls: List<String>?,
        eventListener: MenuDetailHeaderEventListener?
    ) {
        // With requireAll false either attribute may arrive null, and a missing list or listener
        // hides the carousel.
        if (imageUrls.isNullOrEmpty() || eventListener == null) {
            recyclerView.isVisible = false
            return
        }

        recyclerView.isVisible = true
        // An existing adapter is reused, so it keeps the listener it was first created with.
        val imageAdapter =
            (recyclerView.adapter as? MenuHeaderImageAdapter) ?: MenuHeaderImageAdapter(
                eventListener
            )

        imageAdapter.setImageUrls(imageUrls)
        recyclerView.adapter = imageAdapter

        if (imageUrls.size > 1) {
            addImageSpacing(recyclerView)
        }
    }
}
