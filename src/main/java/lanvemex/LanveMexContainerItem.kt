/*
 * Row model holding the photos shown in one LanveMexAdapter card.
 */
package lanvemex

import app.model2.StyleItem

data class LanveMexContainerItem(
    val photos: List<StyleItem>
)
