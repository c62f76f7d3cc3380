/*
 * Keeps Kakao map labels in step with a list of shops and tracks which label is selected. Shops
 * enter through submitShops, which puts unregistered shops first; the AsyncListDiffer's list
 * listener then redraws every label, but only after showLabels has marked the layer ready.
 * attachHelper has to run first: it creates the label layer and registers for map and label
 * clicks, and while labelLayer is null no labels are added. Label i always matches shop i in the
 * differ's current list, and clicks use that shared index to restyle the chosen marker and report
 * its shop to the ShopSelectionListener.
 */
package app.map.marker

import android.content.Context
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import app.model2.Around.DetailedAround
import com.kakao.beauty.taldanor.ui.myaround.map.KakaoMapHelper
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.label.Label
import com.kakao.vectormap.label.LabelLayer
import com.kakao.vectormap.label.LabelLayerOptions
import com.kakao.vectormap.label.LabelOptions
import com.kakao.vectormap.label.LabelStyle
import com.kakao.vectormap.label.LabelTransition
import com.kakao.vectormap.label.Transition

class ShopLabelManager(private val context: Context) : ListUpdateCallback, KakaoMapHelper.LabelClickListener,
    KakaoMapHelper.MapClickListener
{
    interface ShopSelectionListener
    {
        fun onShopSelected(shop: DetailedAround?)
    }

    companion object

    private val labels = mutableListOf<Label>()
    // Index into both labels and currentList of the highlighted label, or null when none;
    // clearLabels resets it whenever labels are rebuilt.
    private var selectedIndex: Int? = null
    // Stays false until showLabels runs, and until then addLabels returns at once, so list updates
    // draw nothing.
    private var layerReady = false

    private var priceVisible = false

    // Passes this as the ListUpdateCallback, so of the diff callbacks only onRemoved does
    // anything.
    private val differ = AsyncListDiffer<DetailedAround>(this, AsyncDifferConfig.Builder(ShopDiffCallback).build())

    private val listChangeListener = AsyncListDiffer.ListListener<DetailedAround> { previousList, currentList ->
        onCurrentListChanged(previousList, currentList)
    }

    init
    {
        differ.addListListener(listChangeListener)
    }

    private val currentList: List<DetailedAround> get() = differ.currentList

    private var labelLayer: LabelLayer? = null

    private var helper: KakaoMapHelper? = null

    private var selectionListener: ShopSelectionListener? = null

    // An empty new list adds nothing; labels for shops that left the list have already been
    // dropped by onRemoved.
    private fun onCurrentListChanged(previousList: List<DetailedAround>, currentList: List<DetailedAround>)
    {
        if (currentList.isNotEmpty()) addLabels(currentList, priceVisible)
    }

    fun setSelectionListener(listener: ShopSelectionListener)
    {
        selectionListener = listener
    }

    // An unknown id gives index -1, which getOrNull turns into null, so nothing changes. No label
    // is redrawn here.
    fun selectShop(shopId: Long)
    {
        val index = differ.currentList.indexOfFirst { it.id == shopId }
        differ.currentList.getOrNull(index)?.isRegisterRequest = true
    }

    fun submitShops(list: List<DetailedAround>, priceVisibility: Boolean)
    {
        priceVisible = priceVisibility

        val registered = list.filter { !it.unRegisterShop }.toList()
        val unregistered = list.filter { it.unRegisterShop }.toList()

        // Unregistered shops come first, so addLabels gives them the lower ranks; for example [R1,
        // U1, R2] becomes [U1, R1, R2] with ranks 0, 1, 2.
        val sorted = unregistered + registered
        differ.submitList(sorted)
    }

    fun showLabels()
    {
        layerReady = true
        val list = currentList
        if (list.isNotEmpty()) addLabels(list, priceVisible)
    }

    // Removes every label and builds one per item, with the shop id as the label id, an unselected
    // rendered bitmap as its style and no show or hide transition.
    private fun addLabels(items: List<DetailedAround>, priceVisibility: Boolean)
    {
        if (!layerReady) return

        clearLabels()

        val options = items.map {
            LabelOptions.from(
                it.id.toString(), LatLng.from(
                    it.location.latitude, it.location.longitude
                )
            ).setStyles(
                LabelStyle.from(
                    ShopMarkerRenderer.render(
                        context, it, false, priceVisibility
                    )
                ).setIconTransition(
                    LabelTransition.from(
                        Transition.None, Transition.None
                    )
                ).setTextTransition(
                    LabelTransition.from(
                        Transition.None, Transition.None
                    )
                ).setApplyDpScale(true)
            )
        }

        // Each label is ranked by its position in the list
        labelLayer?.addLabels(options)?.let { added ->
            added.forEachIndexed { index, label -> label.changeRank(index.toLong()) }
            // Appended in the same order as items, so a label's index in labels is its shop's
            // index in currentList.
            labels += added
            labelLayer?.showAllLabel()
        }
    }

    // Undoes the lift from selectLabel and restores the unselected bitmap; with 5 shops, a label
    // at rank 2 that was raised to 7 goes back to 2.
    private fun refreshLabelStyle(position: Int, priceVisibility: Boolean)
    {
        labels.getOrNull(position)?.let {
            currentList.getOrNull(position)?.let { shop ->
                it.changeRank(it.rank - currentList.size)
                val style = ShopMarkerRenderer.render(context, shop, false, priceVisibility)
                it.setStyles(arrayOf(LabelStyle.from(style)))
            }
            it.invalidate()
        }
    }

    // Returns false when position is out of range, for example -1 from indexOf; it returns true
    // whenever the label exists, even if no shop is at that index, and then the listener is not
    // called.
    private fun selectLabel(position: Int, priceVisibility: Boolean): Boolean
    {
        labels.getOrNull(position)?.let {
            currentList.getOrNull(position)?.let { shop ->
                // Lift the selected label above all others
                it.changeRank(it.rank + currentList.size)
                val style = ShopMarkerRenderer.render(context, shop, true, priceVisibility)
                it.setStyles(arrayOf(LabelStyle.from(style).setApplyDpScale(true)))
                selectionListener?.onShopSelected(shop)
            }
            it.invalidate()
            return true
        }
        return false
    }

    private fun clearLabels()
    {
        labelLayer?.removeAll()
        labels.clear()
        selectedIndex = null
    }

    override fun onChanged(position: Int, count: Int, payload: Any?)
    {

    }

    override fun onInserted(position: Int, count: Int)
    {

    }

    override fun onMoved(fromPosition: Int, toPosition: Int)
    {

    }

    // Any removal from the differ's list drops all labels and the selection; the list listener
    // then redraws from the new list.
    override fun onRemoved(position: Int, count: Int)
    {
        clearLabels()
    }

    override fun onMapClick(kakaoMap: KakaoMap, mapPoint: LatLng)
    {
        selectedIndex?.let { index -> refreshLabelStyle(index, priceVisible) }
        selectedIndex = null
        selectionListener?.onShopSelected(null)
    }

    // Restores the previous selection before selecting the clicked label. A label not found in
    // labels gives -1, so selectLabel fails and the selection becomes null.
    override fun onLabelClick(label: Label)
    {
        selectedIndex?.let { index -> refreshLabelStyle(index, priceVisible) }

        val clickedIndex = labels.indexOf(label)
        selectedIndex = if (selectLabel(clickedIndex, priceVisible)) clickedIndex else null
    }

    // Each call adds another layer and registers this manager again on the helper.
    fun attachHelper(helper: KakaoMapHelper)
    {
        this.helper = helper
        helper.addLabelClickListener(this)
        helper.addMapClickListener(this)
        val map = helper.getMap()
        map.setPoiClickable(true)
        labelLayer = map.labelManager?.addLayer(LabelLayerOptions.from("shop_layer_id"))
    }
}
