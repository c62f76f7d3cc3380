/*
 * Holds a MenuApi as repository, with no methods or other members.
 */
package search

import app.api.MenuApi

class SearchMenusUseCase(private val repository: MenuApi)
