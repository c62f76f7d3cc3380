/*
 * Holds a login onboarding banner image URL and its description text.
 */
package app.model2

data class LoginOnBoarding(
        val bannerImageUrl: String,
        val description: String
)
