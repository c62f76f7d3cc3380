/*
 * A mutable tab entry holding label, checked state and position.
 */
package app.ui.tab

data class CustomTabItem(var text: String, var isChecked: Boolean, var index: Int) {
    override fun toString(): String {
        return "CustomTabItem(text=$text, isChecked=$isChecked, index=$index)"
    }
}
