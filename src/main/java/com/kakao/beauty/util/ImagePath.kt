/*
 * Holds a Uri together with its absolute path string as one value.
 */
package com.kakao.beauty.util

import android.net.Uri

data class ImagePath(val uri: Uri, val absolutePath: String)
