/*
 * Items for the designer image list; both kinds carry the same data.
 */
package designer.benefit

import app.model2.DesignerSummary

/**
 * The adapter picks the row layout by subclass alone.
 */
sealed class DesignerImageItem {

    abstract val imageUrl: String

    data class Default(override val imageUrl: String, val designer: DesignerSummary.AroundSummary) : DesignerImageItem()

    data class More(override val imageUrl: String, val designer: DesignerSummary.AroundSummary) : DesignerImageItem()
}
