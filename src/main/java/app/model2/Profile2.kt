/*
 * Immutable profile record holding contact details, birth month and year as integers, gender, a
 * sharing flag, and hair, scalp and keyword attributes as string codes.
 */
package app.model2

data class Profile2(
    val name: String,
    val mobile: String,
    val bornMonth: Int,
    val bornYear: Int,
    val gender: String,
    val sharingPossible:Boolean,
    val beautyKeywordCodes:List<String>,
    val hairAgeCode:String,
    val hairCurlyCode:String,
    val hairQuantityCode:String,
    val hairStatusCode:String,
    val hairThicknessCode:String,
    val hairVolumeCode:String,
    val scalpStatusCode:String
)
