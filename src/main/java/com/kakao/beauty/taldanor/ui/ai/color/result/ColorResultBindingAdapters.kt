/*
 * Data binding adapters for the color result layouts. Two of them map a color name to an image
 * resource by comparing it with each localized color name string, and one fades a text in and back
 * out. The names are compared with strings read from the view's resources at bind time, so the
 * value passed in must equal the text of one of those string resources in the current locale. A
 * null or unmatched name falls back to the DEFAULT drawable.
 */
package com.kakao.beauty.taldanor.ui.ai.color.result

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.ai.color.ColorNameDrawables
import com.kakao.beauty.taldanor.ui.ai.color.ColorNameStrings
import com.kakao.beauty.taldanor.ui.ai.color.ColorTagIcons

object ColorResultBindingAdapters {

    /**
     * Bound from layouts as colorNameBackground; it sets the ImageView's image, not its
     * background, to the drawable paired with the matching color name.
     */
    @JvmStatic
    @BindingAdapter("colorNameBackground")
    fun setColorNameBackground(view: ImageView, colorName: String?) {
        // Each branch loads its string in turn and compares it with colorName by equality,
        // stopping at the first match; for example, a name equal to the COLOR_3 string passes the
        // first two branches and shows ColorNameDrawables.COLOR_3.
        when (colorName) {
            view.context.getString(ColorNameStrings.COLOR_1) -> view.setImageResource(
                ColorNameDrawables.COLOR_1
            )
            view.context.getString(ColorNameStrings.COLOR_2) -> view.setImageResource(
                ColorNameDrawables.COLOR_2
            )
            view.context.getString(ColorNameStrings.COLOR_3) -> view.setImageResource(
                ColorNameDrawables.COLOR_3
            )
            view.context.getString(ColorNameStrings.COLOR_4) -> view.setImageResource(
                ColorNameDrawables.COLOR_4
            )
            view.context.getString(ColorNameStrings.COLOR_5) -> view.setImageResource(
                ColorNameDrawables.COLOR_5
            )
            view.context.getString(ColorNameStrings.COLOR_6) -> view.setImageResource(
                ColorNameDrawables.COLOR_6
            )
            view.context.getString(ColorNameStrings.COLOR_7) -> view.setImageResource(
                ColorNameDrawables.COLOR_7
            )
            view.context.getString(ColorNameStrings.COLOR_8) -> view.setImageResource(
                ColorNameDrawables.COLOR_8
            )
            view.context.getString(ColorNameStrings.COLOR_9) -> view.setImageResource(
                ColorNameDrawables.COLOR_9
            )
            view.context.getString(ColorNameStrings.COLOR_10) -> view.setImageResource(
                ColorNameDrawables.COLOR_10
            )
            view.context.getString(ColorNameStrings.COLOR_11) -> view.setImageResource(
                ColorNameDrawables.COLOR_11
            )
            view.context.getString(ColorNameStrings.COLOR_12) -> view.setImageResource(
                ColorNameDrawables.COLOR_12
            )
            view.context.getString(ColorNameStrings.COLOR_13) -> view.setImageResource(
                ColorNameDrawables.COLOR_13
            )
            view.context.getString(ColorNameStrings.COLOR_14) -> view.setImageResource(
                ColorNameDrawables.COLOR_14
            )
            view.context.getString(ColorNameStrings.COLOR_15) -> view.setImageResource(
                ColorNameDrawables.COLOR_15
            )
            else -> view.setImageResource(
                ColorNameDrawables.DEFAULT
            )
        }
    }

    /**
     * Bound as colorNameWithAnimation; it shows the text, fades it in over 700 ms and then fades
     * it out over another 700 ms, about 1.4 seconds in all.
     */
    @JvmStatic
    @BindingAdapter("colorNameWithAnimation")
    fun setColorNameWithAnimation(textView: TextView, text: String?) {
        textView.run {
            // Stops any fade still running from an earlier bind so the new text starts its own
            // cycle.
            clearAnimation()
            // A null text shows as empty, but the fade still runs.
            setText(text ?: "")
            startAnimation(AlphaAnimation(0.0f, 1.0f).apply {
                // Duration is in milliseconds, and a startOffset of 0 starts the fade at once.
                duration = 700
                startOffset = 0
            }.also { fadeIn ->
                fadeIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // The fade-out is created in the end callback so it starts only after the
                        // fade-in has finished.
                        val fadeOut = AlphaAnimation(1.0f, 0.0f).apply {
                            duration = 700
                            startOffset = 0
                            // fillAfter keeps the final alpha of 0, so the text stays hidden after
                            // the fade-out rather than returning to full opacity.
                            fillAfter = true
                        }
                        startAnimation(fadeOut)
                    }
                })
            })
        }
    }

    /**
     * Bound as colorTagIcon; it matches names the same way as colorNameBackground but picks from
     * ColorTagIcons, and it falls back to ColorNameDrawables.DEFAULT rather than a tag icon.
     */
    @JvmStatic
    @BindingAdapter("colorTagIcon")
    fun setColorTagIcon(view: ImageView, colorName: String?) {
        // If two color strings were equal, the earlier branch would win, since the first match is
        // used.
        when (colorName) {
            view.context.getString(ColorNameStrings.COLOR_1) -> view.setImageResource(ColorTagIcons.COLOR_1)
            view.context.getString(ColorNameStrings.COLOR_2) -> view.setImageResource(ColorTagIcons.COLOR_2)
            view.context.getString(ColorNameStrings.COLOR_3) -> view.setImageResource(ColorTagIcons.COLOR_3)
            view.context.getString(ColorNameStrings.COLOR_4) -> view.setImageResource(ColorTagIcons.COLOR_4)
            view.context.getString(ColorNameStrings.COLOR_5) -> view.setImageResource(ColorTagIcons.COLOR_5)
            view.context.getString(ColorNameStrings.COLOR_6) -> view.setImageResource(ColorTagIcons.COLOR_6)
            view.context.getString(ColorNameStrings.COLOR_7) -> view.setImageResource(ColorTagIcons.COLOR_7)
            view.context.getString(ColorNameStrings.COLOR_8) -> view.setImageResource(ColorTagIcons.COLOR_8)
            view.context.getString(ColorNameStrings.COLOR_9) -> view.setImageResource(ColorTagIcons.COLOR_9)
            view.context.getString(ColorNameStrings.COLOR_10) -> view.setImageResource(ColorTagIcons.COLOR_10)
            view.context.getString(ColorNameStrings.COLOR_11) -> view.setImageResource(ColorTagIcons.COLOR_11)
            view.context.getString(ColorNameStrings.COLOR_12) -> view.setImageResource(ColorTagIcons.COLOR_12)
            view.context.getString(ColorNameStrings.COLOR_13) -> view.setImageResource(ColorTagIcons.COLOR_13)
            view.context.getString(ColorNameStrings.COLOR_14) -> view.setImageResource(ColorTagIcons.COLOR_14)
            view.context.getString(ColorNameStrings.COLOR_15) -> view.setImageResource(ColorTagIcons.COLOR_15)
            else -> view.setImageResource(ColorNameDrawables.DEFAULT)
        }
    }
}
