/*
 * Forwards a view click to a callback together with a position fixed at construction, so one
 * callback can tell apart clicks from several views by their positions.
 */
package listeners2;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public PositionClickListener(PositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    final PositionClickCallback callback;
    final int position;

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface PositionClickCallback {
        void onItemClick(int position, View view);
    }
}
