/*
 * A tab strip that inflates one tab view per label into a scrolling row, tracks the selected index
 * and draws an indicator bar under the selected tab's text. setTabLabels rebuilds the tab views
 * and starts a fresh replay queue of jobs. Once the first tab has laid out, the queue is
 * subscribed, so measurement and indicator moves queued earlier run in order. Selection changes go
 * through a property delegate that restyles the tabs, syncs an attached ViewPager and queues an
 * indicator move from the old index to the new one. The bar's stored edges are shifted by the
 * strip's scroll offset before being drawn in dispatchDraw.
 */
package com.kakao.beauty.hairshop.ui.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.ReplayRelay
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.helper.DimenUtils
import com.kakao.beauty.hairshop.helper.afterLayout
import com.kakao.beauty.hairshop.helper.bindScroll
import com.kakao.beauty.hairshop.helper.onClick
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.view_custom_tab_item.view.tv_title
import kotlinx.android.synthetic.main.view_custom_tab_layout.view.hsv_tabs
import kotlinx.android.synthetic.main.view_custom_tab_layout.view.ll_tabs
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The init block inflates the layout before reading attributes, because reading them sets a
 * property on hsv_tabs.
 */
class CustomTabLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    // region Constants

    private val MODE_FIXED = 0
    private val MODE_SCROLLABLE = 1

    // endregion

    // region member variables

    private var indicatorOffsetY = 0
    private val indicatorPaint = Paint().apply { color = Color.BLACK }

    private val tabViews = mutableListOf<View>()
    private val tabWidths = mutableListOf<Int>()

    /**
     * Entries are matched to tabViews by index.
     */
    private var tabLabels = listOf<TabLabel>()

    /**
     * Emits the clicked tab's label after selectedIdx has been set.
     */
    val onTabClicked = PublishRelay.create<TabLabel>()

    private var indicatorRect: Rect? = null
    private var indicatorLeft: Int = 0
    private var indicatorRight: Int = 0
    /**
     * Computed once, from the first tab whose text view has a nonzero height; until then no
     * indicator rect exists and nothing is drawn.
     */
    private var indicatorVerticalRange: Pair<Int, Int>? = null

    /**
     * Set by the first measurement job and never reset; updateIndicator does nothing before that.
     */
    private var tabsMeasured = false

    val disposables = CompositeDisposable()

    /**
     * Because this is a ReplayRelay, jobs accepted before the subscription are replayed to it in
     * order when measureTabs subscribes.
     */
    var jobQueue: ReplayRelay<() -> Unit> = ReplayRelay.create<() -> Unit>()

    var jobQueueDisposable: Disposable? = null

    private var tabMode = MODE_FIXED

    private var tabTextSize = 0

    private var viewPager: ViewPager? = null

    private var animationEnabled = true

    // endregion

    //region selectedIdx

    var selectedIdx:Int by SelectedIndexDelegate(-1, this) // 초기값이 없으면 ui 갱신이 작동되지 않는다.

    //endregion

    // region functions

    private fun updateIndicator(new: Int, old:Int, offset:Float) {

        // Index -1 is the initial selectedIdx, so there is nothing to draw from or to yet.
        if (!tabsMeasured) return

        if(new == -1 || old == -1) return

        if (tabViews.size == 0 || tabWidths.size == 0
            || new >= tabViews.size || old >= tabViews.size) return

        val newTabView = tabViews[new].tv_title

        val oldTabView = tabViews[old].tv_title

        val newWidth = tabWidths[new]

        val oldWidth = tabWidths[old]

        val oldCenterX = oldTabView.let { it.left + (it.width / 2) + DimenUtils.dp(1) }
        val newCenterX = newTabView.let { it.left + (it.width / 2) + DimenUtils.dp(1) }

        // Interpolates the centre and width by offset. For example, old centre 100, new centre
        // 200, widths 40 and 80, offset 0.25 give centre 125 and half width 25, so left is 100 and
        // right is 150.
        val currCenterX = oldCenterX + ((newCenterX - oldCenterX) * offset)
        val currWidthHalf = (oldWidth + ((newWidth - oldWidth) * offset)) / 2

        val left = (currCenterX - currWidthHalf).toInt()
        val right = (currCenterX + currWidthHalf).toInt()

        this.indicatorLeft = left
        this.indicatorRight = right

        if (indicatorVerticalRange == null) {

            // tabView 크기가 잡혀있어야 indicatorVerticalRange 를 계산.
            newTabView.onPreDraw()

            val isHeightMeasured = newTabView.height != 0

            if (isHeightMeasured) {
                // Text baseline area is half the view height plus half the text layout height,
                // less the layout's bottom padding, plus the configured offset; the bar is 2dp
                // tall from there.
                val textY = (newTabView.height / 2) + (newTabView.layout.height / 2) - newTabView.layout.bottomPadding + this.indicatorOffsetY
                indicatorVerticalRange = Pair(textY, textY + DimenUtils.dp(2))
            }
        }

        computeIndicatorRect()
    }

    private class SelectedIndexDelegate(initial: Int, val layout: CustomTabLayout) : ObservableProperty<Int>(initial) {

        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {

            // ObservableProperty calls afterChange on every assignment, including assignments of
            // the same value, which are ignored here.
            if (oldValue == newValue) return

            // Coming from -1, the first move animates from tab 0.
            val prevIdx = if (oldValue == -1) 0 else oldValue

            // Tab styling changes at once, while the indicator move waits in the queue until the
            // tabs are laid out.
            layout.updateTabStates()

            layout.jobQueue.accept {

                if (layout.animationEnabled) {

                    ValueAnimator.ofFloat(0f, 1f)
                            .apply {
                                // animatedValue runs from 0 to 1 over 200 ms, sliding the bar from
                                // prevIdx to newValue.
                                addUpdateListener { layout.updateIndicator(newValue, prevIdx, it.animatedValue as Float) }

                                addListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        // After the slide, scrolls the strip so the selected tab
                                        // sits 32dp from its left edge.
                                        layout.postOnAnimation { layout.hsv_tabs.smoothScrollTo(layout.tabViews[newValue].x.toInt() - DimenUtils.dp(32), 0) }
                                    }
                                })

                                duration = 200
                            }.start()
                } else {
                    layout.updateIndicator(newValue, prevIdx, 1f)
                    layout.postOnAnimation { layout.hsv_tabs.smoothScrollTo(layout.tabViews[newValue].x.toInt() - DimenUtils.dp(32), 0) }
                }
            }
        }
    }

    private fun readTabAttributes(attrs: AttributeSet?) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout)
        // Attributes are read by styleable position: 3 is the mode, 2 the text size, 1 the
        // indicator offset and 0 the animation flag.
        tabMode = typedArray.getInteger(3, MODE_FIXED)
        if (tabMode == MODE_FIXED) {
            hsv_tabs.isFillViewport = false
        } else if (tabMode == MODE_SCROLLABLE) {
            hsv_tabs.isFillViewport = true
        }

        // Defaults are 15dp text, a 2dp offset and animation on.
        tabTextSize = typedArray.getDimensionPixelSize(2, DimenUtils.dp(15))
        indicatorOffsetY = typedArray.getDimensionPixelSize(1, DimenUtils.dp(2))
        animationEnabled = typedArray.getBoolean(0, true)
        typedArray.recycle()
    }


    private fun updateTabStates() {
        tabViews.forEachIndexed { idx, tabView ->
            tabView.tv_title.isSelected = idx == selectedIdx
            tabView.tv_title.typeface = if (idx == selectedIdx) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        // setCurrentItem makes the pager report onPageSelected, which sets selectedIdx back to the
        // same value; the delegate ignores that, so the two do not loop.
        viewPager?.setCurrentItem(selectedIdx)
    }

    private fun measureTabs() {

        // 첫 번째 탭이 준비되면 쌓여있던 작업들을 실행한다.
        tabViews.getOrNull(0)?.afterLayout {
            // `!= false` is true both when there is no subscription and when it is disposed, so
            // only one live subscription exists per queue.
            if (jobQueueDisposable?.isDisposed != false) jobQueueDisposable = jobQueue.subscribe { it() }
        }

        // Queued so that the text views have been laid out before their bounds are read.
        jobQueue.accept {

            tabWidths.clear()
            tabWidths.addAll(tabViews.map {
                it.tv_title.onPreDraw()
                val bound = Rect()
                it.tv_title.paint.getTextBounds(it.tv_title.text.toString(), 0, it.tv_title.text.length, bound)

                // Indicator width is the text's pixel bounds plus 8dp.
                bound.width() + DimenUtils.dp(8)
            })

            tabsMeasured = true

            // init
            moveIndicatorTo(selectedIdx)
        }
    }

    private fun computeIndicatorRect() {

        indicatorVerticalRange?.also {
            indicatorRect = Rect(indicatorLeft, it.first, indicatorRight, it.second)
        }

        applyScrollToIndicator()
    }

    private fun applyScrollToIndicator() {

        // Stored edges are unscrolled, so the horizontal scroll is subtracted to keep the bar
        // under its tab while the strip scrolls.
        indicatorRect?.left = indicatorLeft - hsv_tabs.scrollX
        indicatorRect?.right = indicatorRight - hsv_tabs.scrollX

        invalidate()
    }


    /**
     * Returns -1 when no label has that text.
     */
    fun indexOfCategory(categoryName: String): Int = tabLabels.indexOfFirst { it.text == categoryName }

    /**
     * 탭 뷰의 타이틀을 현재 라벨로 갱신하고 탭 크기를 다시 측정한다.
     */
    fun refreshLabels() {
        tabViews.forEachIndexed { idx, view -> view.tv_title.text = tabLabels[idx].text } // labels와 view는 항상 사이즈가 같다.
        measureTabs()
    }

    fun moveIndicatorTo(index:Int) {
        // With equal indices, the offset has no effect.
        updateIndicator(index, index, 0f)
    }

    fun attachViewPager(pager: ViewPager?) {

        viewPager = pager

        // tab 설정
        viewPager?.adapter?.also { adapter ->
            CustomTabLayout@this.setTabLabels((0 until adapter.count)
                    .map { TabLabel(adapter.getPageTitle(it).toString()) }
                    .toList()
            )
        }

        // 스와이프 지원 및 페이지 변화 위임
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Swipe progress is ignored; the indicator moves only when a page is selected.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageSelected(position: Int) {
                this@CustomTabLayout.selectedIdx = position
            }
        })
    }

    /**
     * 각 페이지들의 타이틀 갱신
     */
    fun updateTabLabel(text: String, index: Int) {
        // Indices at or past the label count are ignored.
        if (index >= tabLabels.size) return
        tabLabels[index].text = text

        // Rewrites every title and queues a new measurement, since the text width decides the
        // indicator width.
        refreshLabels()
    }

    // endregion

    // region override functions


    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children so the bar sits on top of the tabs.
        indicatorRect?.also { canvas.drawRect(it, indicatorPaint) }
    }

    init {
        inflate(context, R.layout.view_custom_tab_layout, this)
        readTabAttributes(attrs)
    }

    // endregion

    // region getter

    fun getCurTabLabel(): TabLabel? = if (selectedIdx >= 0) tabLabels[selectedIdx] else null

    val tabCount
        get() = tabViews.count()

    // endregion

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.dispose()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Repositions the indicator on the scroll events passed on by bindScroll; the subscription
        // ends in onDetachedFromWindow.
        disposables.add(RxView.scrollChangeEvents(hsv_tabs)
                .bindScroll(context) {
                    applyScrollToIndicator()
                })
    }

    fun setTabLabels(labelTabs:List<TabLabel>) {
        this.tabLabels = labelTabs

        // remove all
        tabViews.forEach(ll_tabs::removeView)
        tabViews.clear()
        // The old subscription is dropped and a new relay made, so jobs for the previous tabs are
        // not replayed against the new ones.
        jobQueueDisposable?.dispose()
        jobQueue = ReplayRelay.create<() -> Unit>()

        // add all
        labelTabs.forEachIndexed { index, tabLabel ->

            val tabView = View.inflate(context, R.layout.view_custom_tab_item, null)
            tabView.tv_title.text = tabLabel.text
            tabView.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())
            tabViews.add(tabView)

            tabView.onClick {
                selectedIdx = index
                // labelTabs is the list captured when the tabs were built.
                onTabClicked.accept(labelTabs[selectedIdx])
            }

            // In fixed mode each tab wraps its content with the label's end margin; in scrollable
            // mode the tabs share the width by their weights.
            if (tabMode == MODE_FIXED) {
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    marginEnd = tabLabel.marginEnd
                    gravity = 15
                }
                ll_tabs.addView(tabView, lp)
            }else if (tabMode == MODE_SCROLLABLE) {
                val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, tabLabel.weight).apply {
                    gravity = 15
                }
                ll_tabs.addView(tabView, lp)
            }
        }
        updateTabStates()
        // Queues an indicator move job only when the index actually changes from its previous
        // value.
        selectedIdx = 0
        // Registers the first-tab layout hook and queues measurement on the new relay, after any
        // selection job queued above.
        measureTabs()
    }

}
