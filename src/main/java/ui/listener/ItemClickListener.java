/*
 * Forwards each click to the Callback with the position captured when the listener was built,
 * letting a single callback distinguish items by their index.
 */
package ui.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    final Callback callback;

    final int position;

    public ItemClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    // callback for click
    public interface Callback {

        void onItemClick(int position, View v);

    }

}
