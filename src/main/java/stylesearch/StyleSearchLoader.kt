/*
 * Keeps the StyleTagApi passed to its constructor and declares no methods.
 */
package stylesearch

import app.api.StyleTagApi

class StyleSearchLoader(private val repository: StyleTagApi)
