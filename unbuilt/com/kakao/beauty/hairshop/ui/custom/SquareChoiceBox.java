/*
 * Shows a list of ChoiceItem entries as equally wide text cells in a LinearLayout and tracks which
 * one is selected. setMenus replaces the cells, inflating one view per item and giving each an
 * ItemClickAction with its position. A selection, made by a tap or by selectByText, stores the
 * index and recolors every cell: the chosen one is white on purple_1 and the rest m3 on
 * transparent. It then reports the (index, item) pair to onItemClicked. View lookups by id go
 * through a per-instance cache.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kakao.beauty.hairshop.TaldanorIds.ViewIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.helper.DimenUtils;
import com.kakao.beauty.hairshop.helper.ViewUtils;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SquareChoiceBox extends BaseLayoutView {

    /**
     * Optional listener; when it is null, taps and text matches still change the selection but
     * report nothing.
     */
    private Function1<? super Pair<Integer, ChoiceItem>, Unit> onItemClicked;

    public final Function1<Pair<Integer, ChoiceItem>, Unit> getOnItemClicked() {
        return (Function1<Pair<Integer, ChoiceItem>, Unit>) (Function1) onItemClicked;
    }

    public final void setOnItemClicked(Function1<? super Pair<Integer, ChoiceItem>, Unit> onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    private List<ChoiceItem> menus = CollectionsKt.emptyList();

    /**
     * Kept in the same order as menus, so the view at position i belongs to menus[i];
     * updateItemColors and the click indexes rely on that.
     */
    private List<View> itemViews = new ArrayList();

    private Integer selectedItemIndex;

    public final Integer getSelectedItemIndex() {
        return selectedItemIndex;
    }

    public final void setSelectedItemIndex(Integer selectedItemIndex) {
        this.selectedItemIndex = selectedItemIndex;

        if (selectedItemIndex != null) {
            updateItemColors();
        }

    }

    /**
     * Walks the cells with a running position. For example, with three cells and selection 1, cell
     * 1 turns white on purple_1 while cells 0 and 2 go back to m3 on transparent.
     */
    private void updateItemColors() {
        int index = 0;
        for (View view : itemViews) {
            TextView textView = (TextView) view.findViewById(ViewIds.tv_square_choice_box);
            textView.setTextColor(ContextCompat.getColor(getContext(),
                    selectedItemIndex != null && selectedItemIndex == index ? R.color.white : R.color.m3));
            textView.setBackgroundColor(ContextCompat.getColor(getContext(), selectedItemIndex != null && selectedItemIndex == index ? R.color.purple_1 : R.color.transparent));
            index++;
        }
    }

    private void populateItems() {
        int index = 0;
        for (ChoiceItem item : menus) {
            View view = DimenUtils.inflate(this, R.layout.item_view_square_chioce_box, null, 2, null);
            TextView textView = (TextView) view.findViewById(ViewIds.tv_square_choice_box);
            textView.setText(item.getText());
            // Zero width with weight 1 gives each cell an equal share of the row, a third each for
            // three items.
            view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            ((LinearLayout) findView(ViewIds.ll_square_choice_box)).addView(view);
            itemViews.add(view);
            // Each handler captures its own index and item, so a tap reports the cell it belongs
            // to.
            ViewUtils.setThrottledClick(view, 0L, 0, new ItemClickAction(index, item, this), 3, null);
            index++;
        }
    }

    /**
     * Picks the first menu whose text equals newText, compared null-safely; without a match
     * neither the selection nor the listener is touched. indexOf then finds that item's position,
     * and the rest follows the same path a tap takes.
     */
    public final void selectByText(String newText) {
        ChoiceItem selectedItem = null;
        for (ChoiceItem item : menus) {
            if (Intrinsics.areEqual((Object) item.getText(), (Object) newText)) {
                selectedItem = item;
                break;
            }
        }
        if (selectedItem != null) {
            final int index = menus.indexOf(selectedItem);
            setSelectedItemIndex(index);
            Function1<? super Pair<Integer, ChoiceItem>, Unit> onItemClicked = getOnItemClicked();
            if (onItemClicked != null) {
                onItemClicked.invoke(TuplesKt.to(index, selectedItem));
            }
        }
    }

    /**
     * Removes only the cells it added earlier, leaving other children of the row in place, before
     * building the new ones.
     */
    public final void setMenus(List<ChoiceItem> menus) {
        this.menus = menus;
        LinearLayout row = (LinearLayout) findView(ViewIds.ll_square_choice_box);
        for (View view : itemViews) {
            row.removeView(view);
        }
        itemViews.clear();
        populateItems();
    }

    public final void reset() {
        // Colors are reset by hand below because a null selection never reaches updateItemColors.
        setSelectedItemIndex(null);
        for (View view : itemViews) {
            ((TextView) view.findViewById(ViewIds.tv_square_choice_box)).setTextColor(ContextCompat.getColor(getContext(), R.color.m3));
            ((TextView) view.findViewById(ViewIds.tv_square_choice_box)).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        }
    }

    public final String getCurrentText() {
        // Returns an empty string when nothing is selected or the index is past the current menus,
        // for example index 3 with two items.
        Integer index = selectedItemIndex;
        if (index != null && menus.size() > index) {
            return menus.get(index).getText();
        }
        return "";
    }

    private HashMap viewCache;

    @Override
    public View findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public SquareChoiceBox(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and sets defStyleAttr to 0, because 4 & 2 is 0 and 4 & 4 is not.
        this(context, attrs, 0, 4, null);
    }

    public SquareChoiceBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, R.layout.square_choice_box);
    }

    // Default-arguments constructor: mask bits 2 and 4 make attrs and defStyleAttr take their defaults
    public SquareChoiceBox(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

}
