/*
 * Single-field data class that wraps the image string of a splash ad.
 */
package app.model2

data class SplashAd(val image: String)
