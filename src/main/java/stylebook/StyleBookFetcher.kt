/*
 * Class wrapping a constructor-supplied MagazineApi, with an empty body.
 */
package stylebook

import app.api.MagazineApi

class StyleBookFetcher(private val repository: MagazineApi)
