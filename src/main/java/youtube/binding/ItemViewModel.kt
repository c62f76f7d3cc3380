/*
 * Exposes title and subscriber count, raw and as text, as LiveData, plus refresh.
 */
package youtube.binding

import androidx.lifecycle.LiveData

interface ItemViewModel {
    fun refresh()

    val title: LiveData<String>
    val subscriberCount: LiveData<Long>
    val subscriberCountText: LiveData<String>
}
