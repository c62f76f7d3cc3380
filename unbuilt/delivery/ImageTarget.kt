package delivery

import android.graphics.drawable.Drawable
import display.DrawableTarget

/**
 * Exposes the current drawable so a delivery can combine it with a new result.
 */
internal interface ImageTarget : DrawableTarget {

    /** The target's current [Drawable]. */
    val drawable: Drawable?
}
