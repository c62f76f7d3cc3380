/*
 * Sealed set of shop row holders: one binds a plain shop row, the other binds a shop row plus an
 * AdFit native ad. The ad holder builds a NativeAdLayout from views in its nested binding,
 * requests one ad, and shows or hides the ad area from the load callbacks. A flag stops later
 * binds from requesting again.
 */
package app.shop.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.model2.Around
import app.shop.binding.ShopSingleBinding
import app.shop.binding.ShopV2Binding
import com.kakao.adfit.ads.media.MediaAdView
import com.kakao.adfit.ads.media.NativeAdBinder
import com.kakao.adfit.ads.media.NativeAdLayout
import com.kakao.adfit.ads.media.NativeAdLoader

sealed class ShopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class ShopItemViewHolder constructor(
            private val binding: ShopSingleBinding
    ) : ShopViewHolder(binding.root) {

        fun bindShop(shop: Around.DefaultAround) {
            binding.setItem(shop)
            binding.executePendingBindings()
        }

    }

    class AdViewHolder constructor(
            private val binding: ShopV2Binding
    ) : ShopViewHolder(binding.root) {

        /**
         * Set once a load request starts without throwing, not when an ad arrives, so a later
         * error callback does not cause a new request on rebind.
         */
        private var adLoaded = false

        /**
         * Assigns the given views to the ad's media, profile name, title and info icon slots.
         */
        private fun buildAdLayout(container: ViewGroup, mediaView: MediaAdView, profileName: TextView, title: TextView, infoIcon: ImageView): NativeAdLayout = NativeAdLayout.Builder(container)
                .setMediaAdView(mediaView)
                .setProfileNameView(profileName)
                .setTitleView(title)
                .setAdInfoIconView(infoIcon)
                .build()

        private fun loadAd(adId: String, fragment: Fragment, view: ViewGroup, mediaView: MediaAdView, profileName: TextView, title: TextView, infoIcon: ImageView) = NativeAdLoader(fragment, adId)
                .load(1, object : NativeAdLoader.AdLoadListener {
                    // A load error hides both the nested ad root and the content view, so neither
                    // takes space in the row.
                    override fun onAdLoadError(loader: NativeAdLoader, errorCode: Int) {
                        binding.shopV2Binding.root.visibility = View.GONE
                        binding.contentView.visibility = View.GONE
                    }

                    override fun onAdLoaded(loader: NativeAdLoader, binders: List<NativeAdBinder>) {
                        // Only the first binder is used, matching the request count of 1. An empty
                        // list binds nothing but still makes the views visible.
                        binders.getOrNull(0)?.bind(buildAdLayout(view, mediaView, profileName, title, infoIcon))
                        binding.shopV2Binding.root.visibility = View.VISIBLE
                        binding.contentView.visibility = View.VISIBLE
                    }
                })

        fun bindShop(shop: Around.DefaultAround, fragment: Fragment, adId: String) {
            binding.setItem(shop)
            // The ad is requested only once per holder.
            if (!adLoaded) {
                // Exceptions from starting the load are swallowed, which leaves adLoaded false, so
                // the next bind tries again.
                try {
                    // The nested title view fills the profile name slot, the description view
                    // fills the title slot, and the image view fills the info icon slot.
                    loadAd(adId, fragment,
                            binding.shopV2Binding.rootLayout,
                            binding.shopV2Binding.adView,
                            binding.shopV2Binding.titleView,
                            binding.shopV2Binding.descriptionView,
                            binding.shopV2Binding.imageView)
                    adLoaded = true
                } catch (ignore: Exception) {
                }
            }
            // Bindings are flushed after the ad request, so the shop data shows at once whether or
            // not an ad arrives.
            binding.executePendingBindings()
        }

    }

}
