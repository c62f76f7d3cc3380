/*
 * Single callback handed to style row bindings for a chosen style.
 */
package res.ids.common

import app.model2.StyleItem

interface StyleEventListener {
    fun onStyleSelected(style: StyleItem)
}
