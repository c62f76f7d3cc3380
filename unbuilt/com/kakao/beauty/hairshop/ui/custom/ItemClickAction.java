/*
 * Click handler for one SquareChoiceBox item that holds that item's position and data. On invoke
 * it first selects the position on the box, which recolors every item. It then passes the (index,
 * item) pair to the box's onItemClicked listener if one is set.
 */
package com.kakao.beauty.hairshop.ui.custom;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ItemClickAction extends Lambda implements Function0<Unit> {

    final int index;

    final ChoiceItem item;

    final SquareChoiceBox box;

    ItemClickAction(int index, ChoiceItem item, SquareChoiceBox box) {
        super(0);
        this.index = index;
        this.item = item;
        this.box = box;
    }

    @Override
    public Unit invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        this.box.setSelectedItemIndex(this.index);
        Function1<Pair<Integer, ChoiceItem>, Unit> onItemClicked = this.box.getOnItemClicked();

        if (onItemClicked != null) {
            onItemClicked.invoke(TuplesKt.to(this.index, this.item));
        }
    }

}
