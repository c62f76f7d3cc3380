/*
 * Stores the given FavoriteApi privately and defines no other members.
 */
package calendar

import app.api.FavoriteApi

class CalendarFetcher(private val repository: FavoriteApi)
