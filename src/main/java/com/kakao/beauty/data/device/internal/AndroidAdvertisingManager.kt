/*
 * Reads the device advertising ID and limit-ad-tracking flag through Google Play services'
 * AdvertisingIdClient for the given context. The suspend method returns both values together, and
 * the two plain methods each look up one of them. Every call does a fresh lookup, and the context
 * is the only state kept. On an IO, Play-services-missing, repairable or null-pointer failure,
 * every method falls back to an empty ID and to tracking being treated as limited.
 */
package com.kakao.beauty.data.device.internal

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import device.AdvertisingManager
import kotlinx.coroutines.coroutineScope
import kakao.model.AdvertisingIdInfo
import java.io.IOException

class AndroidAdvertisingManager(
  private val context: Context,
) : AdvertisingManager {
  override suspend fun getAdvertisingIdInfo(): AdvertisingIdInfo = coroutineScope {
      try {
        // The flag and the ID come from two separate lookups, and orEmpty turns a null ID into an
        // empty string.
        val limitAdTrackingEnabled = AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
        AdvertisingIdInfo(
          AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty(),
          limitAdTrackingEnabled
        )
      } catch (e: IOException) {
        // For example, when Play services is missing, the result is AdvertisingIdInfo("", true),
        // so callers see no ID and tracking limited.
        AdvertisingIdInfo("", true)
      } catch (e: GooglePlayServicesNotAvailableException) {
        AdvertisingIdInfo("", true)
      } catch (e: GooglePlayServicesRepairableException) {
        AdvertisingIdInfo("", true)
      } catch (e: java.lang.NullPointerException) {
        AdvertisingIdInfo("", true)
      }
  }

  override fun getAdvertisingId(): String {
    return try {
      AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()
    } catch (e: IOException) {
      ""
    } catch (e: GooglePlayServicesNotAvailableException) {
      ""
    } catch (e: GooglePlayServicesRepairableException) {
      ""
    } catch (e: java.lang.NullPointerException) {
      ""
    }
  }

  /**
   * On failure this answers true, so callers treat tracking as limited when the flag cannot be
   * read.
   */
  override fun isLimitAdTrackingEnabled(): Boolean {
    return try {
      AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
    } catch (e: IOException) {
      true
    } catch (e: GooglePlayServicesNotAvailableException) {
      true
    } catch (e: GooglePlayServicesRepairableException) {
      true
    } catch (e: java.lang.NullPointerException) {
      true
    }
  }
}
