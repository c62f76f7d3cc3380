/*
 * Forwards a view click to a Callback together with the fixed integer chosen at construction, so
 * one callback can tell several clickable views apart by that number.
 */
package app.clicks;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final int position;
    final Callback listener;

    public PositionClickListener(final Callback l, final int position) {
        this.listener = l;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        listener.onItemClick(this.position, v);
    }

    public interface Callback {
        void onItemClick(int position, View v);
    }
}
