/*
 * Shared tab listeners, one per tab style, each pairing an unselected and a selected text
 * appearance so several tab layouts can reuse them.
 */
package app.ui.tab

import app.br.TextAppearanceRes

object TabStyles {
    val defaultTabStyle = TabTextAppearanceListener(TextAppearanceRes.defaultTabUnselected, TextAppearanceRes.defaultTabSelected)
    val secondaryTabStyle = TabTextAppearanceListener(TextAppearanceRes.secondaryTabUnselected, TextAppearanceRes.secondaryTabSelected)
    val primaryTabStyle = TabTextAppearanceListener(TextAppearanceRes.primaryTabUnselected, TextAppearanceRes.primaryTabSelected)
}
