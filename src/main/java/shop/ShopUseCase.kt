/*
 * Keeps a private ShopApi passed at construction, with an empty body.
 */
package shop

import app.api.ShopApi

class ShopUseCase(private val repository: ShopApi)
