/*
 * A view click listener that forwards each click to its Callback, together with the clicked view
 * and the position fixed at construction. Both fields are final, so one instance always reports
 * the same position to the same callback.
 */
package ui.listener2;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final Callback callback;
    final int position;

    public PositionClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface Callback {
        void onItemClick(int position, View view);
    }
}
