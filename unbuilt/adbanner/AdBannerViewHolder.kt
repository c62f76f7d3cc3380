/*
 * Loads one native ad per holder and binds its content into the card's views. bind calls loadAd,
 * which asks the loader for a single ad. On success the first binder attaches to a NativeAdLayout
 * built by makeAdLayout from the card's container, media, text and icon views. On an error code,
 * the listener from the binding is notified.
 */
package adbanner

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.home.HomeBinding
import com.kakao.adfit.ads.media.MediaAdView
import com.kakao.adfit.ads.media.NativeAdBinder
import com.kakao.adfit.ads.media.NativeAdLayout
import com.kakao.adfit.ads.media.NativeAdLoader

class AdBannerViewHolder(private val binding: HomeBinding) : RecyclerView.ViewHolder(binding.root) {

    // The ad is requested only once per holder
    private var bound = false

    private fun loadAd(
        fragment: Fragment,
        adBanner: AdBanner,
        container: ViewGroup,
        adview: MediaAdView,
        subtitle: TextView,
        title: TextView,
        image: ImageView,
        eventListener: AdBannerEventListener?
    ) {
        NativeAdLoader(fragment, adBanner.adId).load(1, object: NativeAdLoader.AdLoadListener {
            override fun onAdLoaded(loader: NativeAdLoader, binders: List<NativeAdBinder>) {
                // An empty binder list leaves the card without an ad and does not notify the
                // listener.
                binders.getOrNull(0)?.bind(makeAdLayout(container, adview, subtitle, title, image))
            }
            override fun onAdLoadError(loader: NativeAdLoader, errorCode: Int) {
                eventListener?.onAdLoadFailed()
            }
        })
    }

    private fun makeAdLayout(
        containerView: ViewGroup,
        mediaView: MediaAdView,
        titleTextView: TextView,
        descriptionTextView: TextView,
        infoIconView: ImageView
    ): NativeAdLayout = NativeAdLayout.Builder(containerView)
        .setMediaAdView(mediaView)
        .setProfileNameView(titleTextView)
        .setTitleView(descriptionTextView)
        .setAdInfoIconView(infoIconView)
        .build()

    fun bind(adBanner: AdBanner, fragment: Fragment) {
        if (!bound) {
            // If starting the request throws, failure is reported and bound stays false, so the
            // next bind tries again.
            try {
                loadAd(fragment, adBanner, binding.itemHomeAdFrameLayout, binding.itemHomeAdImage, binding.itemHomeAdTitle, binding.itemHomeAdDescription, binding.itemHomeAdInfoIcon, binding.viewModel)
                bound = true
            } catch(e: Exception) {
                binding.viewModel?.onAdLoadFailed()
            }
        }
        // Runs on every bind, including later ones, so pending binding changes are applied at
        // once.
        binding.executePendingBindings()
    }
}
