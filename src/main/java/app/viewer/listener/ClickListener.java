/*
 * Turns a view click into a callback carrying a position fixed at construction, so one callback
 * can serve several views and tell them apart.
 */
package app.viewer.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    // @formatter:off
    final ClickCallback callback;
    final int position;
    // @formatter:on

    public ClickListener(ClickCallback _callback, int _index) {
        callback = _callback;
        position = _index;
    }

    @Override
    public void onClick(View view) {
        // Passes the stored position, not anything read from the view; callback must be non-null,
        // since it is called without a check.
        callback.onItemClick(position, view);
    }


    /**
     * 클릭 콜백
     */
    public interface ClickCallback {
        void onItemClick(int _position, View _itemView);
    }
}
