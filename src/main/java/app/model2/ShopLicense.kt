package app.model2

/**
 * The shop's business license details shown on the menu detail screen (사업자 정보).
 */
data class ShopLicense(
    val businessName: String,
    val businessRegistrationNumber: String,
    val businessCategory: String,
    val openingDate: String,
    val certificationName: String,
    val certificationInstitution: String,
    val mailOrderNumber: String,
    val taxName: String,
    val ownerName: String,
    val phoneNumber: String,
    val shopAddress: String,
)
