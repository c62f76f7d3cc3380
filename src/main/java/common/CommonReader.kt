/*
 * Wraps a private BeautyApi reference; the class has no body or methods.
 */
package common

import app.api.BeautyApi

class CommonReader(private val repository: BeautyApi)
