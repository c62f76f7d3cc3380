/*
 * Rebuilds the campaign dialog's navigation arguments from a Bundle: groupId and campaignId are
 * read as longs and screenId as a string, and any missing key stops construction with an
 * IllegalArgumentException naming that argument.
 */
package com.kakao.beauty.taldanor.ui.campaign.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Holds the three values a campaign dialog needs.
 */
data class CampaignDialogFragmentArgs(
    val groupId: Long,
    val campaignId: Long,
    val screenId: String,
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignDialogFragmentArgs {
            // The class loader is set before any read so that values unparcelled from this bundle
            // resolve through this class's loader.
            bundle.classLoader = CampaignDialogFragmentArgs::class.java.classLoader
            val __groupId : Long
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getLong("groupId")
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            val __campaignId : Long
            if (bundle.containsKey("campaignId")) {
                __campaignId = bundle.getLong("campaignId")
            } else {
                throw IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue")
            }
            val __screenId : String?
            if (bundle.containsKey("screenId")) {
                __screenId = bundle.getString("screenId")
                // A key that is present but maps to null is rejected too, since screenId is
                // declared non-null.
                if (__screenId == null) {
                    throw IllegalArgumentException("Argument \"screenId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue")
            }
            return CampaignDialogFragmentArgs(__groupId, __campaignId, __screenId)
        }
    }
}
