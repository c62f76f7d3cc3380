/*
 * Feeds paged designer summaries into a RecyclerView as one of two row layouts. getItemViewType
 * picks the style layout when the item's operationBoardDesignerInfo second value is a non-empty
 * collection, and the card layout otherwise. onCreateViewHolder inflates the matching binding and
 * prepares its nested benefit list, and onBindViewHolder hands the item to the holder of that
 * type. The eventListener passed in is shared by every row binding, and AroundSummaryDiffCallback
 * decides which paged items changed.
 */
package app.portfolio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding7.FragmentBenefitBinding
import app.databinding7.PortfolioSectionBinding
import app.designer.ui.DesignerViewTypes
import app.designer.ui.DimenIds
import app.designer.ui.LayoutIds
import app.model2.DesignerSummary
import decoration.GridSpacingDecoration
import designer.diff.AroundSummaryDiffCallback

class DesignerAdapter(private val eventListener: DesignerEventListener) :
    PagingDataAdapter<DesignerSummary.AroundSummary, DesignerViewHolder>(AroundSummaryDiffCallback) {

    /**
     * getItem returns null for positions whose page is not loaded yet, and such rows are left
     * unbound until the data arrives.
     */
    override fun onBindViewHolder(holder: DesignerViewHolder, position: Int) {
        if (holder is DesignerViewHolder.CardViewHolder) {
            getItem(position)?.let {
                holder.bind(it)
            }
        } else if (holder is DesignerViewHolder.StyleViewHolder) {
            getItem(position)?.let {
                holder.bind(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignerViewHolder {
        return when (viewType) {
            DesignerViewTypes.card -> {
                FragmentBenefitBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false).apply {
                        setViewModel(eventListener)
                        // The decoration and animator setup run once per created holder, not once
                        // per bind, so a recycled row never stacks a second GridSpacingDecoration.
                        val spacing = parent.context.resources.getDimension(DimenIds.secondDimenId).toInt()
                        val spanCount = parent.context.resources.getInteger(LayoutIds.layoutId)

                        include.benefitList.apply {
                            addItemDecoration(GridSpacingDecoration(spanCount, spacing, false))
                            (itemAnimator as? SimpleItemAnimator)?.apply {
                                // With all four durations at zero, updates to the nested benefit
                                // list appear at once, without change, add, remove or move
                                // animations.
                                changeDuration = 0
                                addDuration = 0
                                removeDuration = 0
                                moveDuration = 0
                            }
                        }
                    }
                    .let { DesignerViewHolder.CardViewHolder(it) }
            }
            DesignerViewTypes.style -> {
                PortfolioSectionBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false).apply {
                        setViewModel(eventListener)
                        val spacing = parent.context.resources.getDimension(DimenIds.secondDimenId).toInt()
                        val spanCount = parent.context.resources.getInteger(LayoutIds.layoutId)

                        sectionView.benefitList.apply {
                            addItemDecoration(GridSpacingDecoration(spanCount, spacing, false))
                            (itemAnimator as? SimpleItemAnimator)?.apply {
                                changeDuration = 0
                                addDuration = 0
                                removeDuration = 0
                                moveDuration = 0
                            }
                        }
                    }
                    .let { DesignerViewHolder.StyleViewHolder(it) }
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * A null item, such as an unloaded position, falls to the card type, as does an item whose
     * second value is null or empty.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return if (item?.operationBoardDesignerInfo?.second?.isNotEmpty() == true) {
            DesignerViewTypes.style
        } else {
            DesignerViewTypes.card
        }
    }
}
