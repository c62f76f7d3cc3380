/*
 * Its sole state is the FavoriteApi passed to its constructor.
 */
package calendar

import app.api.FavoriteApi

class CalendarLoader(private val repository: FavoriteApi)
