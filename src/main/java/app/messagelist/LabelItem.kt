/*
 * Rows for the label list: a loading placeholder, or a bold-text-plus-message label.
 */
package app.messagelist

sealed class LabelItem {
    object EmptyLabelItem: LabelItem()

    data class Label(
        val boldText: String,
        val message: String
    ): LabelItem()
}
