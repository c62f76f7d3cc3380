/*
 * Turns a view click into a Callback call carrying a position fixed at construction, so one shared
 * callback can tell list items apart by index.
 */
package ui.clicks;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    final Callback mCallback;

    final int mPosition;

    public ItemClickListener(Callback callback, int position) {
        mCallback = callback;
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        mCallback.onItemClick(mPosition, v);
    }

    // callback for click
    public interface Callback {

        void onItemClick(int position, View v);

    }

}
