/*
 * Turns a plain click into a callback that also carries a position fixed when the listener was
 * made, so one callback can serve many views and tell them apart.
 */
package app.ui.clicklistener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener{

    final int mPosition;
    final ItemClickCallback mCaller;

    public ItemClickListener(ItemClickCallback caller, int position) {
        mCaller = caller;
        mPosition = position;
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    @Override
    public void onClick(View view) {
        mCaller.onItemClick(mPosition, view);
    }
}
