/*
 * Shows campaigns as cards in a RecyclerView and reports each card's campaign to the listener
 * once. Vertical scrolling schedules a check, 100 ms later, on the first visible card holder. If
 * its view is at least partly on screen, reportImpression records the campaign in a shared set and
 * calls onCampaignViewed. Clearing the set through showCampaign, resetImpressions or detach allows
 * the same campaign to be reported again.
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
import ui.card.binding.CampaignCardBinding

class CampaignCardAdapter(
    private val eventListener: CampaignEventListener
) : ListAdapter<Campaign.Container, CampaignHolder>(CampaignDiffCallback) {

    /**
     * Holds every campaign passed to onCampaignViewed; equal campaigns count as one entry.
     */
    private val visibleCampaigns = HashSet<Campaign>()

    init {
        // Stable ids must be switched on before any observer registers, which init ensures.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        return CampaignLayoutIds.CAMPAIGN_CARD
    }

    fun showCampaign(campaign: Campaign.Container) {
        visibleCampaigns.clear()
        // The adapter holds exactly one campaign; submitList diffs it against the old single-item
        // list.
        submitList(listOf(campaign))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignHolder {
        val binding = CampaignCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.eventListener = eventListener
        return CampaignHolder.CampaignCardHolder(binding)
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
                // A scroll with dy of 0, that is horizontal only, triggers no check.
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

        // The scan stops at the first CampaignHolder it finds, so at most one card is checked per
        // scroll. For example, with positions 2..4 visible, only the holder at 2 is checked if it
        // exists.
        for (position in firstVisible..lastVisible) {
            recyclerView.findViewHolderForAdapterPosition(position)?.let { holder ->
                if (holder is CampaignHolder) {
                    // After the delay the holder may be bound to a different campaign, and that
                    // one is reported.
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
        // Card holders only; any other subtype is ignored.
        if (holder !is CampaignHolder.CampaignCardHolder) return
        
        val rect = Rect()
        
        if (holder.itemView.getGlobalVisibleRect(rect)) {
            holder.binding.campaign?.let { campaign ->
                reportImpression(campaign)
            }
        }
    }
}
