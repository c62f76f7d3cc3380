// Stand-in for the Kakao AdFit SDK AdError: why no ad came.
package com.kakao.adfit.ads

enum class AdError(val errorCode: Int) { NO_AD(1) }
