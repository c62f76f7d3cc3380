package feed.event

import app.model2.MenuDetail

/**
 * The menu of a style in the feed was picked.
 */
interface MenuEventListener {
    fun onMenuSelected(menu: MenuDetail)
}
