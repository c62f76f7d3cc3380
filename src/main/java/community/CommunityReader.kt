/*
 * Wraps a private HistoryApi reference; the class has no body or methods.
 */
package community

import app.api.HistoryApi

class CommunityReader(private val repository: HistoryApi)
