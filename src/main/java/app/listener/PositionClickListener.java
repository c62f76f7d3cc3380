package app.listener;

import android.view.View;

/**
 * Click listener that forwards the clicked view together with a fixed position to a callback.
 */
public final class PositionClickListener implements View.OnClickListener {

    final Callback callback;
    final int position;

    /**
     * The position is fixed here, so every click reports the same value. A null callback is not
     * checked and only fails on the first click.
     */
    public PositionClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Position comes first, then the view, as in the Callback signature.
        callback.onItemClick(position, v);
    }

    public interface Callback {

        /**
         * Called when a view has been clicked.
         *
         * @param view     The view that was clicked.
         * @param position clicked view position
         */
        void onItemClick(int position, View view);
    }
}
