/*
 * Holds a private FavoriteApi reference; the class has no functions.
 */
package calendar

import app.api.FavoriteApi

class CalendarChecker(private val repository: FavoriteApi)
