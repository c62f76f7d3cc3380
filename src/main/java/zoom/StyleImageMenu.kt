/*
 * Builder collects an optional image view and callback, and show() creates the instance and
 * attaches it at once. Attaching puts a GestureDetector behind the view's touch listener, and the
 * detector passes the view to the callback on a double tap.
 */
package zoom

import android.annotation.SuppressLint
import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

/**
 * Double-tap handling for a style image: a double tap on the image calls the expand callback.
 */
class StyleImageMenu private constructor(
    private val activity: Activity?,
    private val image: ImageView?,
    private val expand: ((View) -> Unit)?
) {
    class Builder(private val activity: Activity?) {
        private var image: ImageView? = null
        private var expand: ((View) -> Unit)? = null

        fun image(image: ImageView) = apply { this.image = image }

        fun expand(expand: (View) -> Unit) = apply { this.expand = expand }

        fun show(): StyleImageMenu = StyleImageMenu(activity, image, expand).also { it.attach() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attach() {
        // With no image set, show() still returns an instance, but nothing is attached.
        val view = image ?: return
        // Falls back to the view's own context when the builder was given a null activity.
        val context = activity ?: view.context
        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true for the down event keeps the detector receiving the rest of the
            // gesture; otherwise no double tap is recognised.
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onDoubleTap(e: MotionEvent): Boolean {
                expand?.invoke(view)
                return true
            }
        })
        // Returns the detector's result, so a consumed event does not reach the view's own touch
        // handling.
        view.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }
}
