/*
 * A class whose only state is a FavoriteApi reference.
 */
package calendar

import app.api.FavoriteApi

class CalendarHandler(private val repository: FavoriteApi)
