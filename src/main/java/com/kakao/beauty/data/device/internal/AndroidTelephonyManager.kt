package com.kakao.beauty.data.device.internal

import android.content.Context
import device.TelephonyManager2

/**
 * Telephony facts from the platform, read through the application context.
 */
class AndroidTelephonyManager(
  private val context: Context,
) : TelephonyManager2
