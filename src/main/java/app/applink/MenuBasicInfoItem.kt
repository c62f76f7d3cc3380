/*
 * Wraps a single MenuDetail as an item for the menu basic-info section.
 */
package app.applink

import app.model2.MenuDetail

data class MenuBasicInfoItem(
    val menuDetail: MenuDetail
)
