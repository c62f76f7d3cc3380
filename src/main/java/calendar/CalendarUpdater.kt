/*
 * Keeps the FavoriteApi it is built with and declares no methods.
 */
package calendar

import app.api.FavoriteApi

class CalendarUpdater(private val repository: FavoriteApi)
