/*
 * Keeps a private HistoryApi reference and declares no members that use it.
 */
package community

import app.api.HistoryApi

class CommunityLoader(private val repository: HistoryApi)
