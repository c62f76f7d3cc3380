/*
 * Lists AdBanner entries as native ad cards that share one view type. Each new holder's binding
 * gets the AdBannerEventListener as its view model. The fragment is passed through to the holder
 * when binding, so the holder can start the ad request.
 */
package adbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import app.binding.home.HomeBinding
import com.kakao.beauty.taldanor.ui.home.v2.HomeLayoutIds

class AdBannerAdapter(private val fragment: Fragment, private val eventListener: AdBannerEventListener) :
    ListAdapter<AdBanner, AdBannerViewHolder>(SourceObserver) {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: AdBannerViewHolder, position: Int) {
        val adBanner = getItem(position)
        adBanner?.let { holder.bind(it, fragment) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdBannerViewHolder = AdBannerViewHolder(
        HomeBinding.inflate(LayoutInflater.from(parent.context), parent, false).also { it.viewModel = eventListener }
    )

    /**
     * Ids come from the AdBanner data-class hash, so banners with the same adId share one id.
     */
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()

    override fun getItemViewType(position: Int): Int = HomeLayoutIds.adBanner
}
