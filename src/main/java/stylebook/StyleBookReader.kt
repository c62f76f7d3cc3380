/*
 * Holds a MagazineApi reference as its only state, without methods.
 */
package stylebook

import app.api.MagazineApi

class StyleBookReader(private val repository: MagazineApi)
