/*
 * Remembers the position it was built with and, on each click, passes that position and the
 * clicked view to its callback, so one shared callback can tell items apart.
 */
package app.listener.primary;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final ItemClickCallback callback;
    final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int index, View view);
    }
}
