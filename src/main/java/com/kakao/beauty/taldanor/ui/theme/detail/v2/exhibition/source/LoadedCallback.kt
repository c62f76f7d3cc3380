/*
 * Notifies a listener of the first loaded item and total count; the default does nothing.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.source

internal interface LoadedCallback<in T> {
    fun onLoaded(photo: T, totalCount: Int) {}
}
