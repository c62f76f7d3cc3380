/*
 * Shows campaigns as item rows in a RecyclerView and reports each one as viewed at most once.
 * After attaching, the adapter listens for vertical scrolls. On each scroll it takes the first
 * visible holder and waits 100 ms. If that holder's view is still partly on screen, its bound
 * campaign goes to the listener's onCampaignViewed. A set of already reported campaigns blocks
 * repeats until showCampaign, resetImpressions or detaching clears it.
 */
package campaign.impression

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model2.ThemeItem as Campaign
import res.CampaignLayoutIds
import ui.card.binding.CampaignItemBinding

class CampaignAdapter(
    private val eventListener: CampaignEventListener
) : ListAdapter<Campaign.Container, CampaignHolder>(CampaignDiffCallback) {

    /**
     * Campaigns already reported, matched by equals and hashCode; an entry is added exactly when
     * onCampaignViewed fires for it.
     */
    private val visibleCampaigns = HashSet<Campaign>()

    init {
        // Set in init because RecyclerView rejects changing stable-id mode once the adapter has
        // observers.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        return CampaignLayoutIds.CAMPAIGN_ITEM
    }

    fun showCampaign(campaign: Campaign.Container) {
        // Cleared first, so the new campaign is reported again even if it equals one seen before.
        visibleCampaigns.clear()
        submitList(listOf(campaign))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignHolder {
        val binding = CampaignItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.eventListener = eventListener
        return CampaignHolder.CampaignItemHolder(binding)
    }

    override fun onBindViewHolder(holder: CampaignHolder, position: Int) {
        getItem(position)?.let { campaign ->
            holder.bind(campaign)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy != 0) checkVisibleItems(recyclerView)
            }
        })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.clearOnScrollListeners()
        visibleCampaigns.clear()
    }

    fun checkVisibleItems(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        // The loop checks only the first position that holds a CampaignHolder, then returns. With
        // nothing laid out, both positions are NO_POSITION (-1), so the loop runs once for -1.
        for (position in firstVisible..lastVisible) {
            recyclerView.findViewHolderForAdapterPosition(position)?.let { holder ->
                if (holder is CampaignHolder) {
                    // The check runs 100 ms later and reads whatever campaign is bound at that
                    // moment, not at scroll time.
                    holder.itemView.postDelayed({
                        checkHolderVisibility(holder)
                    }, 100)
                    return
                }
            }
        }
    }

    fun resetImpressions() {
        visibleCampaigns.clear()
    }

    private fun reportImpression(campaign: Campaign.Container) {
        if (!visibleCampaigns.contains(campaign)) {
            visibleCampaigns.add(campaign)
            eventListener.onCampaignViewed(campaign)
        }
    }

    private fun checkHolderVisibility(holder: CampaignHolder) {
        if (holder !is CampaignHolder.CampaignItemHolder) return
        
        val rect = Rect()
        
        // This returns true when any part of the view is on screen, so a sliver counts; only the
        // boolean is used, not the rect.
        if (holder.itemView.getGlobalVisibleRect(rect)) {
            holder.binding.campaign?.let { campaign ->
                reportImpression(campaign)
            }
        }
    }
}
