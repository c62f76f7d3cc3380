/*
 * Holds the ShopApi instance it receives and declares no methods.
 */
package shop

import app.api.ShopApi

class ShopListUseCase(private val repository: ShopApi)
