/*
 * Turns a view click into a Callback call that carries the position fixed at construction, so one
 * Callback can serve many views and tell them apart.
 */
package app.ui.items;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    final Callback listener;
    final int position;

    public interface Callback {
        void onPositionClick(int position, View view);
    }

    public ItemClickListener(Callback bannerListener, int position) {
        this.listener = bannerListener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.listener.onPositionClick(this.position, view);
    }
}
