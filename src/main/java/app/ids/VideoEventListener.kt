/*
 * Callback contract through which video rows report taps to their host.
 */
package app.ids

import app.model2.YoutubeVideo

interface VideoEventListener {
    fun onVideoClick(video: YoutubeVideo)
}
