/*
 * Supplies the system ActivityManager from the application context as a function, so it can serve
 * directly as a lazy initializer.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.app.ActivityManager
import android.content.Context
import com.kakao.beauty.hairshop.KakaoHairApp

internal object ActivityManagerProvider : () -> ActivityManager {
    override fun invoke(): ActivityManager {
        return KakaoHairApp.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }
}
