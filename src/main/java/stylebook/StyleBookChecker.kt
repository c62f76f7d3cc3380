/*
 * Keeps the MagazineApi it receives privately; no members are declared.
 */
package stylebook

import app.api.MagazineApi

class StyleBookChecker(private val repository: MagazineApi)
