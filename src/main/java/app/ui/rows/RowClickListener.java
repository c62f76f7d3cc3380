package app.ui.rows;

import android.view.View;

/**
 * Fixes a position at construction so one Callback can tell apart clicks on many rows.
 */
public final class RowClickListener implements View.OnClickListener {
    final Callback listener;
    final int position;

    public interface Callback {
        void onPositionClick(int i, View view);
    }

    public RowClickListener(Callback bannerListener, int i) {
        this.listener = bannerListener;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.listener.onPositionClick(this.position, view);
    }
}
