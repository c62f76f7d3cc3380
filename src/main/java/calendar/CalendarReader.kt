/*
 * Wraps a FavoriteApi in a private field and exposes no operations.
 */
package calendar

import app.api.FavoriteApi

class CalendarReader(private val repository: FavoriteApi)
