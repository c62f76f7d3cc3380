/*
 * Wraps the Android Uri of one image file as a value type.
 */
package com.kakao.beauty.hairshop.data

import android.net.Uri

data class AlvoloConvertImage(val fileUri: Uri)
